/*
 * Holds one credit card bill cycle: start date, end date, bill term and currency code, all kept as
 * strings. MDOvpCrcdBillCycleQryResult builds one per array element and fills it through
 * parserJSONObject, which reads each field by its key constant.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillCycleQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *信用卡账单周期
 */
public class MDCrcdBillCycleListResult implements ParserJSONObject{
    /**
     * These keys must match the field names inside each crcdBillCycleList element.
     */
    private static final String STARTDATE = "startDate";
    private static final String ENDTDATE = "endDate";
    private static final String BILLTERM = "billTerm";
    private static final String CURRENCYCODE = "currencyCode";
    private String startDate;
    private String endDate;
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

    @Override
    public void parserJSONObject(JSONObject json) {
        // optString turns a missing key into an empty string, so no field is left null after
        // parsing. The dates and the term are stored as sent, with no format checks.
        startDate = json.optString(STARTDATE);
        endDate = json.optString(ENDTDATE);
        billTerm = json.optString(BILLTERM);
        currencyCode = json.optString(CURRENCYCODE);

    }
}
