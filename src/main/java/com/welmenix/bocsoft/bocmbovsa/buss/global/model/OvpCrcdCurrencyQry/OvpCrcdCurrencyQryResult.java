/*
 * Holds the repayment currencies as a list of strings.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Credit card repayment currencies query, reply.
 */
public class OvpCrcdCurrencyQryResult extends BaseResultModel {

    /**
     * The list starts empty rather than null, so getCurrencyList returns an empty list when
     * nothing was set. setCurrencyList(null) undoes that. The annotation names String because the
     * element type is erased at runtime.
     */
    @ListItemType(instantiate = String.class)
    private List<String> currencyList = new ArrayList<String>();

    public List<String> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }
}
