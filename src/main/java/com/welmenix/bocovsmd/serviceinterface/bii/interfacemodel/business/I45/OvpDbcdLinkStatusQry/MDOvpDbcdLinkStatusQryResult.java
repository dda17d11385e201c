/*
 * Reads the single status string from the link status query reply. An empty reply leaves status
 * null, and malformed JSON is logged while status stays unchanged.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdLinkStatusQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpDbcdLinkStatusQryResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;

    private static final String STATUS = "status";
    private String status;
    
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // optString yields "" when the key is absent. A parsed reply without a status
                // therefore differs from an unparsed one, which stays null.
                this.status = jsonObject.optString(STATUS);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
        
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
