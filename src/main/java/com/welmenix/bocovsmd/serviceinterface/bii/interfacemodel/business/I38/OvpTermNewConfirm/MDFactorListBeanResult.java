/*
 * Reads a factor name from either a wrapped or a bare JSON object.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNewConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One security factor of the factorList array; its name (e.g. "Otp") picks the input to show.
 */
public class MDFactorListBeanResult implements ParserJSONObject
{
    private static final String NAME = "name";

    private String name;

    @Override
    public void parserJSONObject(JSONObject json)
    {
        // Prefers the nested field object, so {"field":{"name":"Otp"}} gives "Otp", and otherwise
        // falls back to the element itself, as with {"name":"Smc"}.
        JSONObject field = json.optJSONObject("field");
        name = (field != null ? field : json).optString(NAME);
    }

    public String getName()
    {
        return name;
    }
}
