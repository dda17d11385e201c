/*
 * Holds the reply to a buy, sell or forward remittance submit: the transaction id and sequence
 * number, the time, the fee, the amount with its currency code, a list of trade rates, the
 * remittance status and the payer address. Every scalar value is a string, so amounts, fees and
 * times are kept as text and returned without parsing.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommon;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 买卖汇、远期、远期卖出
 */

public class OvpRemitCommonResult extends BaseResultModel {

    /**
     * 交易ID
     */
    private String  transId;
    /**
     * 交易流水号
     */
    private String  remitSeq;
    /**
     * 交易时间
     */
    private String  transTime;
    /**
     * 交易费用(手续费)
     */
    private String  transFee;

    /**
     * 交易金额
     */
    private String  inputAmount;
    /**
     * 货币代码
     */
    private String  amountType;

    /**
     * 实时买卖汇率
     */
    @ListItemType(instantiate = String.class)
    private List<String> tradeRate;

    /**
     * 汇款状态
     */
    private String remitStatus;

    /**
     * 汇款人地址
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

    /**
     * The fee is returned exactly as it was set; for example, "0.00" stays "0.00", and turning it
     * into a number falls to the caller.
     */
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
     * Unlike the list fields in the other result classes, tradeRate has no initializer, so this
     * returns null until setTradeRate runs. It returns the stored list itself, so changes the
     * caller makes to it show up in this object.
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
