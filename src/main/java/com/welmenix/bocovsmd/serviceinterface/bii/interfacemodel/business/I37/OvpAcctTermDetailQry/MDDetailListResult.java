package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of termList, a term deposit of the account.
 */
public class MDDetailListResult implements ParserJSONObject {
    private static final String CURRENCYCODE = "currencyCode";
    private static final String CAPITAL = "capital";
    private static final String INTERESTRATE = "interestRate";
    private static final String INTERESTSTARTDATE = "interestStartDate";
    private static final String INTERESTENDDATE = "interestEndDate";
    private static final String PASSBOOKNUMBER = "passBookNumber";
    private static final String VOLUMENO = "volumeNo";
    private static final String AUTOFLAG = "autoFlag";

    private String currencyCode;
    private String capital;
    private String interestRate;
    private String interestStartDate;
    private String interestEndDate;
    private String passBookNumber;
    private String volumeNo;
    private String autoFlag;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public void setInterestStartDate(String interestStartDate) {
        this.interestStartDate = interestStartDate;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }

    public void setInterestEndDate(String interestEndDate) {
        this.interestEndDate = interestEndDate;
    }

    public String getPassBookNumber() {
        return passBookNumber;
    }

    public void setPassBookNumber(String passBookNumber) {
        this.passBookNumber = passBookNumber;
    }

    public String getVolumeNo() {
        return volumeNo;
    }

    public void setVolumeNo(String volumeNo) {
        this.volumeNo = volumeNo;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        currencyCode = json.optString(CURRENCYCODE);
        capital = json.optString(CAPITAL);
        interestRate = json.optString(INTERESTRATE);
        interestStartDate = json.optString(INTERESTSTARTDATE);
        interestEndDate = json.optString(INTERESTENDDATE);
        passBookNumber = json.optString(PASSBOOKNUMBER);
        volumeNo = json.optString(VOLUMENO);
        autoFlag = json.optString(AUTOFLAG);
    }
}
