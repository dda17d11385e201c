/*
 * Request model for the confirm step: the account id, the limit rows and a _combinId. The service
 * hands it, with a fresh MDOvpSDNewDbcdQuotaSetConfirmParams, to transformParamsModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**借记卡交易限额设置确认
 */
public class OvpSDNewDbcdQuotaSetConfirmParams extends BaseParamsModel {
    /**
     * Same element type as the submit request's limitList, so one list of MDLimitListParams can be
     * set on both requests; it starts empty rather than null.
     */
    @ListItemType(instantiate = MDLimitListParams.class)
    public List<MDLimitListParams> limitList = new ArrayList<>();
    private String accountId;
    private String _combinId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public String getAccountId() {

        return accountId;
    }

    public String get_combinId() {
        return _combinId;
    }
    public List<MDLimitListParams> getLimitList() {
        return limitList;
    }

    /**
     * Stores the given reference, not a copy.
     */
    public void setLimitList(List<MDLimitListParams> limitList) {
        this.limitList = limitList;
    }
}
