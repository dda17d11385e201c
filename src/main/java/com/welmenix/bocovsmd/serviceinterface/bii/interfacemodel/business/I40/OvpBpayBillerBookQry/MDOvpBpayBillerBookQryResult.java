/*
 * Parses the biller book query response into a list of MDBillerBookListResult entries, one per
 * element of the "billerBookList" array. Each element is parsed by its entry's own
 * parserJSONObject. New entries are appended to the list already held, which starts empty.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerBookQry;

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
 * I40.OvpBpayBillerBookQry：查询收款方列表報文出力
 */
public class MDOvpBpayBillerBookQryResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;

    private static final String BILLERBOOKLIST = "billerBookList";
    /**
     * The list is non-null from construction and stays so unless setBillerBookList is given null.
     */
    private List<MDBillerBookListResult> billerBookList = new ArrayList<MDBillerBookListResult>();

    @Override
    public void parserResult(String result) {
        try {
            if(!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // A missing or non-array value gives null, which leaves the list unchanged.
                JSONArray transListJSONArray = jsonObject.optJSONArray(BILLERBOOKLIST);
                if(transListJSONArray != null) {
                    for(int i = 0; i < transListJSONArray.length(); i++) {
                        MDBillerBookListResult transListModel = new MDBillerBookListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        billerBookList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only a top-level text that is not a JSON object reaches this handler. The stack
            // trace is logged through LogUtil, and the list keeps whatever it held before.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDBillerBookListResult> getBillerBookList() {
        return billerBookList;
    }

    public void setBillerBookList(List<MDBillerBookListResult> billerBookList) {
        this.billerBookList = billerBookList;
    }
}
