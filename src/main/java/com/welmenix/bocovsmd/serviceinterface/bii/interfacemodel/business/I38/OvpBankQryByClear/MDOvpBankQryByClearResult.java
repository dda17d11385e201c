/*
 * Parses the OvpBankQryByClear reply: parserResult reads the JSON text, walks its bankList array
 * and turns each element into an MDOvpBankModel appended to bankList, which getBankList then
 * exposes.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpBankQryByClear;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过清算渠道查询可用行码返回模型
 */
public class MDOvpBankQryByClearResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	public static final String BANKLIST = "bankList";// 行列表
	public static final String BANKID = "bankId";// 行Id
	public static final String ORGCHNNAME = "orgChnName"; // 机构名称
	public static final String ORGENGNAME = "orgEngName"; // 机构名称


    /**
     * Starts empty, so getBankList returns an empty list, not null, when the reply is blank or
     * lacks bankList; parserResult appends, so parsing twice on one instance doubles the entries.
     */
    private List<MDOvpBankModel> bankList = new ArrayList<MDOvpBankModel>();// 行列表

	@Override
	public void parserResult(String result) {

		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);

				JSONArray jsonArray = jsonObject.optJSONArray(BANKLIST);
				// 返回中可能没有行列表
				if (jsonArray == null) {
					return;
				}
				for (int i = 0; i < jsonArray.length(); i++) {
					// Throws if an element is not an object; the catch then ends the loop, keeping
					// the entries added before it.
					JSONObject itemJsonOjbect = jsonArray.getJSONObject(i);
					MDOvpBankModel itemBankModel = new MDOvpBankModel();
					itemBankModel.setBankId(itemJsonOjbect.optString(BANKID));
					itemBankModel.setOrgChnName(itemJsonOjbect.optString(ORGCHNNAME));
					itemBankModel.setOrgEngName(itemJsonOjbect.optString(ORGENGNAME));
					bankList.add(itemBankModel);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public List<MDOvpBankModel> getBankList() {
		return bankList;
	}

	public void setBankList(List<MDOvpBankModel> bankList) {
		this.bankList = bankList;
	}
}
