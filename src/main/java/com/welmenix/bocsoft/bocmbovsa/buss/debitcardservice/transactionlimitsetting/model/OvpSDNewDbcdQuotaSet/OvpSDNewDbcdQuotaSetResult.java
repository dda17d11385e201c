/*
 * Reply type for the submit step; it declares no fields of its own beyond BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdQuotaSetResult extends BaseResultModel{
}
