/*
 * Reply with one status string, read-only; with no setter, it stays null unless the field is
 * written directly.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdLinkStatusQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Debit card link status.
 */
public class OvpDbcdLinkStatusQryResult extends BaseResultModel {

    private String status;

    public String getStatus() {
        return status;
    }
}
