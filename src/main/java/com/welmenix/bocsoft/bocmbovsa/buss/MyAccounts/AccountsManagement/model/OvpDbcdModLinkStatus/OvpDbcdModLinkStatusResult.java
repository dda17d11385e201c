package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatus;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 已挂失借记卡卡片列表
 */
public class OvpDbcdModLinkStatusResult extends BaseResultModel {

}
