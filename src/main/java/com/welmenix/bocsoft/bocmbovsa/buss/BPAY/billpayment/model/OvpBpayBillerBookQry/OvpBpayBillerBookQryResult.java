/*
 * Result model for the biller book query, carrying the returned biller book entries as a list of
 * BillerBookListResult.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询缴费簿
 * model
 */
public class OvpBpayBillerBookQryResult extends BaseResultModel {
    /**
     * The annotation passes BillerBookListResult as the item class, because the list's generic
     * type is erased at runtime.
     */
    @ListItemType(instantiate = BillerBookListResult.class)
    private List<BillerBookListResult> billerBookList = new ArrayList<>();

    public List<BillerBookListResult> getBillerBookList() {
        return billerBookList;
    }

    public void setBillerBookList(List<BillerBookListResult> billerBookList) {
        this.billerBookList = billerBookList;
    }
}
