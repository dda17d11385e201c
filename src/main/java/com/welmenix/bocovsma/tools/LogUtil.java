/*
 * Writes debug, info and error lines under one tag, and all of them are silenced when isDebug is
 * false.
 */
package com.welmenix.bocovsma.tools;

import android.util.Log;

/**
 * 日志工具类，只在调试时输出
 */
public class LogUtil {

	private static final String TAG = "BOCOVS";

	/**
	 * 是否输出日志
	 */
	public static boolean isDebug = true;

	public static void d(String msg) {
		if (isDebug) {
			// String.valueOf turns a null message into "null".
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void i(String msg) {
		if (isDebug) {
			Log.i(TAG, String.valueOf(msg));
		}
	}

	public static void e(String msg) {
		if (isDebug) {
			Log.e(TAG, String.valueOf(msg));
		}
	}
}
