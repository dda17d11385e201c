/*
 * Holds request header defaults and builds server URLs from a shared MAConfigInterface stored by
 * setConfig. getBiiUrl and getOldBiiUrl both take the base URL from the config, append their own
 * path, and add a _locale query parameter set to the config's language. getVerificationCodeUrl
 * appends only its image path. setConfig must run before any of these URL methods, because each
 * one dereferences config directly.
 */
package com.welmenix.bocovsma.global;

/**
 * 请求头定义、BII请求URL定义
 *
 */
public class MAConfig {
	/**
	 * Volatile, so a config set on one thread is visible to threads that build URLs later.
	 */
	private  volatile static MAConfigInterface config;

	public static String PRODUCTNAME = "BOCOVSaPhoneBank";

	public static String AGENT = "WEB20";
	
	public static String VERSION = "1.0.0";
	
	public static String DEVICE = "aPhone";
	
	public static String PLATFORM = "android";
	
	public static String PLUGINS = "5";
	
	public static String PAGE = "6";
	
	public static String LOCAL = "zh_CN";
	
	public static String EXT = "8";
	
	public static String CIPHERTYPE = "1";
	
	public static String RESPONSE_STATUS_SUCCESS = "01";

	public static String FUNCTIONUSED = "functionUsed.action";

	public static String CODEUPDATE = "codeUpdate.action";

	public static String UPDATE = "update.action";

	public static String BII_PATH = "BII/_bfwajax.do";

	public static String OLD_BII_PATH = "BII/OvcLogin.do";

	public static String LOCALE = "_locale";

	public static String VERIFICATION_CODE_PATH = "BII/ImageValidation/validation.gif";
	
	public static String URL_VERSION = "";
	
	public final class ErrorCode {
		public static final String PRODUCTEXCEPTION = "ProductException";
		public static final String SESSION_TIMEOUT = "validation.session_timeout";
		public static final String SESSION_INVALID = "validation.session_invalid";
		public static final String ROLE_INVALID = "role.invalid_user";
	}
	
	public static String getBiiUrl(){
		StringBuffer url = new StringBuffer();
		// No separator is inserted, so the base URL has to end with a slash; base B and language L
		// give B + "BII/_bfwajax.do?_locale=" + L.
		url.append(config.getBiiUrl());
		url.append(BII_PATH);
		url.append("?");
		url.append(LOCALE);
		url.append("=");
		url.append(config.getLangage());
		return url.toString();
	}
	
	public static String getOldBiiUrl(){
		StringBuffer url = new StringBuffer();
		url.append(config.getBiiUrl());
		url.append(OLD_BII_PATH);
		url.append("?");
		url.append(LOCALE);
		url.append("=");
		url.append(config.getLangage());
		return url.toString();
	}
	
	public static String getVerificationCodeUrl(){
		StringBuffer url = new StringBuffer();
		url.append(config.getBiiUrl());
		url.append(VERIFICATION_CODE_PATH);
		return url.toString();
	}
	
	/**
	 * true selects the _bfwajax.do path and false selects the OvcLogin.do path, both carrying the
	 * same locale parameter.
	 */
	public static String getBasicUrl(boolean isNewBiiUrl) {
		return isNewBiiUrl ? getBiiUrl() : getOldBiiUrl();
	}
	
	public static void setConfig(MAConfigInterface param1){
		
		config = param1;	
	}
}
