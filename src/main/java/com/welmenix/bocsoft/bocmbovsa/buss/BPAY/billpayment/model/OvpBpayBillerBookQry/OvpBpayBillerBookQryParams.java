package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 查询缴费簿
 * <p>
 * model
 */
public class OvpBpayBillerBookQryParams extends BaseParamsModel {
}
