/*
 * Result model for the security factor query, holding a list of CombinListResult entries that
 * starts empty.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取安全因子
 */
public class OvcGetSecurityFactorResult extends BaseResultModel {
	/**
	 * The annotation names CombinListResult as the class of the list entries, because generic
	 * element types are erased at runtime.
	 */
	@ListItemType(instantiate = CombinListResult.class)
	private List<CombinListResult> _combinList = new ArrayList<>();

	public List<CombinListResult> get_combinList() {
		return _combinList;
	}

	public void set_combinList(List<CombinListResult> _combinList) {
		this._combinList = _combinList;
	}
}
