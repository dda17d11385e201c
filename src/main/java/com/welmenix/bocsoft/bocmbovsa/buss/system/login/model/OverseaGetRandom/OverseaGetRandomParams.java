package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 登录</br>
 */
public class OverseaGetRandomParams extends BaseParamsModel {
}
