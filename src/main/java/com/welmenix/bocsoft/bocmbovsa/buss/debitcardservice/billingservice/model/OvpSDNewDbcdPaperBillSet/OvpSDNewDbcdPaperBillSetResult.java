package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * @Description: 封装接收参数，长城磁条卡自助纸质账单设置
 */
@SuppressWarnings("serial")
public class OvpSDNewDbcdPaperBillSetResult extends BaseResultModel {
    // 接口名称：OvpSDNewDbcdPaperBillSet
    // 描述：长城磁条卡自助纸质账单设置
}
