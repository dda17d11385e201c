package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 */
public class OvcGetLastMsgListParams extends BaseParamsModel {
}
