/*
 * Response model for the transaction history query. It holds the record count as text and the list
 * of transaction entries, which are the rows that OutSandStatementAdapter displays.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 交易历史查询  返回值
 */
public class OvpCrcdHistoryQryResult extends BaseResultModel {

	/**
	 * The count is kept as a String exactly as received, so callers must parse it before doing any
	 * arithmetic.
	 */
	private String recordNumber;
	/**
	 * The annotation gives OvpCrcdTransListResult as the class to create for each element of the
	 * transaction list.
	 */
	@ListItemType(instantiate = OvpCrcdTransListResult.class)
	private List<OvpCrcdTransListResult> ovpCrcdTransList;

	public String getRecordNumber() {
		return recordNumber;
	}

	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}

	public List<OvpCrcdTransListResult> getOvpCrcdTransList() {
		return ovpCrcdTransList;
	}

	public void setOvpCrcdTransList(List<OvpCrcdTransListResult> ovpCrcdTransList) {
		this.ovpCrcdTransList = ovpCrcdTransList;
	}

	@Override
	public String toString() {
		return "OvpCrcdHistoryQryResult [recordNumber=" + recordNumber + ", ovpCrcdTransList=" + ovpCrcdTransList + "]";
	}

}
