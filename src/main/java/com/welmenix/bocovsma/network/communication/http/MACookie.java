/*
 * Keeps one process-wide map of cookies taken from Set-Cookie response headers and sends them back
 * as a single Cookie request header. saveCookie must run on a response before addCookies has
 * anything to send. Entries are keyed by path plus name, so a later cookie with the same path and
 * name replaces the earlier one. clear empties both this map and the cookie store of the shared
 * HTTP client.
 */
package com.welmenix.bocovsma.network.communication.http;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public class MACookie {

	/**
	 * Keyed by path followed directly by name, so path "/BII" and name "sid" give the key
	 * "/BIIsid".
	 */
	static private HashMap<String, MACookieParams> cookieContiner = new HashMap<String, MACookieParams>();

	/**
	 * Every header element with a non-empty name becomes one entry, and elements with a null or
	 * empty name are skipped. A missing or empty Path attribute falls back to "/BII".
	 */
	public static void saveCookie(HttpResponse httpResponse) {
		Header[] headers = httpResponse.getHeaders("Set-Cookie");
		if (headers != null)
			for (int i = 0; i < headers.length; i++) {
				HeaderElement[] mHeaderElement = headers[i].getElements();
				for (HeaderElement mElement : mHeaderElement) {
					MACookieParams ckhp = new MACookieParams();
					ckhp.name = mElement.getName();
					if (ckhp.name != null && !"".equals(ckhp.name)) {
						ckhp.value = mElement.getValue();
						NameValuePair mNameValuePair = mElement.getParameterByName("Path");
						if (mNameValuePair == null) {
							// 默认路径
							ckhp.path = "/BII";
						} else {
							ckhp.path = mElement.getParameterByName("Path").getValue();
							ckhp.path = ckhp.path != null && !"".equals(ckhp.path) ? ckhp.path : "/BII";
						}
						// A repeated cookie with the same path and name overwrites the stored one
						// instead of adding a second entry.
						cookieContiner.put(ckhp.path + ckhp.name, ckhp);
					}
				}
			}
	}

	/**
	 * Joins every stored cookie as name=value followed by a semicolon, with no space, so two
	 * cookies give "a=1;b=2;". Stored paths are not used to filter anything. The header is added
	 * only when at least one cookie is stored.
	 */
	public static void addCookies(HttpPost request) {
		StringBuffer sb = new StringBuffer();
		Iterator<Map.Entry<String, MACookieParams>> iter = cookieContiner.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, MACookieParams> entry = iter.next();
			entry.getKey().toString();

			MACookieParams val = (MACookieParams) entry.getValue();
			sb.append(val.name);
			sb.append("=");
			sb.append(val.value);
			sb.append(";");
		}
		if (sb != null && !"".equals(sb.toString())) {
			request.addHeader("Cookie", sb.toString());
		}
	}

	/**
	 * Builds the header the same way as the POST overload, for GET requests.
	 */
	public static void addCookies(HttpGet request) {
		StringBuffer sb = new StringBuffer();
		Iterator<Map.Entry<String, MACookieParams>> iter = cookieContiner.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, MACookieParams> entry = iter.next();
			entry.getKey().toString();

			MACookieParams val = (MACookieParams) entry.getValue();
			sb.append(val.name);
			sb.append("=");
			sb.append(val.value);
			sb.append(";");
		}
		
		if (sb != null && !"".equals(sb.toString())) {
			request.addHeader("Cookie", sb.toString());
		}
	}

	/**
	 * Returns the live static map, so changes made by a caller affect what later requests send.
	 */
	public static HashMap<String, MACookieParams> getCookies() {
		return cookieContiner;
	}
	/**
	 * Clears the HTTP client's own cookie store as well, so neither cookie source keeps anything.
	 */
	public static void clear(){
		MAHttpUtils.getHttpClient().getCookieStore().clear();
		cookieContiner.clear();
	}

}
