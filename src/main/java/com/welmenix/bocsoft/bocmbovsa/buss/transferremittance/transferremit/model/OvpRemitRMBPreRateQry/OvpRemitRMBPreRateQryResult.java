/*
 * Holds the reply of the RMB pre-remittance rate query as a list of OvpExchangeRate entries. The
 * list starts empty, so a reply without rates yields an empty list. setRateList swaps the
 * reference, and passing null makes getRateList return null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry;

import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRate;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 *人民币汇款预钞钞汇汇率查询result
 * 
 *
 */
public class OvpRemitRMBPreRateQryResult extends BaseResultModel {
	/**实时汇率查询返回值 */
	@ListItemType(instantiate = OvpExchangeRate.class)
	private List<OvpExchangeRate> rateList = new ArrayList<OvpExchangeRate>();

	public List<OvpExchangeRate> getRateList() {
		return rateList;
	}

	public void setRateList(List<OvpExchangeRate> rateList) {
		this.rateList = rateList;
	}
	
	
}
