/*
 * Holds three strings with getters and no setters; both balances stay text, so callers parse them
 * before any arithmetic.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry;

/**
 * Balance of one currency of an account.
 */
public class OvpResultList {

    private String currencyCode;
    private String availableBalance;
    private String bookBalance;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBookBalance() {
        return bookBalance;
    }
}
