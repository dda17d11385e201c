/*
 * Keeps the cached-data directory name in one shared static; it is "warehouse" until
 * setWareHouseName changes it.
 */
package com.welmenix.bocovsma.baffle;

/**
 * 缓存数据存放的目录
 */
public class MAMessageWarehouse {

	private static String wareHouseName = "warehouse";

	public static void setWareHouseName(String name) {
		wareHouseName = name;
	}

	public static String getWareHouseName() {
		return wareHouseName;
	}
}
