/*
 * Turns the JSON text of the OvpSavingPassbookCurQry reply into a list of currency strings held in
 * currencyList. Callers read that list through getCurrencyList once parserResult has run.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSavingPassbookCurQry;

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
 * 海外版无卡支付客户签约同名存折币种列表查询接口
 * 
 */
public class MDOvpSavingPassbookCurQryResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	/**
	 * 币种
	 */
	private static final String CURRENCYLIST = "currencyList";
	/**
	 * * 币种
	 */
	private List<String> currencyList = new ArrayList<String>();

	@Override
	public void parserResult(String result) {
        try {
            // A null or empty reply skips parsing, so currencyList keeps whatever it already held,
            // which is empty for a fresh object.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // 币种列表
                JSONArray transListJSONArray = json.optJSONArray(CURRENCYLIST);
                // optJSONArray gives null when the key is absent or is not an array, and in that
                // case the list is left untouched.
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        // Entries are appended rather than replaced, so a second parserResult call
                        // adds to the first. If getString throws partway, the elements read before
                        // it stay in the list.
                        currencyList.add(transListJSONArray.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
	}

	/** 
	 * 设置 币种集合数据
	 * @param currencyList the currencyList to set 
	 */
	public void setCurrencyList(List<String> currencyList) {
		this.currencyList = currencyList;
	}

	/** 
	 * 返回 币种集合数据。 
	 * @return currencyList  
	 */
	public List<String> getCurrencyList() {
		return currencyList;
	}

	
}
