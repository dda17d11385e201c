/*
 * Reply with one read-only status string; there is no setter, so it stays null unless the field is
 * written directly.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdLinkStatusQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Debit card link status (new debit card service).
 */
public class OvpSDNewDbcdLinkStatusQryResult extends BaseResultModel {

    private String status;

    public String getStatus() {
        return status;
    }
}
