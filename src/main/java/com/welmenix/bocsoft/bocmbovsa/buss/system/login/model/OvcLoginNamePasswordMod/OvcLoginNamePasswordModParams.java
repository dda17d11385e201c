package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNamePasswordMod;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * First-login name and password change, request.
 */
public class OvcLoginNamePasswordModParams extends BaseParamsModel {
}
