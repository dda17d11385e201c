/*
 * Serializable holder for an account's id, name, type, number, currency and checked flag, with
 * public fields and no logic.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview;

import java.io.Serializable;

/**
 * 账户选择
 * 
 */
public class AccountSelectViewModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/** 账户Id*/
	public String accountId;
	/** 账户名称*/
	public String accountName;
	/** 账户类型*/
	public String accountType;
	/** 账户账号*/
	public String accountNumber;
	/** 币种*/
	public String currency;
	/** 选中*/
	public boolean checked;
}
