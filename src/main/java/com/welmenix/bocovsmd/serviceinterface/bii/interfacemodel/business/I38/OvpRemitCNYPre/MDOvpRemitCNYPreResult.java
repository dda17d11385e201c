/*
 * Parses the CNY remittance pre-transaction response into a list of MDCombinListResult items read
 * from the "_combinList" array. parserResult fills the list, and get_combinList returns it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYPre;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDCombinListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人民币汇款预交易接口结果：MDOvpRemitCNYPreResult
 */
public class MDOvpRemitCNYPreResult extends MABIIBaseResultResModel{

    private static final String COMBINLIST = "_combinList";
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, so the getter returns a non-null list even when the response has no array.
     */
    private List<MDCombinListResult> _combinList = new ArrayList<>();

    @Override
    public void parserResult(String resultContentString) {
        try {
            // Empty or null text leaves the list unchanged. JSON that fails to parse is only
            // logged, through the catch below.
            if (!TextUtils.isEmpty(resultContentString)) {
                JSONObject jsonObject = new JSONObject(resultContentString);
                // optJSONArray gives null when the key is missing or is not an array, and then
                // nothing is added.
                JSONArray transListJSONArray = jsonObject.optJSONArray(COMBINLIST);
                if(transListJSONArray != null){
                    for(int transListIndex = 0; transListIndex < transListJSONArray.length(); ++transListIndex){
                        MDCombinListResult transListModel = new MDCombinListResult();
                        // optJSONObject returns null for an element that is not an object, and
                        // that null is passed straight to parserJSONObject.
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(transListIndex));
                        // Items are appended, so calling parserResult twice adds to the entries
                        // from the first call.
                        _combinList.add(transListModel);
                    }
                }
            }
        }catch (JSONException jsonException){
            LogUtil.i(Log.getStackTraceString(jsonException));
        }
    }

    public List<MDCombinListResult> get_combinList() {
        return _combinList;
    }

    public void set_combinList(List<MDCombinListResult> _combinList) {
        this._combinList = _combinList;
    }
}
