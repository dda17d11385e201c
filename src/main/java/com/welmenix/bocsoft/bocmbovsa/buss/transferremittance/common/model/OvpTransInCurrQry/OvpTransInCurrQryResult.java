/*
 * Carries a pay-in currency query reply, an account type string and a list of currency strings,
 * added to whatever BaseResultModel holds.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay-in currency query result
 */
public class OvpTransInCurrQryResult extends BaseResultModel {
    private String accountType;
    /**
     * The annotation names String as the list's item class; the list starts empty, so the getter
     * does not return null unless a setter passes null.
     */
    @ListItemType(instantiate = String.class)
    private List<String> currencyList = new ArrayList<String>();

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public List<String> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }
}
