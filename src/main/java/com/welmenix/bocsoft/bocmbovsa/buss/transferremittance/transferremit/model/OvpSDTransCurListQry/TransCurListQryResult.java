/*
 * Holds one pay-out currency string and the list of target currency strings for it, with no base
 * class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry;

import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * A pay-out currency and the currencies it can be exchanged into.
 */
public class TransCurListQryResult {
    private String outCurrencyCode;
    /**
     * The annotation names String as the item class; the list starts empty, so an entry with no
     * targets reads as an empty list until a setter passes null.
     */
    @ListItemType(instantiate = String.class)
    private List<String> targetCurrency = new ArrayList<String>();

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public List<String> getTargetCurrency() {
        return targetCurrency;
    }

    public void setTargetCurrency(List<String> targetCurrency) {
        this.targetCurrency = targetCurrency;
    }
}
