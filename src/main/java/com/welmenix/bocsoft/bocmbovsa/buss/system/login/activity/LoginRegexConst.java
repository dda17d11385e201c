/*
 * Defines string constants used as keys for login error prompts, in four groups: AGAIN, CHANGE,
 * LOGON and SET. Each value is the lowercase form of its constant's name.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity;

/**
 * Describe:用户登录相关错误
 */

public class LoginRegexConst {

	/**
	 * 错误号常量 （登陆错误提示常量）
	 */
	public static final String DL_TS_AGAIN01 = "dl_ts_again01";
	/**
	 * The numbered suffixes within a group are distinct keys. Nothing in this class links them to
	 * message text.
	 */
	public static final String DL_TS_AGAIN02 = "dl_ts_again02";
	public static final String DL_TS_AGAIN03 = "dl_ts_again03";
	public static final String DL_TS_CHANGE01 = "dl_ts_change01";
	public static final String DL_TS_CHANGE02 = "dl_ts_change02";
	public static final String DL_TS_CHANGE03 = "dl_ts_change03";
	public static final String DL_TS_CHANGE04 = "dl_ts_change04";
	public static final String DL_TS_LOGON01 = "dl_ts_logon01";
	public static final String DL_TS_LOGON02 = "dl_ts_logon02";
	public static final String DL_TS_LOGON03 = "dl_ts_logon03";
	public static final String DL_TS_LOGON04 = "dl_ts_logon04";
	public static final String DL_TS_SET01 = "dl_ts_set01";
	public static final String DL_TS_SET02 = "dl_ts_set02";
	public static final String DL_TS_SET03 = "dl_ts_set03";

}
