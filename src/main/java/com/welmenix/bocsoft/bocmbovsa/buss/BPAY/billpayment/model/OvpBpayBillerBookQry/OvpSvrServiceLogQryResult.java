/*
 * Result model holding a list of BillerBookListResult entries. The list starts empty, so a fresh
 * instance returns an empty list until the setter replaces it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class OvpSvrServiceLogQryResult extends BaseResultModel {


    private List<BillerBookListResult> billerBookList = new ArrayList<>();

    public List<BillerBookListResult> getBillerBookList() {
        return billerBookList;
    }

    public void setBillerBookList(List<BillerBookListResult> billerBookList) {
        this.billerBookList = billerBookList;
    }
}
