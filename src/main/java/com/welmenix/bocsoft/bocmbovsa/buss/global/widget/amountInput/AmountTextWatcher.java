/*
 * Keeps an EditText in amount format. The constructor sets the input type and a length filter.
 * beforeTextChanged and onTextChanged only record the text before and during an edit, and
 * afterTextChanged uses those records. It adds a leading "0" when a dot is typed first. It rolls
 * back to the earlier text when decimals exceed the limit or leading zeros repeat, and it cuts the
 * integer part to its limit. Its own setText calls re-enter these callbacks.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.amountInput;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;

/**
 * 用于监听金额输入框
 */
public class AmountTextWatcher implements TextWatcher {

	private EditText etAccount;

	private String beforChangeString = "";
	private String onChangeString = "";

	private int location = 0;
	private int oldLocation = 0;

	private int maxLength = ApplicationConst.leftAmount
			+ ApplicationConst.rightAmount + 1;

	public int leftAmountLenth = ApplicationConst.leftAmount;
	public int rightAmountLenth = ApplicationConst.rightAmount;

	
	/**
	 * 构造
	 */
	public AmountTextWatcher(EditText et, int leftAmountLenth, int rightAmountLenth) {
		this.leftAmountLenth = leftAmountLenth;
		this.rightAmountLenth = rightAmountLenth;
		this.etAccount = et;
		setInputArgs();
	}

	private void setInputArgs() {
		// For example, left 10 and right 2 give maxLength 13, counting the dot; right 0 allows
		// integer input only, up to left digits.
		if (rightAmountLenth == 0) {
			maxLength = leftAmountLenth;
			etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			maxLength = leftAmountLenth + rightAmountLenth + 1;
			etAccount.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
		// setFilters replaces any filters the field already had.
		etAccount.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				maxLength) });
	}

	/**
	 * 改变前
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		beforChangeString = s.toString();
	}

	/**
	 * 改变中
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		onChangeString = s.toString();
	}

	/**
	 * 改变后
	 */
	@Override
	public void afterTextChanged(Editable s) {
		location = etAccount.getSelectionEnd();

		// 开头输入“.”时补0
		if (this.location == 1 && !beforChangeString.contains(".")
				&& onChangeString.contains(".")) {
			int lenth = beforChangeString.length() > 1 ? rightAmountLenth
					: beforChangeString.length();
			etAccount.setText("0." + beforChangeString.substring(0, lenth));
			etAccount.setSelection(2);
		}

		if (onChangeString.contains(".")) { // 如果输入小数点，判断小数点位数
			String[] amountArray = etAccount.getText().toString().split("\\.");
			if (amountArray.length == 2) {// 有小数
				// With limit 2, "1.234" gives 1 excess digit, so the text rolls back and the
				// cursor moves left by the excess, capped at the text length.
				int beyondLenth = amountArray[1].length() - rightAmountLenth; // 小数超出的位数
				if (beyondLenth > 0) {// 超过位数
					oldLocation = location;
					etAccount.setText(beforChangeString);
					Selection.setSelection(etAccount.getText(), Math.min(oldLocation
							- beyondLenth, etAccount.getText().length()));
				}
			}
		} else if (s.toString().length() > leftAmountLenth) {// 没有小数点，判断超过限制
			String str = s.toString().substring(0, leftAmountLenth);
			etAccount.setText(str);
			etAccount.setSelection(str.length());

		}

		// 限制开头多个0
		if (countZero(onChangeString) > 1) {// 解决开头为0的情况
			oldLocation = location;
			etAccount.setText(beforChangeString);
			if (oldLocation - 1 > etAccount.getText().length()) {
				etAccount.setSelection(etAccount.getText().length());

			} else {
				etAccount.setSelection(Math.max(oldLocation - 1, 0));
			}

		}
	}

	/**
	 * Counts '0' characters from the start until the first other character: "" gives 0 and "007"
	 * gives 2.
	 */
	private int countZero(String str) {
		int num = 0;
		char[] chars = str.toCharArray();
		int i = 0;
		for (i = 0; i < chars.length; i++) {
			if (chars[i] == '0') {
				num++;
			} else {
				break;
			}
		}
		return num;
	}

}
