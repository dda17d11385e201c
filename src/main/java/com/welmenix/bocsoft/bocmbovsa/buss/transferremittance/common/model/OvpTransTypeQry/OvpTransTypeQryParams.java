package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 *
 * 转账汇款查询交易类型
 */
public class OvpTransTypeQryParams extends BaseParamsModel {
	
	private String segmentId;

	public String getSegmentId() {
		return segmentId;
	}

	public void setSegmentId(String segmentId) {
		this.segmentId = segmentId;
	}
	
	
	
}
