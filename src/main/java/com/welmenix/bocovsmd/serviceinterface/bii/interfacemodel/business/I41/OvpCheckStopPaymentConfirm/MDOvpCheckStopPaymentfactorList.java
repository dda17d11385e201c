/*
 * Wraps one factorList element from the stop-payment confirm response and holds the MDFIELD parsed
 * from it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDOvpCheckStopPaymentfactorList implements ParserJSONObject {
    
    private MDFIELD field;

    public MDFIELD getField() {
        return field;
    }

    public void setField(MDFIELD field) {
        this.field = field;
    }

    /**
     * Each call replaces field with a new MDFIELD parsed from the element's "field" object.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        field = new MDFIELD();
        JSONObject nested = jsonObject.optJSONObject("field");
        // Falls back to the element itself when it has no "field" object, so both the nested and
        // the flat shapes fill MDFIELD.
        field.parserJSONObject(nested != null ? nested : jsonObject);
    }
    
}
