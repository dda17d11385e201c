/*
 * Response model for the OvpSDNewDbcdQuotaSet call; parserResult reads nothing from the response
 * text, so this class adds no parsed data of its own.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpSDNewDbcdQuotaSetResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {
		
	}

}
