/*
 * Holds one installment of the history reply as sixteen strings, each with a getter and setter and
 * no parsing or check. Counts, amounts and dates are all text, and no relation is enforced among
 * instmtCount, incomeTimeCount and restTimeCount, or among amount, incomeAmount and restAmount. A
 * reader that combines them must parse each value first and decide how to handle null or
 * non-numeric text.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model;

/**
 * One installment of the installment history reply.
 */
public class OvpCrcdHistoryQryResultListBean {
    /**
     * instmtDate, accomplishDate and nextIncomeDate are unparsed strings, so their format is
     * whatever the reply holds.
     */
    private String instmtDate;
    /**
     * The card number is stored as given; no masking happens in this class.
     */
    private String creditCardNum;
    private String instmtDescription;
    private String currencyCode;
    private String amount;
    /**
     * A count as text; code that steps through installments must parse it and deal with null or
     * non-numeric values.
     */
    private String instmtCount;
    private String accomplishDate;
    /**
     * chargeMode and instmtFlag are coded strings; this class gives their values no meaning.
     */
    private String chargeMode;
    private String instmtFlag;
    /**
     * firstInAmount and nextTimeAmount are separate strings, so they may differ and no rule here
     * ties them together.
     */
    private String firstInAmount;
    private String nextTimeAmount;
    /**
     * incomeTimeCount and incomeAmount pair a count with a sum; restTimeCount and restAmount pair
     * them the same way, all as text.
     */
    private String incomeTimeCount;
    private String incomeAmount;
    private String restTimeCount;
    private String restAmount;
    private String nextIncomeDate;

    public String getInstmtDate() {
        return instmtDate;
    }

    public void setInstmtDate(String instmtDate) {
        this.instmtDate = instmtDate;
    }

    public String getCreditCardNum() {
        return creditCardNum;
    }

    public void setCreditCardNum(String creditCardNum) {
        this.creditCardNum = creditCardNum;
    }

    public String getInstmtDescription() {
        return instmtDescription;
    }

    public void setInstmtDescription(String instmtDescription) {
        this.instmtDescription = instmtDescription;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInstmtCount() {
        return instmtCount;
    }

    public void setInstmtCount(String instmtCount) {
        this.instmtCount = instmtCount;
    }

    public String getAccomplishDate() {
        return accomplishDate;
    }

    public void setAccomplishDate(String accomplishDate) {
        this.accomplishDate = accomplishDate;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getInstmtFlag() {
        return instmtFlag;
    }

    public void setInstmtFlag(String instmtFlag) {
        this.instmtFlag = instmtFlag;
    }

    public String getFirstInAmount() {
        return firstInAmount;
    }

    public void setFirstInAmount(String firstInAmount) {
        this.firstInAmount = firstInAmount;
    }

    public String getNextTimeAmount() {
        return nextTimeAmount;
    }

    public void setNextTimeAmount(String nextTimeAmount) {
        this.nextTimeAmount = nextTimeAmount;
    }

    public String getIncomeTimeCount() {
        return incomeTimeCount;
    }

    public void setIncomeTimeCount(String incomeTimeCount) {
        this.incomeTimeCount = incomeTimeCount;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getRestTimeCount() {
        return restTimeCount;
    }

    public void setRestTimeCount(String restTimeCount) {
        this.restTimeCount = restTimeCount;
    }

    public String getRestAmount() {
        return restAmount;
    }

    public void setRestAmount(String restAmount) {
        this.restAmount = restAmount;
    }

    public String getNextIncomeDate() {
        return nextIncomeDate;
    }

    public void setNextIncomeDate(String nextIncomeDate) {
        this.nextIncomeDate = nextIncomeDate;
    }
}
