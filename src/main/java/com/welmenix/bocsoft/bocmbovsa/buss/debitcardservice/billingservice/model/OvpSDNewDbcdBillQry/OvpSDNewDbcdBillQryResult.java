/*
 * Receives the head of an OvpSDNewDbcdBillQry statement as thirteen string fields filled through
 * setters, with no logic or derived values. Every field starts null, so a reader must handle any
 * field the reply leaves unset.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Reply of OvpSDNewDbcdBillQry: the head of a monthly e-statement.
 */
public class OvpSDNewDbcdBillQryResult extends BaseResultModel {
    /**
     * cycleDay is text and must be parsed before any date arithmetic.
     */
    private String cycleDay;
    private String currencyCode;
    /**
     * cardNo and accountNo are separate fields; nothing here links them or checks one against the
     * other.
     */
    private String cardNo;
    private String accountNo;
    private String accountType;
    private String cardType;
    private String billNo;
    private String accountName;
    private String address1;
    private String address2;
    /**
     * This field starts with a capital letter while its accessors are getAddress3 and setAddress3.
     * Bean introspection therefore reports the property as address3, matching address1 and
     * address2, whereas code that reads fields directly sees the name Address3.
     */
    private String Address3;
    private String postalCode;
    private String taxNo;

    public String getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(String cycleDay) {
        this.cycleDay = cycleDay;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String Address3) {
        this.Address3 = Address3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }
}
