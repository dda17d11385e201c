/*
 * Holds the reply of the remittance pre-processing step as a list of security-factor combinations.
 * The list starts empty, so a reply with no combinations reads as an empty list rather than null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonPre;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDCombinListResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 境内汇款出款公共前处理result
 *
 */
public class OvpRemitCommonPreResult extends BaseResultModel {

	/**安全因子组合列表 */
	@ListItemType(instantiate = MDCombinListResult.class)
	private List<MDCombinListResult> _combinList = new ArrayList<MDCombinListResult>();

	public List<MDCombinListResult> get_combinList() {
		return _combinList;
	}

	/**
	 * Replaces the list reference itself, so passing null makes the getter return null.
	 */
	public void set_combinList(List<MDCombinListResult> _combinList) {
		this._combinList = _combinList;
	}



}
