/*
 * Request parameters for the payee list query. They add a list of payee account type strings to
 * the fields inherited from BaseParamsModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

import java.util.List;

/**
 *
 * 转账汇款收款人列表查询
 */
public class OvpTransPayeeListQryParams extends BaseParamsModel {
	
	/**
	 * Starts as null, not empty, so it stays null unless a caller sets it.
	 */
	private List<String> payeeAcctType;

	public List<String> getPayeeAcctType() {
		return payeeAcctType;
	}

	public void setPayeeAcctType(List<String> payeeAcctType) {
		this.payeeAcctType = payeeAcctType;
	}
	
	
	
}
