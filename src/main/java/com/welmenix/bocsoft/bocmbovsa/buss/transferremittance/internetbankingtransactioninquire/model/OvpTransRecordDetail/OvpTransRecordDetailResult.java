/*
 * Holds the details of one internet-banking transfer record. Its fields are plain strings plus a
 * list of quoted rates, filled through the setters from a detail-query response and read through
 * the getters when the detail screen is built. Amounts, dates, codes and statuses all stay as raw
 * strings, and formatting and code-to-label lookup happen in the view. The transRate list starts
 * empty, and its ListItemType annotation names String as its element type.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 网银转账交易查询 明细
 */
public class OvpTransRecordDetailResult extends BaseResultModel {

    /**
     * <!--交易唯一性标识-->
     */
    private String transId;

    /**
     * <!--交易批次号，-1:无批次号-->
     */
    private String batSeq;

    /**
     * <!--交易方式-->
     */
    private String transMode;

    /**
     * <!--清算方式-->
     */
    private String clearingTypeId;

    /**
     * <!--交易时间-->
     */
    private String transDate;

    /**
     * <!--转账付款账号-->
     */
    private String fromAccountNum;

    /**
     * <!--币种-->
     */
    private String outCurrencyCode;

    /**
     * <!--收款人姓名-->
     */
    private String payeeName;

    /**
     * <!--转账交易收款账号-->
     */
    private String inAccountNum;

    /**
     * <!--转入币种-->
     */
    private String inCurrencyCode;

    /**
     * <!--转出币种-->
     */
    private String currencyCode;

    /**
     * <!--交易金额-->
     */
    private String amount;

    /**
     * <!--交易币种对牌价列表-->
     */
    @ListItemType(instantiate = String.class)
    private List<String> transRate = new ArrayList<String>();

    /**
     * <!--交易状态-->
     */
    private String status;

    // getter 和 setter

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * A value of "-1" means no batch number, and the detail view, comparing it ignoring case,
     * shows "-" instead.
     */
    public String getBatSeq() {
        return batSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    /**
     * The detail view turns 28, 29 and 35 into the labels MEPS, GIRO and FAST, and any other value
     * leaves that label unset.
     */
    public String getClearingTypeId() {
        return clearingTypeId;
    }

    public void setClearingTypeId(String clearingTypeId) {
        this.clearingTypeId = clearingTypeId;
    }

    /**
     * Both the list and the detail views trim this value and treat more than 10 characters as date
     * plus time, and 10 or fewer as date only, so a value shaped like yyyy/MM/dd (10 characters)
     * takes the date-only path.
     */
    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getFromAccountNum() {
        return fromAccountNum;
    }

    public void setFromAccountNum(String fromAccountNum) {
        this.fromAccountNum = fromAccountNum;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getInAccountNum() {
        return inAccountNum;
    }

    public void setInAccountNum(String inAccountNum) {
        this.inAccountNum = inAccountNum;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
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

    /**
     * Returns the held list itself, so changes made to it show in this object. The detail view
     * reads each entry as three slash-separated parts.
     */
    public List<String> getTransRate() {
        return transRate;
    }

    /**
     * Replaces the list reference outright, so passing null makes getTransRate return null rather
     * than the initial empty list.
     */
    public void setTransRate(List<String> transRate) {
        this.transRate = transRate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
