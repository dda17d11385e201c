/*
 * Turns the JSON response of the common pre-remittance call into a list of MDCombinListResult
 * items, one per element of the "_combinList" array; parsing each element is left to
 * MDCombinListResult.parserJSONObject.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonPre;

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

public class MDOvpRemitCommonPreResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	private static final String COMBINLIST = "_combinList";
	/**
	 * Created once per instance and only appended to by parserResult, so calling it twice keeps
	 * the entries from both calls.
	 */
	private List<MDCombinListResult> _combinList = new ArrayList<MDCombinListResult>();

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response leaves the list unchanged.
			if (!TextUtils.isEmpty(result)) {
				JSONObject responseObj = new JSONObject(result);
				JSONArray transListJSONArray = responseObj
						.optJSONArray(COMBINLIST);
				if (transListJSONArray != null) {

					for (int i = 0; i < transListJSONArray.length(); i++) {
						MDCombinListResult transListModel = new MDCombinListResult();
						// optJSONObject gives null for an element that is not an object, and that
						// null is passed on as it is.
						transListModel.parserJSONObject(transListJSONArray
								.optJSONObject(i));
						_combinList.add(transListModel);
					}
				}
			}
		} catch(JSONException e) {
			// Malformed JSON is logged and swallowed, so the list keeps any entries added before
			// the failure.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	public List<MDCombinListResult> get_combinList() {
		return _combinList;
	}
	/**
	 * Replaces the list; later parserResult calls append to the list passed in here.
	 */
	public void set_combinList(List<MDCombinListResult> _combinList) {
		this._combinList = _combinList;
	}


}
