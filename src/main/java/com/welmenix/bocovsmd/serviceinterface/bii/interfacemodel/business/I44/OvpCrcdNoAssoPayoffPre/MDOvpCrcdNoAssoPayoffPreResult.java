/*
 * Parses the JSON text returned for the Pre step into MDOvpCombinList entries, one per element of
 * the _combinList array, each filled by its own parserJSONObject. Null or empty text leaves the
 * list unchanged, and JSON errors are only logged.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffPre;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCrcdNoAssoPayoffPreResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String _COMBINLIST = "_combinList";
	/**
	 * The list starts empty, and parserResult appends without clearing, so repeated calls
	 * accumulate entries.
	 */
	private List<MDOvpCombinList> _combinList = new ArrayList<MDOvpCombinList>();

    @Override
    public void parserResult(String result) {
        try{
            if (!TextUtils.isEmpty(result)){
				JSONObject root = new JSONObject(result);
				// A missing or non-array _combinList yields null here, and the list stays as it
				// was.
				JSONArray combinInfoList = root.optJSONArray(_COMBINLIST);
				if (combinInfoList != null) {
					for (int i = 0;i < combinInfoList.length();i++){
						// getJSONObject throws on a non-object element. The catch ends parsing and
						// keeps the entries already added.
						JSONObject itemCombinList = combinInfoList.getJSONObject(i);
						MDOvpCombinList mdOvpCombinList = new MDOvpCombinList();
						mdOvpCombinList.parserJSONObject(itemCombinList);
						_combinList.add(mdOvpCombinList);
					}
				}
            }
        }catch (JSONException e){
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

	public List<MDOvpCombinList> get_combinList() {
		return _combinList;
	}

	public void set_combinList(List<MDOvpCombinList> _combinList) {
		this._combinList = _combinList;
	}
}
