/*
 * Holds the account id and paging fields of an account detail request, set through setters with
 * nothing here reading them back. currentIndex and pageSize are strings, so the caller formats the
 * numbers itself before setting them.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the detail of an account of the global account manager.
 */
public class OvpAcctDetailQryParams extends BaseParamsModel {

    private String accountId;
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
