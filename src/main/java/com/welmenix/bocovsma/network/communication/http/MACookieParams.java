/*
 * Holds one cookie's name, value and path as filled by MACookie.
 */
package com.welmenix.bocovsma.network.communication.http;

public class MACookieParams {
	public String name;
	public String value;
	public String path;
}
