/*
 * Reads only the name of one factor from a JSON object, under the key held in NAME. optString
 * gives an empty string when the key is missing, and the value is not checked here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * The security factor of one factorList entry; its name ("Otp" or "Tsp") picks the token class.
 */
public class MDFIELD implements ParserJSONObject {

    private static final String NAME = "name";

    private String name;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        name = jsonObject.optString(NAME);
    }

    public String getName() {
        return name;
    }
}
