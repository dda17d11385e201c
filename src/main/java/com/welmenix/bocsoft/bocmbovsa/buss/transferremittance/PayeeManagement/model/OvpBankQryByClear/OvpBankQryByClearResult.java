/*
 * Result model for the bank query, carrying a list of OvpBankModel entries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行查询Result
 */
public class OvpBankQryByClearResult extends BaseResultModel {

    /**
     * The annotation names OvpBankModel as the element class, which generic erasure hides at
     * runtime. The field starts as an empty ArrayList, so getBankList returns a non-null list
     * unless setBankList is given null.
     */
    @ListItemType(instantiate = OvpBankModel.class)
    private List<OvpBankModel> bankList = new ArrayList<OvpBankModel>();

    public List<OvpBankModel> getBankList() {
        return bankList;
    }

    public void setBankList(List<OvpBankModel> bankList) {
        this.bankList = bankList;
    }
}
