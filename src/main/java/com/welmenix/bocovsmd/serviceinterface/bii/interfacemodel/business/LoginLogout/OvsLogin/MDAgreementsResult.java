package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Holds one entry of the login response's agreements array. It is filled from a single JSON object
 * through parserJSONObject and read back through its getters.
 */
public class MDAgreementsResult implements ParserJSONObject {

    private static final String CUSTOMERID = "customerId";
    private static final String CUSTOMERNAME = "customerName";
    private static final String CIFNUMBER = "cifNumber";

    private String customerId;
    private String customerName;
    private String cifNumber;

    @Override
    public void parserJSONObject(JSONObject json) {
        customerId = json.optString(CUSTOMERID);
        customerName = json.optString(CUSTOMERNAME);
        cifNumber = json.optString(CIFNUMBER);
    }


    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCifNumber() {
        return cifNumber;
    }

}
