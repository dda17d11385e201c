package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctModAlias;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 网银账户列表-设置别名
 */
public class OvpAcctModAliasResult extends BaseResultModel {

}
