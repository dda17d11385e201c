/*
 * One exchange rate entry: source and target currency codes, buy and sell rates, and the rate
 * time, all strings with getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry;

/**
 * One exchange rate of the rate list.
 */
public class OvpExchangeRate {
    private String soureCode;
    private String targetCode;
    /**
     * Rates are strings, so callers must parse them before arithmetic; nothing here checks that
     * buyRate and sellRate are set together.
     */
    private String buyRate;
    private String sellRate;
    private String transTime;

    public String getSoureCode() {
        return soureCode;
    }

    public void setSoureCode(String soureCode) {
        this.soureCode = soureCode;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public String getBuyRate() {
        return buyRate;
    }

    public void setBuyRate(String buyRate) {
        this.buyRate = buyRate;
    }

    public String getSellRate() {
        return sellRate;
    }

    public void setSellRate(String sellRate) {
        this.sellRate = sellRate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
}
