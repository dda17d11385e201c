/*
 * Response model for a call whose reply needs no fields here: parserResult ignores its input, so
 * the object carries nothing beyond its base class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSet;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * OvpSDNewDbcdPaperBillSet 纸质定期对帐单维护接口
 *
 */
public class MDOvpSDNewDbcdPaperBillSetResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String json) {
	}
}
