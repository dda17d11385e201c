/*
 * Result model for the password-change request; adds nothing to BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSvrModPasswordResult extends BaseResultModel {

}
