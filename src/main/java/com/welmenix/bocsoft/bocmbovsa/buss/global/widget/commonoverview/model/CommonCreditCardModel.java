/*
 * Serializable holder for one credit-card balance, an amount and its currency code, both starting
 * as empty strings; toString prints both fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model;

import java.io.Serializable;

/**
 * 
 * @description 信用卡余额Model
 */
public class CommonCreditCardModel implements Serializable{

	private static final long serialVersionUID = 1L;
	public String creditCardAmount = ""; //信用卡余额
	public String creditCardCurrency = ""; //信用卡币种
	@Override
	public String toString() {
		return "CommonCreditCardModel [creditCardAmount=" + creditCardAmount
				+ ", creditCardCurrency=" + creditCardCurrency + "]";
	}
	
}
