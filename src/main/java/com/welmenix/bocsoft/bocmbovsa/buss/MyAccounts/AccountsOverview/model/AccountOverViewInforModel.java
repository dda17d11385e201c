package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.model;

import java.util.ArrayList;
import java.util.List;

/**
 *  Title: AccountOverViewInforModel <p>
 *  Description: 账户概览数据 <p>
 */
public class AccountOverViewInforModel {
    /**
     * Starts as an empty list rather than null.
     */
    List<AccountInforModel> accountList = new ArrayList<AccountInforModel>() ;
}
