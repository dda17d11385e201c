/*
 * Response model for a call whose reply needs no fields here: parserResult ignores its input, so
 * the object carries nothing beyond its base class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillCancel;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * OvpSDNewDbcdPaperBillCancel
 *
 */
public class MDOvpSDNewDbcdPaperBillCancelResult extends MABIIBaseResultResModel{
	
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String json) {
	}

}
