/*
 * Holds one entry of the OvcActConstract resultList, with three strings read from the keys "N",
 * "I" and "S".
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvcActConstract;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDOvcActConstractBeanResult implements ParserJSONObject {
    private String N;
    private String I;
    private String S;

    public void setN(String N) {
        this.N = N;
    }

    public void setI(String I) {
        this.I = I;
    }

    public void setS(String S) {
        this.S = S;
    }

    public String getN() {
        return N;
    }

    public String getI() {
        return I;
    }

    public String getS() {
        return S;
    }

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString stores "" for a missing key. The argument must be non-null, because optString
        // is called on it directly.
        N = jsonObject.optString("N");
        I = jsonObject.optString("I");
        S = jsonObject.optString("S");
    }
}
