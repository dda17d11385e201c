/*
 * Holds the result of an exchange transaction: the two currency codes, the amount type, a status
 * code, the time, an ID, the confirmed amount and a list of reference rates. Every field except
 * the rate list is a String, and the rate list starts empty. Each field is read and written
 * through a plain getter and setter with no conversion. The status decides how the rest is read:
 * by its field comment, transId is returned when status is 2, for use by a pending-approval query.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCur;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 *易汇兑中间服务结果 易汇兑（结售汇）
 *
 */
public class OvpTransCroCurResult extends BaseResultModel {
    /**出账币种*/
    private String outCurrencyCode;
    /**入账币种*/
    private String inCurrencyCode;
    /**金额类型 0-买入额 1-卖出额*/
    private String amountType;
    /**交易结果状态 0-交易成功 1-待复核 2-待审批*/
    private String status;
    /**交易时间 yyyyMMddHHmm*/
    private String transTime ;
    /**交易id 当状态为2时，返回此交易ID，供待审批查询接口使用*/
    private String transId;
    /*** 客户确认金额*/
    private String inputAmount;
    /**列表 参考汇率*/
    @ListItemType(instantiate = String.class)
    private List<String> tradeRateList = new ArrayList<String>();

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    /**
     * Rates are strings, so the list carries no numeric precision of its own.
     */
    public List<String> getTradeRateList() {
        return tradeRateList;
    }

    public void setTradeRateList(List<String> tradeRateList) {
        this.tradeRateList = tradeRateList;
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

    public String getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * yyyyMMddHHmm gives 12 characters with minute precision and no seconds. Parsing it is left to
     * the caller.
     */
    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

}
