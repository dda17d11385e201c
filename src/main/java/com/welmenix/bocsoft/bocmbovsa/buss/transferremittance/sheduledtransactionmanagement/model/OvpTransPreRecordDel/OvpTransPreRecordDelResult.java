package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreRecordDel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Result：删除计划交易指令
 */
public class OvpTransPreRecordDelResult extends BaseResultModel {

}
