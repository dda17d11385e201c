/*
 * Plain holder for one currency's asset and debt totals as strings, with the same fields as
 * GlbSumDebit but marked Serializable.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum;

import java.io.Serializable;

/**
 * @Description: 贵宾理财资产，债务汇总查询
 */
public class GlbSumResult implements Serializable{

    /**
     * Amounts stay as the text received, so callers that convert them to numbers must handle null
     * and non-numeric values themselves.
     */
    private String assetSum;
    private String currencyCode;
    private String debitSum;

    public String getAssetSum() {
        return assetSum;
    }

    public void setAssetSum(String assetSum) {
        this.assetSum = assetSum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDebitSum() {
        return debitSum;
    }

    public void setDebitSum(String debitSum) {
        this.debitSum = debitSum;
    }
}
