/*
 * Parses the GlbPerAssetSum reply into two lists: each object of "assetList" becomes an
 * MDGlbSumReuslt and each object of "debittList" becomes an MDGlbSumDebit, both filled through
 * parserJSONObject. The constructor makes both lists empty, so the getters return non-null lists
 * even when the reply lacks a key, unless a setter has replaced them.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbPerAssetSum;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组A 接口：I39
 */
public class MDGlbPerAssetSumResult extends MABIIBaseResultResModel {

    private List<MDGlbSumReuslt> assetList;
    private List<MDGlbSumDebit> debittList;

    private static final long serialVersionUID = 1L;

    public MDGlbPerAssetSumResult() {
        super();
        assetList = new ArrayList<MDGlbSumReuslt>();
        debittList = new ArrayList<MDGlbSumDebit>();
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // Each array is optional on its own: a missing key gives null from optJSONArray
                // and only that list is skipped.
                JSONArray assetListJsonArray = jsonObject.optJSONArray("assetList");
                if (assetListJsonArray != null) {
                    for (int i = 0; i < assetListJsonArray.length(); i++) {
                        MDGlbSumReuslt globalResult = new MDGlbSumReuslt();
                        globalResult.parserJSONObject(assetListJsonArray.getJSONObject(i));
                        assetList.add(globalResult);
                    }
                }
                // The key is spelled "debittList" and has to match the reply exactly; if an
                // assetList element was not an object, the exception thrown above skips this whole
                // block.
                JSONArray debittListJsonArray = jsonObject.optJSONArray("debittList");
                if (debittListJsonArray != null) {
                    for (int i = 0; i < debittListJsonArray.length(); i++) {
                        MDGlbSumDebit globalSum = new MDGlbSumDebit();
                        globalSum.parserJSONObject(debittListJsonArray.getJSONObject(i));
                        debittList.add(globalSum);
                    }
                }
            }
        } catch (JSONException e) {
            // The error is only printed; both lists keep whatever was added before the failure.
            e.printStackTrace();
        }
    }

    public List<MDGlbSumReuslt> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<MDGlbSumReuslt> assetList) {
        this.assetList = assetList;
    }

    public List<MDGlbSumDebit> getDebittList() {
        return debittList;
    }

    public void setDebittList(List<MDGlbSumDebit> debittList) {
        this.debittList = debittList;
    }
}
