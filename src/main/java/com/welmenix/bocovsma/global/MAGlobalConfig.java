package com.welmenix.bocovsma.global;

/**
 * 全局配置：会话id与演示模式开关
 */
public class MAGlobalConfig {

	/**
	 * 是否演示版本
	 */
	public static boolean ISDEMO = false;

	/**
	 * 当前会话id，创建会话的接口返回后写入，请求参数默认带上
	 */
	public static String conversationId;
}
