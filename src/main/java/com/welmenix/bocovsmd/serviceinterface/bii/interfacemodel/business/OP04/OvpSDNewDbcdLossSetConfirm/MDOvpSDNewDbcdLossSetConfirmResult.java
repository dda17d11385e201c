/*
 * Parses the reply of the OvpSDNewDbcdLossSetConfirm method into three strings, smcTrigerInterval,
 * _plainData and _certDN, plus a list of MDField objects built one per entry of the factorList
 * array. Callers read these through the getters after parserResult runs. A null or empty reply
 * leaves all fields as they were.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdLossSetConfirmResult extends MABIIBaseResultResModel
{
	private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
	private static final String PLAINDATA = "_plainData";
	private static final String CERTDN = "_certDN";
	private static final String FACTORLIST = "factorList";
	private static final long serialVersionUID = 1L;
	private String smcTrigerInterval;
	private String _plainData;
	private String _certDN;
	/**
	 * Starts as an empty list, so getFactorList returns an empty list rather than null when the
	 * reply has no factorList array. It is never cleared, so a second parserResult call appends to
	 * the entries already present.
	 */
	private List<MDField> factorList = new ArrayList<MDField>();

	@Override
	public void parserResult(String result)
	{
		try
		{
			if (!TextUtils.isEmpty(result))
			{
				JSONObject json = new JSONObject(result);
				smcTrigerInterval = json.optString(SMCTRIGERINTERVAL);
				_plainData = json.optString(PLAINDATA);
				_certDN = json.optString(CERTDN);
				JSONArray totalJsonArray = json.optJSONArray(FACTORLIST);
				// A missing or non-array factorList leaves the list unchanged.
				if (totalJsonArray != null)
				{
					MDField fieldMoudle;
					for (int i = 0; i < totalJsonArray.length(); i++)
					{
						fieldMoudle = new MDField();
						// optJSONObject returns null for an entry that is not an object, and that
						// null is passed on to MDField.parserJSONObject.
						fieldMoudle.parserJSONObject(totalJsonArray.optJSONObject(i));
						factorList.add(fieldMoudle);
					}
				}
			}
		}
		catch (JSONException e)
		{
			// A JSONException is only logged, not rethrown to the caller.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getSmcTrigerInterval()
	{
		return smcTrigerInterval;
	}

	public void setSmcTrigerInterval(String smcTrigerInterval)
	{
		this.smcTrigerInterval = smcTrigerInterval;
	}

	public String get_plainData()
	{
		return _plainData;
	}

	public void set_plainData(String _plainData)
	{
		this._plainData = _plainData;
	}

	public String get_certDN()
	{
		return _certDN;
	}

	public void set_certDN(String _certDN)
	{
		this._certDN = _certDN;
	}

	public List<MDField> getFactorList()
	{
		return factorList;
	}

	public void setFactorList(List<MDField> factorList)
	{
		this.factorList = factorList;
	}

	@Override
	public String toString()
	{
		return "MDOvpSDNewDbcdLossSetConfirmResult [smcTrigerInterval=" + smcTrigerInterval + ", _plainData=" + _plainData
				+ ", _certDN=" + _certDN + ", factorList=" + factorList + "]";
	}
	
}
