/*
 * Holds one entry of the subAcctList array as five strings read from JSON keys of the same names.
 * MDOvpSDNewDbcdSubAcctListQryResult creates one instance for each array element and fills it
 * through parserJSONObject.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDSDNewDbcdSubAcctListResult implements ParserJSONObject {

    private static final String ACCOUNTNUMBER = "accountNumber";

    private static final String ACCOUNTTYPE = "accountType";

    private static final String CURRENCYCODE = "currencyCode";

    private static final String MAINFLAG = "mainFlag";

    private static final String ACTFLAG = "actFlag";

    private String accountNumber;

    private String accountType;

    //币种
    private String currencyCode;

    // 主子账号标记
    private String mainFlag;

    private String actFlag;

    /**
     * Overwrites all five fields on each call, so a reused instance keeps no earlier values. jb
     * must not be null, because the first optString would throw.
     */
    @Override
    public void parserJSONObject(JSONObject jb) {
        // optString gives an empty string for a missing key. An entry holding only accountNumber
        // therefore leaves the other four fields as empty strings, never null.
        accountNumber = jb.optString(ACCOUNTNUMBER);
        accountType = jb.optString(ACCOUNTTYPE);
        currencyCode = jb.optString(CURRENCYCODE);
        mainFlag = jb.optString(MAINFLAG);
        actFlag = jb.optString(ACTFLAG);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMainFlag() {
        return mainFlag;
    }

    public void setMainFlag(String mainFlag) {
        this.mainFlag = mainFlag;
    }

    public String getActFlag() {
        return actFlag;
    }

    public void setActFlag(String actFlag) {
        this.actFlag = actFlag;
    }
}
