/*
 * Turns the response text of the security factor query into a list of MDCombinListResult entries.
 * parserResult reads the "_combinList" array, hands each element to a new entry's parserJSONObject
 * and appends the entry to the list made in the constructor, and get_combinList returns that same
 * list.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 安全因子查询接口返回结果
 *
 */
public class MDOvcGetSecurityFactorResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String COMBINLIST = "_combinList";

    private List<MDCombinListResult> _combinList;

    public MDOvcGetSecurityFactorResult() {
        super();
        // Created here so that parserResult can append without a null check; set_combinList swaps
        // in the list that later parses add to.
        _combinList = new ArrayList<>();
    }

    @Override
    public void parserResult(String resultJson) {
        try {
            // Null or empty text leaves the list unchanged, and a missing or non-array
            // "_combinList" makes optJSONArray return null, which is skipped the same way.
            if (!TextUtils.isEmpty(resultJson)) {
                JSONObject resultJSONObjectTran = new JSONObject(resultJson);
                JSONArray transListJSONArray = resultJSONObjectTran.optJSONArray(COMBINLIST);
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MDCombinListResult transListModel = new MDCombinListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        // Entries are appended, not replaced, so calling parserResult twice with a
                        // two-element array leaves four entries.
                        _combinList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON makes the JSONObject constructor throw; the trace is only logged, and
            // the list keeps what it already held.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDCombinListResult> get_combinList() {
        return _combinList;
    }

    public void set_combinList(List<MDCombinListResult> _combinList) {
        this._combinList = _combinList;
    }
}
