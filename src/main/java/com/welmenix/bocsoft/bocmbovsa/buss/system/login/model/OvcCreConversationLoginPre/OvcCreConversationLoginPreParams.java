package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationLoginPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 * 新生命周期创建会话受理结束前</br>
 */
public class OvcCreConversationLoginPreParams extends BaseParamsModel {
}
