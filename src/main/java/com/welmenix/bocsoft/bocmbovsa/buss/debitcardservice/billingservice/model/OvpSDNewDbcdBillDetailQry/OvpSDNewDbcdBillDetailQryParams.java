/*
 * Holds the inputs of an OvpSDNewDbcdBillDetailQry request as plain strings set one at a time,
 * with no checks. Its first four fields repeat OvpSDNewDbcdBillQryParams, so a caller moving from
 * the statement head to its lines can copy accountId, accountType, currencyCode and monthId across
 * and then add the paging values.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdBillDetailQry: one page of a monthly e-statement.
 */
public class OvpSDNewDbcdBillDetailQryParams extends BaseParamsModel {
    private String accountId;
    private String accountType;
    private String currencyCode;
    private String monthId;
    /**
     * The underscore stays in the accessor names get_refresh and set_refresh; nothing in this
     * class gives the value a meaning or a default.
     */
    private String _refresh;
    private String pageSize;
    private String currentIndex;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMonthId() {
        return monthId;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }
}
