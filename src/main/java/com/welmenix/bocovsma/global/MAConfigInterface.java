/*
 * Supplies the base URLs and the language code that MAConfig reads when it builds request URLs.
 */
package com.welmenix.bocovsma.global;

/**
 * 请求头定义、BII请求URL定义
 *
 */
public interface MAConfigInterface {
	
	String getMbcmUrl();
	String getBiiUrl();
	String getLangage();
	
}
