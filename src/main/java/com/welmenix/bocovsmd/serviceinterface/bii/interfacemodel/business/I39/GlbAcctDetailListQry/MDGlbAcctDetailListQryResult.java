/*
 * Parses the GlbAcctDetailListQry reply. Each object in its "acctList" array becomes an
 * MDGlbAcctDeta, which fills itself through parserJSONObject, and the results are collected in a
 * list that starts empty.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbAcctDetailListQry;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组A 接口：I39
 * 功能：全球账户余额查询（首页-全球账户24小时详情）
 */
public class MDGlbAcctDetailListQryResult extends MABIIBaseResultResModel {

    private List<MDGlbAcctDeta> acctList;

    private static final long serialVersionUID = 1L;

    public MDGlbAcctDetailListQryResult() {
        super();
        acctList = new ArrayList<>();
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // Unlike optJSONArray, getJSONArray throws when "acctList" is absent or not an
                // array, so such a reply goes to the catch and leaves the list empty.
                JSONArray array = jsonObject.getJSONArray("acctList");
                for (int i = 0; i < array.length(); i++) {
                    MDGlbAcctDeta deta = new MDGlbAcctDeta();
                    deta.parserJSONObject(array.getJSONObject(i));
                    // Entries are appended without clearing, so parsing twice adds to the earlier
                    // entries.
                    acctList.add(deta);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<MDGlbAcctDeta> getAcctList() {
        return acctList;
    }

    public void setAcctList(List<MDGlbAcctDeta> acctList) {
        this.acctList = acctList;
    }
}
