/*
 * Holds the response to the first OvpTransInBoc step as plain strings.
 * TransferRemitService.getOvpTransInBoc passes this class to SimpleServiceCallback as the result
 * type for that request. Every value stays text, including the amount and the time, so any parsing
 * or formatting is left to callers. Only the rate list has a default; the other fields stay null
 * until a setter fills them.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBoc;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算网银 中银转中银 01
 */
public class OvpTransInBocResult extends BaseResultModel {
    /**
     * 交易汇率列表
     */
    @ListItemType(instantiate = String.class)
    private List<String> tradeRateList = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this result. It
     * is empty rather than null unless a setter stored null.
     */
    public List<String> getTradeRateList() {
        return tradeRateList;
    }

    /**
     * Replaces the list reference outright. Passing null drops the default empty list, and the
     * getter then returns null.
     */
    public void setTradeRateList(List<String> tradeRateList) {
        this.tradeRateList = tradeRateList;
    }

    /**
     * 转出币种
     */
    private String outCurrencyCode;
    /**
     * 转入币种
     */
    private String inCurrencyCode;
    /**
     * 转账金额
     */
    private String outAmount;
    /**
     * 交易时间
     */
    private String transTime;
    /**
     * 交易状态
     */
    private String status;
    /**
     * 交易序号
     */
    private String transId;

    /**
     * 付款地址
     */
    private String payerAddress;

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    /**
     * Returns the raw string as it was set, with no check that it holds a number.
     */
    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }
}
