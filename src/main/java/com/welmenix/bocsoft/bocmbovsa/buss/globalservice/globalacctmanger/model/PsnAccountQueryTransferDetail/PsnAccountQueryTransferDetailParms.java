/*
 * Request for one page of an account's transactions: account, currency and cash/remit filters, a
 * start and end date, paging by currentIndex and pageSize, and a _refresh value.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the transactions of a personal account.
 */
public class PsnAccountQueryTransferDetailParms extends BaseParamsModel {

    private String accountId;
    private String currency;
    private String cashRemit;
    /**
     * Only startDate and endDate have getters, so they are the only values that other code can
     * read back from this request.
     */
    private String startDate;
    private String endDate;
    /**
     * Paging values are plain strings; nothing here checks that they are numeric or that startDate
     * comes before endDate.
     */
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
