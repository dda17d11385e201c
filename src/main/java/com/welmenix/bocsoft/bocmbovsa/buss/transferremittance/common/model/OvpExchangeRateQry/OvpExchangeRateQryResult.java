/*
 * Carries an exchange-rate query response whose rateList starts as an empty list, not null. The
 * ListItemType annotation names OvpExchangeRate as the class to build for each entry.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpExchangeRateQryResult extends BaseResultModel {
	
	@ListItemType(instantiate=OvpExchangeRate.class)
	private List<OvpExchangeRate> rateList = new ArrayList<OvpExchangeRate>();

	public List<OvpExchangeRate> getRateList() {
		return rateList;
	}

	public void setRateList(List<OvpExchangeRate> rateList) {
		this.rateList = rateList;
	}

	
	
	
}
