/*
 * A reply type that extends BaseResultModel and declares no members of its own.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdRegister;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdRegisterResult extends BaseResultModel {
}
