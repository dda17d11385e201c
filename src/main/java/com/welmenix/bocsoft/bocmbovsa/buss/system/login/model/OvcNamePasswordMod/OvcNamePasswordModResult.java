/*
 * Name and password change result that adds no fields to BaseResultModel, only a fixed
 * serialization version.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 系统</br>
 */
public class OvcNamePasswordModResult extends BaseResultModel {
    private static final long serialVersionUID = 1L; // 版本号
}
