/*
 * Result model for the loss-set call; it declares nothing beyond BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdLossSetResult extends BaseResultModel {
}
