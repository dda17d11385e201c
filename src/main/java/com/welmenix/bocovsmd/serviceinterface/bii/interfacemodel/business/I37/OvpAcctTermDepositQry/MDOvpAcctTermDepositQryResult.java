/*
 * Parses the "depositList" array of a JSON response into MDDepositlListResult items, each built
 * fresh and filled by its own parserJSONObject before it is appended. Empty input leaves the list
 * untouched, and a JSONException is only logged.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpAcctTermDepositQryResult extends MABIIBaseResultResModel {

	/**
	 * The field is public and also reachable through its getter. Each parse appends to it, so
	 * repeated calls accumulate items.
	 */
	public List<MDDepositlListResult> depositList=new ArrayList<>();
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// optJSONArray returns null when the key is absent or not an array, and the null
				// check then skips the loop, leaving the list empty.
				JSONArray transListJSONArray = jsonObject.optJSONArray("depositList");
				if (transListJSONArray != null){
					for(int i=0;i<transListJSONArray.length();i++){
						MDDepositlListResult transListModel = new MDDepositlListResult();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						depositList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MDDepositlListResult> getDepositList() {
		return depositList;
	}

	public void setDepositList(List<MDDepositlListResult> depositList) {
		this.depositList = depositList;
	}
}
