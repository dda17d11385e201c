/*
 * Parses the OvpSwiftCodeQry reply into a total-count string and a list of MDSwiftCodeResult
 * entries. Each entry is filled from one element of the reply's list array by its own
 * parserJSONObject.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSwiftCodeQry;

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
 * 海外版:无卡|中银e盾支付 Swift Code 查询接口
 * 
 */
public class MDOvpSwiftCodeQryResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	/**
	 * 符合条件的记录总数
	 */
	private static final String RECORDNUMBER = "recordNumber";
	private static final String LIST = "list";
	/**
	 * Stays an empty string when the reply is empty, and optString also yields an empty string
	 * when the key is missing.
	 */
	private String recordNumber = "";
	private List<MDSwiftCodeResult> list = new ArrayList<MDSwiftCodeResult>();
	
	@Override
    public void parserResult(String result) {
        try {
            // Null or empty input leaves both recordNumber and list as they were.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // 符合条件的记录总数
                recordNumber = json.optString(RECORDNUMBER);
                // Swift Code 列表
                JSONArray transListJSONArray = json.optJSONArray(LIST);
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                    	MDSwiftCodeResult swiftCodeModel = new MDSwiftCodeResult();
                    	// Each new MDSwiftCodeResult copies bankName, payeeBankSwift and
                    	// bankAddress from the element, and each of them defaults to an empty
                    	// string when missing.
                    	swiftCodeModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        // Appends to the existing list, so repeated parserResult calls accumulate
                        // entries.
                        list.add(swiftCodeModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

	/**
	 * 返回recordNumber
	 * @return 返回recordNumber
	 */
	public String getRecordNumber() {
		return recordNumber;
	}

	/**
	 * 设置recordNumber
	 * @param recordNumber 将recordNumber设置为对应值
	 */
	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}

	/**
	 * 返回list
	 * @return 返回list
	 */
	public List<MDSwiftCodeResult> getList() {
		return list;
	}

	/**
	 * 设置list
	 * @param list 将list设置为对应值
	 */
	public void setList(List<MDSwiftCodeResult> list) {
		this.list = list;
	}

	
}
