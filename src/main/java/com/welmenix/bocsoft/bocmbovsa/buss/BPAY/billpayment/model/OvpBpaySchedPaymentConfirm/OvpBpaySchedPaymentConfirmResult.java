/*
 * A reply type with no members of its own beyond those of BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPaymentConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpBpaySchedPaymentConfirmResult extends BaseResultModel {
}
