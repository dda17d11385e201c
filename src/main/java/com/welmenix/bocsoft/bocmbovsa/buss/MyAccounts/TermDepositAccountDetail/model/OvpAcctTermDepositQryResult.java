/*
 * Response model for the term-deposit list query, holding one DepositListResult per deposit.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description:OvpAcctTermDepositQry响应报文
 */

public class OvpAcctTermDepositQryResult extends BaseResultModel {
    /**
     * The annotation names DepositListResult as the element class, since a list's generic type is
     * erased at run time.
     */
    @ListItemType(instantiate= DepositListResult.class)
    public List<DepositListResult> depositList;

    public List<DepositListResult> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<DepositListResult> depositList) {
        this.depositList = depositList;
    }
}
