/*
 * Parses the reply of the transaction-detail query into a total record count and a list of rows.
 * parserResult reads recordNumber as a string. It then turns each element of the billList array
 * into an MDBillListResult and appends it, keeping the array order. A missing array leaves the
 * list empty, and a null or empty reply changes nothing.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillDetailQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询交易明细返回参数
 */
public class MDOvpSDNewDbcdBillDetailQryResult extends MABIIBaseResultResModel {

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                this.recordNumber = jsonObject.optString(RECORDNUMBER);
                JSONArray listJSONArray1 = jsonObject.optJSONArray(BILLLIST);
                // optJSONArray returns null when the key is absent or not an array; in that case
                // no rows are added and the list stays as it was.
                if (listJSONArray1 != null) {
                    for (int i = 0; i < listJSONArray1.length(); i++) {
                        MDBillListResult listModel = new MDBillListResult();
                        // Each element is passed to MDBillListResult.parserJSONObject, which
                        // dereferences it directly, so every element must be a JSON object.
                        listModel.parserJSONObject(listJSONArray1.optJSONObject(i));
                        this.getBillList().add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSON parse errors are caught and logged. Rows appended before such an error
            // stay in the list.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    private static final String RECORDNUMBER = "recordNumber";
    private static final String BILLLIST = "billList";

    private static final long serialVersionUID = 1L;
    private String recordNumber;
    /**
     * The list is created once and never replaced, so each call to parserResult appends to the
     * rows already there. getBillList returns this same list, not a copy.
     */
    private List<MDBillListResult> billList = new ArrayList<>();

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MDBillListResult> getBillList() {
        return billList;
    }
}
