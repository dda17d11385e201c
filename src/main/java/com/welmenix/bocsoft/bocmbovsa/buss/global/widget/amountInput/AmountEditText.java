/*
 * Amount input field whose constructors both run init. init sets a white background, 10dp side
 * padding, dark gray 13dp text and a 35dp height. It then attaches an AmountTextWatcher that
 * limits the digits before and after the decimal point. The XML constructor uses the
 * ApplicationConst limits, and the other constructor passes its own limits.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.amountInput;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * 金额输入框
 */
public class AmountEditText extends EditText {
	private Context mContext = null;
	public int leftAmountLenth = ApplicationConst.leftAmount;
	public int rightAmountLenth = ApplicationConst.rightAmount;
	/**
	 * The passed limits go only to the watcher; the public length fields keep their
	 * ApplicationConst defaults.
	 */
	public AmountEditText(Context context, int leftAmountLenth,
			int rightAmountLenth) {
		super(context);
		mContext = context;
		init(leftAmountLenth, rightAmountLenth);
	}

	public AmountEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(leftAmountLenth, rightAmountLenth);
	}

	/**
	 * The first vararg value is used as the Typeface style; with no arguments, the text is bold.
	 */
	public void setTextStyle(int... textType) {
		if (textType != null && textType.length > 0) {
			setTypeface(null, textType[0]);
		} else {
			setTypeface(null, Typeface.BOLD);
		}
	}

	/**
	 * Each call adds another watcher, and earlier ones stay attached.
	 */
	public void setTextWatcher(int leftAmountLenth, int rightAmountLenth) {

		// 设置EditText的Watcher
		this.addTextChangedListener(new AmountTextWatcher(this, leftAmountLenth, rightAmountLenth));

	}

	/** 输入框启动 */
	private void init(int leftAmountLenth, int rightAmountLenth) {
		// 设置背景色
		setBackgroundResource(R.color.text_color_common_white);
		setPadding(PublicUtils.dip2px(mContext, 10), 0,
				PublicUtils.dip2px(mContext, 10), 0);
		// 设置字体
		setTextColor(getResources().getColor(R.color.text_color_dark_gray));
		// DIP units scale with screen density but not with the user's font scale.
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

		setHint("");
		// 设置左右侧位数限制
		setTextWatcher(leftAmountLenth, rightAmountLenth);

		this.setHeight(PublicUtils.dip2px(mContext, 35));
	}

	/** 输入框内容显示方式 */
	public void setEditGravity(int gravity) {
		setGravity(gravity);
	}

}
