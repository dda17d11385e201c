/*
 * Parses the "GlbAcctListQry" response: parserResult reads the glbAssetAcctList array and turns
 * each element into an MDGlbAssetAcctListResult appended to the field list, which
 * getGlbAssetAcctList then returns.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回的数据
 */
public class MDGlbAcctListQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty and is only ever appended to, so parsing twice into one instance doubles the
     * entries.
     */
    private List<MDGlbAssetAcctListResult> glbAssetAcctList=new ArrayList<MDGlbAssetAcctListResult>();

    /**
     * 解析result
     */
    @Override
    public void parserResult(String resultStr) {
        try {
            // A null or empty response leaves the list as it was.
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject jsonObject = new JSONObject(resultStr);

                // getJSONArray throws if the key is absent or not an array; the catch below then
                // logs it and the list is left unchanged.
                JSONArray ja = jsonObject.getJSONArray("glbAssetAcctList");
                if (ja != null) {
                    for (int i = 0; i < ja.length(); i++) {
                        MDGlbAssetAcctListResult gl = new MDGlbAssetAcctListResult();
                        gl.parserJSONObject(ja.optJSONObject(i));
                        glbAssetAcctList.add(gl);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<MDGlbAssetAcctListResult> getGlbAssetAcctList() {
        return glbAssetAcctList;
    }

    public void setGlbAssetAcctList(List<MDGlbAssetAcctListResult> glbAssetAcctList) {
        this.glbAssetAcctList = glbAssetAcctList;
    }
}
