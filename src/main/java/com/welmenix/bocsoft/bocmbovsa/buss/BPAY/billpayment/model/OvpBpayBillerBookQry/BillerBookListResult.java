/*
 * Holds one biller book entry as five String fields with getters and setters. It does no parsing
 * or serialisation itself, so whatever code fills it sets every value.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry;

/**
 * One biller of the biller book.
 */
public class BillerBookListResult {

    /**
     * All null until set; nothing here trims or checks them.
     */
    private String billerCode;
    private String billerName;
    private String billerAlias;
    /**
     * cusRefNum is kept alongside the biller code for each entry, and this class does not tie the
     * two together.
     */
    private String cusRefNum;
    private String description;

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerAlias() {
        return billerAlias;
    }

    public void setBillerAlias(String billerAlias) {
        this.billerAlias = billerAlias;
    }

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
