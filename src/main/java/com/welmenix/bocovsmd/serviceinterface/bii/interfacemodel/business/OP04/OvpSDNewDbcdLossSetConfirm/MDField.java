/*
 * Reads the name of one security factor from a JSON object, whether the name is wrapped in a field
 * object or sits at the top level.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of factorList, a security factor. Its name (for example "Otp" or "Tsp") picks
 * the security tool.
 */
public class MDField implements ParserJSONObject {
    private static final String FIELD = "field";
    private static final String NAME = "name";

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * json, a factorList entry {"field":{"name":..}} or its field, must not be null. A missing key
     * gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        JSONObject field = json.optJSONObject(FIELD);
        // For example, {"field":{"name":"Otp"}} gives "Otp" and {"name":"Tsp"} gives "Tsp". If
        // field is absent or is not an object, optJSONObject returns null and the name is read
        // from json itself.
        name = (field != null ? field : json).optString(NAME);
    }

    @Override
    public String toString() {
        return "MDField [name=" + name + "]";
    }
}
