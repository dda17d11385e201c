/*
 * Holds one entry of the sub-account list reply: account number, account type, currency, the
 * mainFlag, actFlag, actType and autoFlag values, and a product name.
 * MDOvpDbcdSubAcctListQryResult creates one instance per array element and passes that element to
 * parserJSONObject. The setters let the values be changed afterwards.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDDbcdSubAcctResult implements ParserJSONObject {

    /**
     * The list parser creates an empty instance with this constructor before filling it.
     */
    public MDDbcdSubAcctResult() {
    }


    /**
     * json字段名
     */
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String MAINFLAG = "mainFlag";
    private static final String ACTFLAG = "actFlag";
    private static final String ACTTYPE = "actType";
    private static final String AUTOFLAG = "autoFlag";
    private static final String PRODUCTNAME = "productName";

    /**
     * All eight fields are strings and stay null until parserJSONObject or a setter assigns them.
     */
    private String accountNumber;
    private String accountType;
    private String currencyCode;
    private String mainFlag;
    private String actFlag;
    private String actType;
    private String autoFlag;
    private String productName;

    /**
     * Each field is read with optString, so a missing key gives an empty string rather than an
     * exception. The json argument must be non-null because it is dereferenced directly; the list
     * parser passes optJSONObject(i), which returns null for an array element that is not an
     * object.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        accountNumber = json.optString(ACCOUNTNUMBER);
        accountType = json.optString(ACCOUNTTYPE);
        currencyCode = json.optString(CURRENCYCODE);
        mainFlag = json.optString(MAINFLAG);
        actFlag = json.optString(ACTFLAG);
        actType = json.optString(ACTTYPE);
        autoFlag = json.optString(AUTOFLAG);
        productName = json.optString(PRODUCTNAME);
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

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
