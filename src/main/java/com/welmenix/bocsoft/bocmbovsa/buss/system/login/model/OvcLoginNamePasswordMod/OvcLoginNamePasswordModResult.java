package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNamePasswordMod;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * First-login name and password change, reply.
 */
public class OvcLoginNamePasswordModResult extends BaseResultModel {
}
