/*
 * Reply model for the debit-card limit query; the service names this class as the reply type, and
 * limitList holds the returned rows.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**借记卡交易限额设置查询
 */
public class OvpSDNewDbcdQuotaQryResult extends BaseResultModel{
    /**
     * The list's generic type is erased at run time, so this annotation names LimitListResult as
     * the class built for each element.
     */
    @ListItemType(instantiate = LimitListResult.class)
    private List<LimitListResult> limitList;

    public List<LimitListResult> getLimitList() {
        return limitList;
    }

    public void setLimitList(List<LimitListResult> limitList) {
        this.limitList = limitList;
    }

    @Override
    public String toString() {
        return "OvpSDNewDbcdQuotaQryResult [limitList=" + limitList + "]";
    }
}
