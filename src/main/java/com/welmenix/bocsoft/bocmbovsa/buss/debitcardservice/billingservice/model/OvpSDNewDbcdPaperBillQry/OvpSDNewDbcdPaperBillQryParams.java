/*
 * Request params for the paper bill record query. It declares no members beyond those of
 * BaseParamsModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

@SuppressWarnings("serial")
public class OvpSDNewDbcdPaperBillQryParams extends BaseParamsModel {
    // 接口名称：OvpSDNewDbcdPaperBillQry
    // 描述：长城磁条卡设置纸质账单记录查询
}
