/*
 * Result type for the repayment setting call; it adds no fields or methods to BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 设置信用卡还款方式结果
 */
public class OvpCrcdPayOffSetResult extends BaseResultModel {

	public OvpCrcdPayOffSetResult() {
	}
}
