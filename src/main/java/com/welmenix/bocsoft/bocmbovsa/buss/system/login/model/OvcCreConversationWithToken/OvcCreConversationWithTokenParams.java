package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 * 创建带Token的会话</br>
 */
public class OvcCreConversationWithTokenParams extends BaseParamsModel {
}
