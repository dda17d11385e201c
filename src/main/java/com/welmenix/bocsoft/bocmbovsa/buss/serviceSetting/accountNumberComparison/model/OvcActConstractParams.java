package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * @描述：内外账号对照请求参数
 */

public class OvcActConstractParams extends BaseParamsModel {
}
