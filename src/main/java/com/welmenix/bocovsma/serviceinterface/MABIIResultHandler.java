/*
 * Joins the success and fault callbacks in one type. Implementers must still supply the batch
 * onSuccess inherited from MABIIOnSuccessHandler.
 */
package com.welmenix.bocovsma.serviceinterface;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;

public interface MABIIResultHandler extends MABIIOnSuccessHandler,
		MABIIOnFaultHandler {

	@Override
	public void onFault(MARemoteException e);

	@Override
    public void onSuccess(MABIIResModel resModel);
    
}
