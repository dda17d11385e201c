package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLogout;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 */
public class OvcLogoutParams extends BaseParamsModel {
}
