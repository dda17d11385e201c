/*
 * Parses the JSON reply of the I38 overseas remittance type query into a list of strings. The
 * constructor starts the list empty, parserResult appends one string per element of the
 * "transTypeList" array, and callers read the result through getTransTypeList.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransTypeQry;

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
 * 组A 接口：I38
 * 功能：境外汇款种类查询（境外汇款）
 */
public class MDOvpTransTypeQryResult extends MABIIBaseResultResModel {

    private static final String TRANSTYPELIST = "transTypeList";
    private List<String> transTypeList;

    private static final long serialVersionUID = 1L;

    public MDOvpTransTypeQryResult() {
        super();
        transTypeList = new ArrayList<String>();
    }

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text leaves the list untouched, and so does a reply with no
            // "transTypeList" array, because optJSONArray then gives null.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonRoot = new JSONObject(result);
                JSONArray jsonTransTypeList = jsonRoot
                        .optJSONArray(TRANSTYPELIST);
                if (jsonTransTypeList != null) {
                    for (int i = 0; i < jsonTransTypeList.length(); i++) {
                        // Entries are appended without clearing first, so a second parse on the
                        // same object adds to the earlier ones; if an element fails, items already
                        // added stay and the error is only logged.
                        transTypeList.add(jsonTransTypeList.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            /** 捕获异常输出*/
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<String> getTransTypeList() {
        return transTypeList;
    }

    public void setTransTypeList(List<String> transTypeList) {
        this.transTypeList = transTypeList;
    }

}
