package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctAssoCancel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 网银注册账户解绑-解绑
 */
public class OvpAcctAssoCancelResult extends BaseResultModel {

}
