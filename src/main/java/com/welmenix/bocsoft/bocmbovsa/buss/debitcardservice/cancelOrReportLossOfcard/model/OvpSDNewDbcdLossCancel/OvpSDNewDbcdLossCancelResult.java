/*
 * Result model for the loss-cancel call; it adds no fields to BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdLossCancelResult extends BaseResultModel {
}
