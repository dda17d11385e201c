/*
 * Parses an installment history reply: the required recordNumber text and the installmentHisList
 * array, each element of which becomes an MDOvpCrcdInstallmentQrylist. The parsed entries are held
 * in the field named ovpCrcdTransList, which getOvpCrcdTransList returns. parserResult must run
 * before the getters return parsed data.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdInstallmentQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCrcdInstallmentQryResult extends MABIIBaseResultResModel {


    private static final long serialVersionUID = 1L;
    private String recordNumber;
    private List<MDOvpCrcdInstallmentQrylist> ovpCrcdTransList = new ArrayList<MDOvpCrcdInstallmentQrylist>();

    public List<MDOvpCrcdInstallmentQrylist> getOvpCrcdTransList() {
        return ovpCrcdTransList;
    }

    public void setOvpCrcdTransList(
            List<MDOvpCrcdInstallmentQrylist> ovpCrcdTransList) {
        this.ovpCrcdTransList = ovpCrcdTransList;
    }


    /**
     * Appends to the list already held. A JSONException is logged through LogUtil and not passed
     * on.
     */
    @Override
    public void parserResult(String result) {
        JSONObject json = null;
        try {
            if (!TextUtils.isEmpty(result)) {
                json = new JSONObject(result);

                // getString throws when recordNumber is absent, which jumps to the catch before
                // the array is read, so the list gets no entries from that reply.
                recordNumber = json.getString("recordNumber");

                JSONArray transListJSONArray = json
                        .optJSONArray("installmentHisList");
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MDOvpCrcdInstallmentQrylist transListModel = new MDOvpCrcdInstallmentQrylist();
                        // A non-object element gives null, and
                        // MDOvpCrcdInstallmentQrylist.parserJSONObject calls optString on it. The
                        // resulting NullPointerException is not caught here.
                        transListModel.parserJSONObject(transListJSONArray
                                .optJSONObject(i));
                        ovpCrcdTransList.add(transListModel);
                    }
                }

            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    public String getRecordNumber() {
        return recordNumber;
    }


    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }


    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
