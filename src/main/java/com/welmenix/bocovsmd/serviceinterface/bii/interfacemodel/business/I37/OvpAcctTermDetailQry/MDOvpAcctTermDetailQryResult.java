/*
 * Parses a term-detail response into a record count and a list of MDDetailListResult items. The
 * items come from the "termList" array even though the field is named detailListResults.
 * parserResult fills both values in one pass, and the getters and setters expose them. Items are
 * appended, never cleared, and a JSONException is logged without being rethrown.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpAcctTermDetailQryResult extends MABIIBaseResultResModel {

	private static final String TERMLIST = "termList";
	private List<MDDetailListResult> detailListResults = new ArrayList<>();
	private static final String RECORDNUMBER = "recordNumber";
	private String recordNumber;
	public List<MDDetailListResult> getDetailListResults() {
		return detailListResults;
	}
	public void setDetailListResults(List<MDDetailListResult> detailListResults) {
		this.detailListResults = detailListResults;
	}
	public String getRecordNumber() {
		return recordNumber;
	}
	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// optString yields "" when the key is missing, so after parsing any JSON object
				// recordNumber is non-null. It stays null only if the result is empty or is not a
				// valid JSON object. The count is kept as text, not as a number.
				recordNumber = jsonObject.optString(RECORDNUMBER);
				JSONArray transListJSONArray = jsonObject.optJSONArray(TERMLIST);
				// A missing or non-array "termList" leaves detailListResults empty while
				// recordNumber is still set.
				if (transListJSONArray != null){
					for(int i=0;i<transListJSONArray.length();i++){
						MDDetailListResult transListModel = new MDDetailListResult();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						detailListResults.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
}
