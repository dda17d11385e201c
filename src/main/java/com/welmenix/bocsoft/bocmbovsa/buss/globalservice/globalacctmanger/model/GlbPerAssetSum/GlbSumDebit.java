/*
 * Plain holder for one currency's totals, with the asset sum, currency code and debt sum all kept
 * as text, so no parsing, rounding or validation happens here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum;

/**
 * @Description: 贵宾理财资产，债务汇总查询
 */
public class GlbSumDebit {

    /**
     * It has the same three fields as GlbSumResult, but this class is not Serializable.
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
