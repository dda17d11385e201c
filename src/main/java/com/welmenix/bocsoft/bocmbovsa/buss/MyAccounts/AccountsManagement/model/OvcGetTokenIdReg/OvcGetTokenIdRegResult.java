/*
 * Holds the token of the reply; with no setter, token stays null unless the field is written
 * directly.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvcGetTokenIdReg;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Anti-replay token for registration.
 */
public class OvcGetTokenIdRegResult extends BaseResultModel {

    private String token;

    public String getToken() {
        return token;
    }
}
