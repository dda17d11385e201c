/*
 * Holds one past bill cycle: its start and end dates, the bill term and the currency code, all as
 * unparsed strings that are null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry;

/**
 * One past bill cycle of a credit card.
 */
public class CrcdBillCycleListResult {
    private String startDate;
    private String endDate;
    /**
     * billTerm and currencyCode share their names with fields of the statement-totals request, and
     * both are String in each class, so no conversion is needed to move a value from one to the
     * other.
     */
    private String billTerm;
    private String currencyCode;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBillTerm() {
        return billTerm;
    }

    public void setBillTerm(String billTerm) {
        this.billTerm = billTerm;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
