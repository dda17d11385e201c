package com.welmenix.bocsoft.bocmbovsa.common.activity;

/**
 * 界面的基本功能，分为三个部分:
 * 1、初始化界面
 * 2、初始化数据
 * 3、设置监听
 */

public interface BaseViewInterface {
    /**
     * 初始化界面
     */
    void initView();

	/**
	 * 初始化数据
	 */
	void initData();

	/**
	 * 设置监听
	 */
	void setListener();
}
