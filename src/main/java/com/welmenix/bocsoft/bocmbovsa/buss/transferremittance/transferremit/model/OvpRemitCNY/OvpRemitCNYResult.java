/*
 * Holds the values returned by the remittance save call: transaction identifiers, time, fee,
 * amount and amount type, a list of rates, a status and an address, each with a plain getter and
 * setter on BaseResultModel. Every value is text, so fee and amount arrive here as strings with no
 * numeric parsing or rounding.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNY;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

public class OvpRemitCNYResult extends BaseResultModel {
    /**
     * 交易流水唯一标识
     */
    private String transId;


    /**
     * 交易流水号
     */
    private String remitSeq;

       /**
	 * 交易时间
	 */
    private String transTime;


    /**
     * 手续费
     */
    private String transFee;

    /**
     * 入账金额
     */
    private String inputAmount;

    /**
     * 金额类型
     */
    private String amountType;

   /**
     * 汇率
     */
    @ListItemType(instantiate = String.class)
    private List<String> tradeRate;

    /**
     * 跨行汇出状态
     */
    private String remitStatus;

   /**
     * 汇出行地址
     */
    private String payerAddress;

    public String getTransId() {
        return transId;
    }

    public String getRemitSeq() {
        return remitSeq;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransFee() {
        return transFee;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    /**
     * tradeRate has no initializer, unlike the list fields in the other result classes, so this
     * returns null rather than an empty list until setTradeRate is called; check for null before
     * iterating.
     */
    public List<String> getTradeRate() {
        return tradeRate;
    }

    public String getRemitStatus() {
        return remitStatus;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setRemitSeq(String remitSeq) {
        this.remitSeq = remitSeq;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up through getTradeRate.
     */
    public void setTradeRate(List<String> tradeRate) {
        this.tradeRate = tradeRate;
    }

    public void setRemitStatus(String remitStatus) {
        this.remitStatus = remitStatus;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }
}
