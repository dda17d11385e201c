/*
 * Carries the request for a periodic scheduled transfer: the source and destination accounts, the
 * currency, the amount and a remark, the start and end dates with a cycle choice, the transfer
 * mode and a token. It is a plain holder of String fields with no checking, so unset fields read
 * as null. It shares every field except startDate, cycleSelect and endDate with
 * OvpTransPreDateParams, which has a single assignedDate in their place.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreCycle;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Scheduled periodic transfer params
 */
public class OvpTransPreCycleParams extends BaseParamsModel {
    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String toAcctNo;
    private String currencyCode;
    /**
     * Kept as text, so no parsing or rounding is done here; the amount reaches the request in
     * exactly the form it was set.
     */
    private String amount;
    private String remark;
    /**
     * Both dates are plain strings with no format enforced, and nothing in this class checks that
     * endDate is not before startDate.
     */
    private String startDate;
    private String cycleSelect;
    private String endDate;
    private String transMode;
    private String token;

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToAcctNo() {
        return toAcctNo;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCycleSelect() {
        return cycleSelect;
    }

    public void setCycleSelect(String cycleSelect) {
        this.cycleSelect = cycleSelect;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
