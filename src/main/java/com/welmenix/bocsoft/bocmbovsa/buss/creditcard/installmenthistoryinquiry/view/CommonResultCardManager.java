package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 交易结果公共卡片
 * 
 */
public class CommonResultCardManager {
	/** 所有视图风格 */
	public enum ItemStyle {
		/** 带可点击显示名字和数据的样式 */
		ONE,
		/** 一个卡片样式 */
		TOW
	}

	/**
	 * 头部的所有风格 getCommonResultViewTopStyle
	 * 
	 * @param key
	 * @param context
	 * @return 视图
	 */
	public static LinearLayout getCommonResultTopViewStyle(ItemStyle key,
			Context context) {
		// Only ONE has a view; for TOW or any other key this returns null, so callers must check.
		ItemTopViewCreditCarde mView = null;
		switch (key) {
		case ONE:
			mView = new ItemTopViewCreditCarde(context);
			break;

		default:
			break;
		}
		return mView;
	}

	/**
	 * 底部的所有风格 getCommonResultViewBottomStyle
	 * 
	 * @param key
	 * @param context
	 * @return 视图
	 */
	public static LinearLayout getCommonResultBottomViewStyle(ItemStyle key,
			Context context) {
		// Same rule as the top view: only ONE builds a view, and every other key returns null.
		ItemBottomViewCreditCarde mView = null;
		switch (key) {
		case ONE:
			mView = new ItemBottomViewCreditCarde(context);
			break;
		default:
			break;
		}
		return mView;
	}
}
