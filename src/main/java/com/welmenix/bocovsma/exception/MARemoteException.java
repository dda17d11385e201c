/*
 * Represents a failed remote call as an exception, tagged with a type (network, or result) and an
 * optional error model from the server. The string constants are error codes that callers can
 * compare against, and the eToken failure code is built by adding a suffix to the otp prefix.
 */
package com.welmenix.bocovsma.exception;

import com.welmenix.bocovsma.serviceinterface.response.MABIIErrorResModel;

public class MARemoteException extends Exception {
	private static final long serialVersionUID = 1L;
	
	public static int EXCEPTIONTYPE_NETWORK = 0;
	public static int EXCEPTIONTYPE_RESULT = 1;
	
	public static final String ERROR_CODE_PRODUCTEXCEPTION = "ProductException";
	public static final String ERROR_CODE_SESSION_TIMEOUT = "validation.session_timeout";
	public static final String ERROR_CODE_SESSION_INVALID = "validation.session_invalid";
	public static final String ERROR_CODE_ROLE_INVALID = "role.invalid_user";
	
	public static final String ERROR_CODE_ETOKEN_HEADER = "otp";
	public static final String ERROR_CODE_ETOKEN_FAIL = ERROR_CODE_ETOKEN_HEADER + ".checkDynamicPassword.fail";
	
	private MABIIErrorResModel error;
	/**
	 * Stays EXCEPTIONTYPE_NETWORK unless setType changes it.
	 */
	private int type = EXCEPTIONTYPE_NETWORK;

	public MARemoteException(String msg) {
		super(msg);
	}
	
	public int getType(){
		return type;
	}
	
	public void setType(int type){
		this.type = type;
	}

	public MABIIErrorResModel getError() {
		return error;
	}

	public void setError(MABIIErrorResModel error) {
		this.error = error;
	}

}
