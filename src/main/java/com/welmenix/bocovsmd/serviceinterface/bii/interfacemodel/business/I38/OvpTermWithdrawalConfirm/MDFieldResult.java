package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One security factor. Its name picks the security tool.
 */
public class MDFieldResult implements ParserJSONObject {
    private static final String NAME = "name";

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        name = json.optString(NAME);
    }
}
