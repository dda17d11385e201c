/*
 * Turns a JSON reply into a list of MDCrcdBillTotalListResult entries, one per element of its
 * crcdBillTotalList array. parserResult fills the list that the getter then returns. The list
 * starts empty, so empty text, a missing array or malformed text leaves it empty.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillTotalQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDCrcdBillTotalQryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String CRCDBILLTOTALLIST = "crcdBillTotalList";
	private List<MDCrcdBillTotalListResult> crcdBillTotalList = new ArrayList<MDCrcdBillTotalListResult>();

	/**
	 * Appends rather than replaces, so a second call on the same object adds to the entries
	 * already held. A JSONException is logged through LogUtil and not passed to the caller.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				JSONArray totalJsonArray = json.optJSONArray(CRCDBILLTOTALLIST);
				if (totalJsonArray != null) {
					for (int i = 0; i < totalJsonArray.length(); i++) {
						MDCrcdBillTotalListResult totalListModel = new MDCrcdBillTotalListResult();
						// optJSONObject gives null for an element that is not an object, and that
						// null is handed on as is.
						totalListModel.parserJSONObject(totalJsonArray
								.optJSONObject(i));
						crcdBillTotalList.add(totalListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MDCrcdBillTotalListResult> getCrcdBillTotalList() {
		return crcdBillTotalList;
	}

	public void setCrcdBillTotalList(
			List<MDCrcdBillTotalListResult> crcdBillTotalList) {
		this.crcdBillTotalList = crcdBillTotalList;
	}

}
