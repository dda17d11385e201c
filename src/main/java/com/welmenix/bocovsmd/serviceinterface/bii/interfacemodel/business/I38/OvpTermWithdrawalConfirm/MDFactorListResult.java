/*
 * Collects the entries of a JSON array under the key "field" into a list of MDFieldResult objects,
 * each parsed by its own parserJSONObject.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 
 * 实体：定期支取确认的因子列表
 */
public class MDFactorListResult implements ParserJSONObject{
	
	private final static String FIELD = "field";
	

	private List<MDFieldResult> field = new ArrayList<MDFieldResult>();

	@Override
	public void parserJSONObject(JSONObject resultJSONObject) {
		
		// resultJSONObject must not be null. A missing or non-array "field" value gives null and
		// leaves the list unchanged. Each call appends, so parsing twice doubles the entries.
		JSONArray transListJSONArray = resultJSONObject.optJSONArray(FIELD);
		if(transListJSONArray != null){
			for (int i = 0; i < transListJSONArray.length(); i++) {
				MDFieldResult transListModel = new MDFieldResult();
				transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
				field.add(transListModel);

			}
		}
	}

	public List<MDFieldResult> getField() {
		return field;
	}

	public void setField(List<MDFieldResult> field) {
		this.field = field;
	}
	
	
	

}
