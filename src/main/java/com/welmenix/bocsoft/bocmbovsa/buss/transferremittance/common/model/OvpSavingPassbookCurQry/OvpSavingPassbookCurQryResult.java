/*
 * Carries a reply's currency list as plain strings on top of whatever BaseResultModel holds.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpSavingPassbookCurQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Passbook currency query result: currencies of the customer's valid passbooks.
 */
public class OvpSavingPassbookCurQryResult extends BaseResultModel {
    @ListItemType(instantiate = String.class)
    private List<String> currencyList = new ArrayList<String>();

    public List<String> getCurrencyList() {
        return currencyList;
    }

    /**
     * Stores the given list itself, not a copy; passing null replaces the empty default, and
     * getCurrencyList then returns null.
     */
    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }
}
