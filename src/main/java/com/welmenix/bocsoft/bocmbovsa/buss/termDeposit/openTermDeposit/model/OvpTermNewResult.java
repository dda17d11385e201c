/*
 * Result of opening a term deposit: transaction ID, volume number, passbook number, currency code,
 * amount and the flag for automatic renewal at maturity. Each is a string with a plain getter and
 * setter and no checks, and each field is declared next to its own accessors.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpTermNewResult extends BaseResultModel {
    /**
     * 交易ID
     */
    private String transId;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * 卷号
     */
    private String volumeNo;

    public String getVolumeNo() {
        return volumeNo;
    }

    public void setVolumeNo(String volumeNo) {
        this.volumeNo = volumeNo;
    }

    /**
     * 存单号码（存折号码）
     */
    private String passBookNumber;

    public String getPassBookNumber() {
        return passBookNumber;
    }

    public void setPassBookNumber(String passBookNumber) {
        this.passBookNumber = passBookNumber;
    }

    /**
     * 币种
     */
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 金额
     */
    private String amount;

    /**
     * The amount stays a string, so formatting and parsing belong to the caller.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 到期后是否自动转存
     */
    private String autoFlag;

    /**
     * The flag is returned as set; no meaning is given to its values here.
     */
    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

}
