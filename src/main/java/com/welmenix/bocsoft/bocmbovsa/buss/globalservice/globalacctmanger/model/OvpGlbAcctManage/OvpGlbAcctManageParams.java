/*
 * Request holder for opening the manager service, carrying one token string through a setter only.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctManage;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Opens the global account manager service.
 */
public class OvpGlbAcctManageParams extends BaseParamsModel {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
