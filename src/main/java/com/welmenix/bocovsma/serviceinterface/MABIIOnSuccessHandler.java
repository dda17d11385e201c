/*
 * Success callback with one overload per kind of reply: sendAsync calls the single-model one, and
 * sendAsyncBatch calls the batch one.
 */
package com.welmenix.bocovsma.serviceinterface;

import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;

public interface MABIIOnSuccessHandler {

	void onSuccess(MABIIResModel mABIIResModel);
	
	void onSuccess(MABIIBatchResModel mABIIBatchResModel);
}
