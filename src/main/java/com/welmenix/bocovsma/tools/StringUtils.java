/*
 * Turns null values in server JSON text into empty strings.
 */
package com.welmenix.bocovsma.tools;

/**
 * 字符串工具类<br>
 * 
 */
public class StringUtils {
	/**
	 * 对后台返回数据进行字符串处理<br>
	 * null或"null"返回空串<br>
	 * 其余将"null}"和"null,"中的null替换为空串<br>
	 * 
	 * @param str
	 *            原串
	 * @return 处理结果
	 */
	public static String replaceNull(String str) {
		if ((str == null) || "null".equals(str)) {
			str = "";
		} else {
			// Example: {"a":null,"b":null} first becomes {"a":null,"b":""}, then {"a":"","b":""}.
			if (str.contains("null}")) {
				str = str.replace("null}", "\"\"}");
			}
			if (str.contains("null")) {
				str = str.replace("null,", "\"\",");
			}
		}
		return str;
	}

}
