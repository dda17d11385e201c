package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * @title：账户对照的请求参数
 */

public class OvpSvrOldAcctNumQryParams extends BaseParamsModel {
}
