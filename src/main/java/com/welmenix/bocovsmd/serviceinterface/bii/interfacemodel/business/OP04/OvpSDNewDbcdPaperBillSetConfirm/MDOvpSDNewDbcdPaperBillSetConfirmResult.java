/*
 * Parses the confirm response. The "factorList" array becomes MDFactorListResult objects, each
 * filled by its parserJSONObject. Three strings, the SMS trigger interval, the plain data to sign
 * and the certificate DN, are read from top-level keys. Empty text leaves the list empty and the
 * strings null. A JSONException is logged, and items already parsed are kept.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSetConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm.MDFactorListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * OvpSDNewDbcdPaperBillSetConfirm 纸质定期对帐单维护确认接口
 *
 */
public class MDOvpSDNewDbcdPaperBillSetConfirmResult extends MABIIBaseResultResModel{
	
	private static final long serialVersionUID = 1L;

	/**
	 * 因子清单
	 */
	private static final String FACTORLIST = "factorList";
	
	/**
	 * 短信验证码触发间隔
	 */
	private static final String SMCTRIGERINTERVAL ="smcTrigerInterval";
	
	/**
	 * 签名原文
	 */
	private static final String _PLAINDATA = "_plainData";
	
	/**
	 * 证书编码
	 */
	private static final String _CERTDN = "_certDN";
	
	/**
	 * 因子清单
	 */
	private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>();
	
	/**
	 * 短信验证码触发间隔
	 */
	private String smcTrigerInterval;
	
	/**
	 * 签名原文
	 */
	private String _plainData;
	
	/**
	 * 证书编码
	 */
	private String _certDN;
	
	@Override
	public void parserResult(String json) {
		try {
			if (!TextUtils.isEmpty(json)) {
				JSONObject objJson = new JSONObject(json);
				
				//因子清单
				JSONArray transListJSONArray = objJson.optJSONArray(FACTORLIST);
				// A missing or non-array "factorList" gives null here, so the list stays empty and
				// the string fields are still read.
				if (transListJSONArray != null) {
					for ( int i= 0 ;i< transListJSONArray.length();i++) {
						MDFactorListResult transListModel = new MDFactorListResult();
						// optJSONObject yields null for a non-object element, and that null is
						// handed to parserJSONObject as is.
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						// Appends to the field list, so a second parse adds to the first call's
						// entries.
						factorList.add(transListModel);
					}
				}
				// optString stores "" for an absent key, so these getters return "" rather than
				// null once any JSON has parsed.
				this.smcTrigerInterval= objJson.optString(SMCTRIGERINTERVAL);
				this._plainData = objJson.optString(_PLAINDATA);
				this._certDN = objJson.optString(_CERTDN);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * Returns the live list held by this object, so changes made by the caller show up here.
	 */
	public List<MDFactorListResult> getFactorList() {
		return factorList;
	}

	public String getSmcTrigerInterval() {
		return smcTrigerInterval;
	}

	public String get_plainData() {
		return _plainData;
	}

	public String get_certDN() {
		return _certDN;
	}

}
