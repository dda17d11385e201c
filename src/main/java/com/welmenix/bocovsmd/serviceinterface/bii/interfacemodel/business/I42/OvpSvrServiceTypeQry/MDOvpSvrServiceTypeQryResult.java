/*
 * Parses the service type query response into a list of type names. parserResult reads the
 * svrTypeList array and copies each element as a string into svrTypeList, which callers read
 * through getSvrTypeList.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceTypeQry;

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
 * I42服务类型
 */
public class MDOvpSvrServiceTypeQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String SVRTYPELIST = "svrTypeList";
    /**
     * Starts empty, so a blank result leaves an empty list rather than null. Repeated parses
     * append to it.
     */
    private List<String> svrTypeList = new ArrayList<>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray transListJSONArray = json.optJSONArray(SVRTYPELIST);
                if (transListJSONArray != null) {
                    for (int j = 0; j < transListJSONArray.length(); j++) {
                        // getString converts a number or boolean element to its text form, so the
                        // list holds strings whatever the element types are.
                        svrTypeList.add(transListJSONArray.getString(j));
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error is only logged; the list keeps whatever was added before it.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<String> getSvrTypeList() {
        return svrTypeList;
    }

    public void setSvrTypeList(List<String> svrTypeList) {
        this.svrTypeList = svrTypeList;
    }
}
