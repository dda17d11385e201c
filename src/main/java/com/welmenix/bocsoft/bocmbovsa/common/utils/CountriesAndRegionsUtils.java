/*
 * Reports whether the current session's segment id equals "12".
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;

public class CountriesAndRegionsUtils {
	// 是否是欧洲或非洲地区
	public static boolean isEuropeanOrAfrica() {
		return ApplicationContext.getInstance().getSegmentId().equals("12");
	}
}
