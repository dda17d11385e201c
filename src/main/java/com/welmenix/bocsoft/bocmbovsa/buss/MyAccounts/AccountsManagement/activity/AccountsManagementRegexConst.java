/*
 * Holds the field key string used when validating account nicknames.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.activity;

/**
 * <p/>
 * 账户验证常量类
 */
public class AccountsManagementRegexConst
{
    public static final String ACCOUNTNICKNAME = "accountNickName";// 账户别名
}
