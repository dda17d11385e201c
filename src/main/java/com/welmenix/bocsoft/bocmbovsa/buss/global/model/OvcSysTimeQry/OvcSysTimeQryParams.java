package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统时间查询
 */
public class OvcSysTimeQryParams extends BaseParamsModel {
}
