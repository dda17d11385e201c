package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.model;

/**
 * Element type of AccountOverViewInforModel.accountList; nothing fills or reads it, so it has no fields.
 */
public class AccountInforModel {
}
