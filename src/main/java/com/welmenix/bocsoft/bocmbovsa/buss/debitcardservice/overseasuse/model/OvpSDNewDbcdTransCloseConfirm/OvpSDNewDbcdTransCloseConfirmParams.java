/*
 * Holds the five strings of the close-confirm step and renders them in toString. It matches the
 * first five fields of OvpSDNewDbcdTransCloseParams, without Otp, Smc, token, Otp_RC, Tsp_RC,
 * state or activ, so none of those values are part of this object. It has the same fields as
 * OvpSDNewDbcdTransOpenConfirmParams, but only this class declares its own toString.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransCloseConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request parameters for the close-confirm SMS verification step, consumed by
 * OverseaSuseService.getOvpSDNewDbcdTransCloseConfirm. Setters store values as given, null
 * included; the date strings are not checked for format here.
 */
public class OvpSDNewDbcdTransCloseConfirmParams extends BaseParamsModel {

    /**
     * 账户id
     */
    private String accountId;
    /**
     * 操作类型
     */
    private String actionFlag;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * Unlike the four fields above, this one has no field comment. Its accessors keep the
     * underscore as get_combinId and set_combinId.
     */
    private String _combinId;


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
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

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    /**
     * String concatenation prints a null field as the text null. For example, with only accountId
     * set to A, the result is "OvpSDNewDbcdTransCloseConfirm [accountId=A, actionFlag=null,
     * startDate=null, endDate=null, _combinId=null]".
     */
    @Override
    public String toString() {
        // Prints every field, so add any new field here too; the label does not match the class
        // name.
        return "OvpSDNewDbcdTransCloseConfirm [accountId=" + accountId + ", actionFlag=" + actionFlag + ", startDate=" + startDate +
                ", endDate=" + endDate + ", _combinId=" + _combinId + "]";
    }
}
