/*
 * Response model wrapping the sub-account detail list, whose elements are SubAcctDetailList; the
 * setter keeps the given reference, and the getter returns it, or null if it was never set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 子账户交易明细查询
 */
public class OvpSubAcctDetailQryResult extends BaseResultModel {

    /**
     * Keep the instantiate class equal to the list's type argument.
     */
    @ListItemType(instantiate = SubAcctDetailList.class)
    private List<SubAcctDetailList> subAcctDetailList;

    public List<SubAcctDetailList> getSubAcctDetailList() {
        return subAcctDetailList;
    }

    public void setSubAcctDetailList(List<SubAcctDetailList> subAcctDetailList) {
        this.subAcctDetailList = subAcctDetailList;
    }
}
