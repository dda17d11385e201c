/*
 * Request parameters for the overseas foreign-currency account list query: the common parameters
 * of BaseParamsModel plus a list of account types that starts empty rather than null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :海外账户网银外币账户查询请求类
 */
public class OvpAcctListQryParams extends BaseParamsModel{
	

	/** 账户类型 */
	private List<String> acctTypeList = new ArrayList<String>();

	/**
	 * 账户类型
	 */
	public List<String> getAcctTypeList() {
		return acctTypeList;
	}

	/**
	 * 
	 * @param acctTypeList
	 */
	public void setAcctTypeList(List<String> acctTypeList) {
		this.acctTypeList = acctTypeList;
	}

}
