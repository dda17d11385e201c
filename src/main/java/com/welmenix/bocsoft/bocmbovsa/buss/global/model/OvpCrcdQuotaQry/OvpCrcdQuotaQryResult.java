/*
 * Holds the limit reply for one currency as strings: currencyCode, totalLimit and totalBalance.
 * The amounts are text, not numbers, so arithmetic needs a parse first, for example new
 * BigDecimal("100.00"). Nothing here parses or checks them.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Credit card limit query, reply.
 */
public class OvpCrcdQuotaQryResult extends BaseResultModel {

    private String currencyCode;

    private String totalLimit;

    private String totalBalance;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
