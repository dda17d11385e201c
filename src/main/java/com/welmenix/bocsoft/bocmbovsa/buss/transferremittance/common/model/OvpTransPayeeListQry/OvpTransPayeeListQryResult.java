/*
 * Carries the payee list query response. Its payeeList starts as an empty list, not null, and the
 * ListItemType annotation names OvpTransPayeeModel as the class to build for each entry in that
 * list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 转账汇款收款人列表查询
 */
public class OvpTransPayeeListQryResult extends BaseResultModel {

	//response
	@ListItemType(instantiate = OvpTransPayeeModel.class)
	private List<OvpTransPayeeModel> payeeList = new ArrayList<OvpTransPayeeModel>();

	public List<OvpTransPayeeModel> getPayeeList() {
		return payeeList;
	}

	public void setPayeeList(List<OvpTransPayeeModel> payeeList) {
		this.payeeList = payeeList;
	}

	
	
	
}
