/*
 * Response model for the unpaid bill query, holding the list of bill total entries returned by the
 * service.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 未缴账单查询 Result
 */
public class OvpCrcdBillTotalQryResult extends BaseResultModel {
	/**
	 * The annotation gives OvpCrcdBillTotalQryResultList as the class to create for each element
	 * when this list is filled from the response.
	 */
	@ListItemType(instantiate = OvpCrcdBillTotalQryResultList.class)
	private List<OvpCrcdBillTotalQryResultList> crcdBillTotalList;

	public List<OvpCrcdBillTotalQryResultList> getCrcdBillTotalList() {
		return crcdBillTotalList;
	}

	public void setCrcdBillTotalList(List<OvpCrcdBillTotalQryResultList> crcdBillTotalList) {
		this.crcdBillTotalList = crcdBillTotalList;
	}
}
