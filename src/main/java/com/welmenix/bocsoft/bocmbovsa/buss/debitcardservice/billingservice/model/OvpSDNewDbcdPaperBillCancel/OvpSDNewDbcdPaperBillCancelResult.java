/*
 * Result type for cancelling a paper bill setting. It adds no members, so it carries only what
 * BaseResultModel defines.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillCancel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

@SuppressWarnings("serial")
public class OvpSDNewDbcdPaperBillCancelResult extends BaseResultModel {
    // 接口名称：OvpSDNewDbcdPaperBillCancel
    // 描述：长城磁条卡纸质账单设置取消
}
