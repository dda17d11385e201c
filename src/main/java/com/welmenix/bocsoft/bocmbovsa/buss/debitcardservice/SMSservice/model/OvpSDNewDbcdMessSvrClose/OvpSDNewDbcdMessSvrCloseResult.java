package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrClose;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 客户端关闭短信服务接口
 */
public class OvpSDNewDbcdMessSvrCloseResult extends BaseResultModel {
}
