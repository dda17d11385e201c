/*
 * Parses an OvpCrcdHistoryQry reply: recordNumber is read as text, and each element of
 * ovpCrcdTransList becomes an MDOvpCrcdTransListResult. parserResult fills both fields, which the
 * getters then return. On empty text nothing changes.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdHistoryQry;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCrcdHistoryQryResult extends MABIIBaseResultResModel {
    private static final String OVPCRCDTRANSLIST = "ovpCrcdTransList";
    private static final String RECORDNUMBER = "recordNumber";

    private static final long serialVersionUID = 1L;
    private String recordNumber;
    private List<MDOvpCrcdTransListResult> ovpCrcdTransList = new ArrayList<>();

    /**
     * List entries are appended to those already held. A JSONException from malformed text is
     * printed with printStackTrace and not passed on, leaving recordNumber and the list unchanged.
     */
    @Override
    public void parserResult(String result) {
        JSONObject json = null;
        try {
            if (!TextUtils.isEmpty(result)) {
                json = new JSONObject(result);
                // optString gives an empty string, not null, when the key is missing.
                recordNumber = json.optString(RECORDNUMBER);
                JSONArray jsonArray = json.optJSONArray(OVPCRCDTRANSLIST);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MDOvpCrcdTransListResult transListResult = new MDOvpCrcdTransListResult();
                        // A non-object element gives null from optJSONObject, which is passed on
                        // as is.
                        transListResult.parserJSONObject(jsonArray
                                .optJSONObject(i));
                        ovpCrcdTransList.add(transListResult);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<MDOvpCrcdTransListResult> getOvpCrcdTransList() {
        return ovpCrcdTransList;
    }

    public void setOvpCrcdTransList(List<MDOvpCrcdTransListResult> ovpCrcdTransList) {
        this.ovpCrcdTransList = ovpCrcdTransList;
    }
}
