package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpen;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 开锁请求返回实体
 */
public class OvpSDNewDbcdTransOpenResult extends BaseResultModel {

}
