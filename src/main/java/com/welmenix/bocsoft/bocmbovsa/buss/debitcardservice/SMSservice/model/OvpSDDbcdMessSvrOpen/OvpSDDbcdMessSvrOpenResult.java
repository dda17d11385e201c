package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrOpen;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 客户端申请开通短信服务接口
 */
public class OvpSDDbcdMessSvrOpenResult extends BaseResultModel {
}
