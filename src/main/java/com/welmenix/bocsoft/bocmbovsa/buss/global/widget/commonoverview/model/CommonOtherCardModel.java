/*
 * Serializable holder for one non-credit balance entry: passbook number, volume number, currency,
 * book balance and available balance. The string fields start empty except volumeNo, which is null
 * until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model;

import java.io.Serializable;

/**
 * 
 * @description 其他账户余额Model
 */
public class CommonOtherCardModel implements Serializable{

	private static final long serialVersionUID = 1L;
	public String passBookNumber = "";
	public String volumeNo;//卷号
	public String currencyCode = ""; //币种
	public String bookBalance = ""; //账面余额
	public String availableBalance = ""; //可用余额
	
	@Override
	public String toString() {
		// The output labels bookBalance as accountBalance and leaves out passBookNumber and
		// volumeNo.
		return "CommonOtherCardModel [currencyCode=" + currencyCode
				+ ", accountBalance=" + bookBalance + ", availableBalance="
				+ availableBalance + "]";
	}
}
