/*
 * Callback for opening a PDF by file path, or for reporting a failure message.
 */
package com.welmenix.bocovsma.serviceinterface;

public interface MABPdfOpenHandler {

	void openPdf(String file_path);
	
	void onFalt(String message);
	
}
