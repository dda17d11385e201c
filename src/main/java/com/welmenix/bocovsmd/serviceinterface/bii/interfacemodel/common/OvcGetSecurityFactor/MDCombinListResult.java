/*
 * Holds one security factor combination parsed by parserJSONObject. Only its id is kept, which the
 * request models send back as _combinId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of _combinList, a security factor combination. Its id is sent back as _combinId.
 */
public class MDCombinListResult implements ParserJSONObject {
    private static final String ID = "id";

    /**
     * Null until parsed or set. After parserJSONObject it is "" if the key was missing.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        id = json.optString(ID);
    }
}
