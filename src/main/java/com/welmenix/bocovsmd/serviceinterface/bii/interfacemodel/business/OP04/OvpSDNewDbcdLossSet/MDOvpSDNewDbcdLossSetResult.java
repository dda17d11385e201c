/*
 * Result type for the OvpSDNewDbcdLossSet method; parserResult ignores the reply text, so the
 * object carries no parsed fields.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSet;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpSDNewDbcdLossSetResult extends MABIIBaseResultResModel
{
	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result)
	{
	}



}
