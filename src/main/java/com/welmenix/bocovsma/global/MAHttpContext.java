/*
 * Defines a shared three-minute timeout in milliseconds and a singleton accessor behind a private
 * constructor.
 */
package com.welmenix.bocovsma.global;

public class MAHttpContext {
	// three minutes, in milliseconds
	public static final int TIMEOUT = 1000 * 60 * 3;
	private static MAHttpContext mInstance;
	
	private MAHttpContext(){
		
	}
	
	public static MAHttpContext getInstance(){
		return mInstance;
	}

}
