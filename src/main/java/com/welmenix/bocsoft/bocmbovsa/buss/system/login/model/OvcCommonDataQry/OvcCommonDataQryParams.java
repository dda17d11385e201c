package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 */
public class OvcCommonDataQryParams extends BaseParamsModel {
}
