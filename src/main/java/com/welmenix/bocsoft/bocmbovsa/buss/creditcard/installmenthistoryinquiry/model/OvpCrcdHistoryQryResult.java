/*
 * Holds the result of a transaction history query. It has a total record count, kept as a String,
 * and a list of row beans, and each has a plain getter and setter pair.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 交易历史查询
 * 
 */
public class OvpCrcdHistoryQryResult extends BaseResultModel {
	/**
	 * 总记录条数
	 */
	private String recordNumber;

	/**
	 * Returns the count as the String it was stored as, so any caller that needs a number must
	 * parse it.
	 */
	public String getRecordNumber() {
		return recordNumber;
	}

	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}

	/**
	 * list<bean>转换
	 */
	@ListItemType(instantiate = OvpCrcdHistoryQryResultListBean.class)
	private List<OvpCrcdHistoryQryResultListBean> ovpCrcdTransList;

	public List<OvpCrcdHistoryQryResultListBean> getOvpCrcdTransList() {
		return ovpCrcdTransList;
	}

	public void setOvpCrcdTransList(
			List<OvpCrcdHistoryQryResultListBean> ovpCrcdTransList) {
		this.ovpCrcdTransList = ovpCrcdTransList;
	}

}
