package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvpAMPswResetSubmit;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Password reset, request.
 */
public class OvpAMPswResetSubmitParams extends BaseParamsModel {
}
