/*
 * Result holder with one string field, state, exposed by a getter and no setter, on top of
 * BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctManage;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * State of the global account manager service.
 */
public class OvpGlbAcctManageResult extends BaseResultModel {

    private String state;

    public String getState() {
        return state;
    }
}
