package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransClose;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 闭锁请求返回实体
 */
public class OvpSDNewDbcdTransCloseResult extends BaseResultModel {
}
