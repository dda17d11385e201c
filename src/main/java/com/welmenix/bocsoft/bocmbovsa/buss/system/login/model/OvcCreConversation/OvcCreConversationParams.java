package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 * 创建会话</br>
 */
public class OvcCreConversationParams extends BaseParamsModel {
}
