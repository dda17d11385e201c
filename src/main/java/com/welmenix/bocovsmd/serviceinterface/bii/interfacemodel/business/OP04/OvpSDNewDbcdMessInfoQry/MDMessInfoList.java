/*
 * Reads one SMS service setting from a JSON object into eight strings: the customer alias,
 * national code, area code, mobile, night flag, language and a low and a high limit.
 * parserJSONObject fills every field from its key, and the getters and setters expose them. The
 * same eight fields appear in MDMessSvrOpenList and the update request, so values can be carried
 * over field by field.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessInfoQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of messInfoList, an SMS service setting.
 */
public class MDMessInfoList implements ParserJSONObject {
    /**
     * Keys must match the server's spelling exactly; a misspelt key yields "" instead of an error.
     */
    private static final String CUSTOMERALIAS = "customerAlias";
    private static final String NATIONALCODE = "nationalCode";
    private static final String AREACODE = "areaCode";
    private static final String MOBILE = "mobile";
    private static final String NIGHTFLAG = "nightFlag";
    private static final String LANGUAGE = "language";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";

    private String customerAlias;
    private String nationalCode;
    private String areaCode;
    private String mobile;
    private String nightFlag;
    private String language;
    /**
     * lowLimit and highLimit are kept as text; nothing here parses them or checks that the low
     * limit is below the high one.
     */
    private String lowLimit;
    private String highLimit;

    public String getCustomerAlias() {
        return customerAlias;
    }

    public void setCustomerAlias(String customerAlias) {
        this.customerAlias = customerAlias;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNightFlag() {
        return nightFlag;
    }

    public void setNightFlag(String nightFlag) {
        this.nightFlag = nightFlag;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // Every field is overwritten on each call, so a reused instance keeps nothing from an
        // earlier object.
        customerAlias = json.optString(CUSTOMERALIAS);
        nationalCode = json.optString(NATIONALCODE);
        areaCode = json.optString(AREACODE);
        mobile = json.optString(MOBILE);
        nightFlag = json.optString(NIGHTFLAG);
        language = json.optString(LANGUAGE);
        // A numeric limit such as 500 in the JSON comes back as the string "500".
        lowLimit = json.optString(LOWLIMIT);
        highLimit = json.optString(HIGHLIMIT);
    }
}
