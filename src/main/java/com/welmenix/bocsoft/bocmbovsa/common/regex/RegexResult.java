/*
 * Carries a pass flag, true by default, and error text, empty by default.
 */
package com.welmenix.bocsoft.bocmbovsa.common.regex;

public class RegexResult {

    public boolean isAvailable = true;

    public String errorTips = "";
}
