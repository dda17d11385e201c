/*
 * Holds the values of one OvpSDNewDbcdMessSvrUpdateConfirm request as plain strings, with one
 * getter and one setter per field and no logic of its own. Every field starts null and stays null
 * until its setter is called. Nothing here checks format or length, or that the low limit is below
 * the high limit, so any such rule must be kept by the code that fills or reads the object.
 * Because it extends BaseParamsModel, the object can be passed wherever that base type is
 * expected.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdMessSvrUpdateConfirm: the changed SMS number, before the security step.
 */
public class OvpSDNewDbcdMessSvrUpdateConfirmParams extends BaseParamsModel {
    private String accountId;
    private String accountNumber;
    private String customerAlias;
    private String nationalCode;
    private String areaCode;
    private String mobile;
    private String nightFlag;
    private String language;
    /**
     * lowLimit and highLimit are strings, not numbers, so comparing them as text gives the wrong
     * order for values of different lengths: "900" sorts after "1000". Parse both before any range
     * check.
     */
    private String lowLimit;
    private String highLimit;
    /**
     * The leading underscore carries into the accessor names get_combinId and set_combinId, so
     * code that matches properties by accessor name must use _combinId exactly as it stands.
     */
    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCustomerAlias() {
        return customerAlias;
    }

    public void setCustomerAlias(String customerAlias) {
        this.customerAlias = customerAlias;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNightFlag() {
        return nightFlag;
    }

    public void setNightFlag(String nightFlag) {
        this.nightFlag = nightFlag;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
