package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of noAssoList, an account not yet linked.
 */
public class MDNoAssoListResult implements ParserJSONObject {
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String ACCOUNTTYPE = "accountType";

    private String accountNumber;
    private String accountType;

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

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        accountNumber = json.optString(ACCOUNTNUMBER);
        accountType = json.optString(ACCOUNTTYPE);
    }
}
