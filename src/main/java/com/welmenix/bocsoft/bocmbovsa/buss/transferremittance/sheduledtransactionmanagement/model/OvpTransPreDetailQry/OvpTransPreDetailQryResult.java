/*
 * Holds the detail of one planned transfer instruction as returned by the detail query.
 * SheduledTransactionManagementService hands this class to SimpleServiceCallback as the result
 * type for getOvpTransPreDetailQry, so the reply reaches the listener in this shape. Every field
 * is a plain String with a getter and setter and no checks, so nulls pass through unchanged.
 * Counts, dates and the amount are kept as text, and callers that compare or add them must parse
 * them first.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Result：查询指定指令的详情
 */
public class OvpTransPreDetailQryResult extends BaseResultModel {

    /**
     * transId : 交易Id
     * batSeq :批量序号
     * transMode :交易类型
     * transCode :交易码
     * sheduledDate :计划交易日
     * executeDate :最近执行日
     * needCount :共需交易次数
     * executedCount :已经交易次数
     * remainCount :剩余交易次数
     * fromAccountType :转出账户类型
     * fromAccountNum :转出账户
     * payeeActno :收款账户
     * currencyCode :币种
     * amount :交易金额
     */

    private String batSeq;
    private String transId;
    private String transMode;
    private String transCode;
    private String sheduledDate;
    /**
     * The scheduled date and the latest execution date are separate fields. The list adapter
     * chooses between the same two fields on TransPreQryResult by query type.
     */
    private String executeDate;
    /**
     * The three counts are strings, not numbers, and nothing here keeps remainCount equal to
     * needCount minus executedCount. For example, setting needCount to "12" and executedCount to
     * "3" does not set remainCount to "9".
     */
    private String needCount;
    private String executedCount;
    private String remainCount;
    private String fromAccountType;
    private String fromAccountNum;
    private String payeeActno;
    private String currencyCode;
    /**
     * The amount stays as unformatted text. This class does no formatting or rounding, and any
     * money formatting is left to the views.
     */
    private String amount;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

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

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getSheduledDate() {
        return sheduledDate;
    }

    public void setSheduledDate(String sheduledDate) {
        this.sheduledDate = sheduledDate;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }

    public String getNeedCount() {
        return needCount;
    }

    public void setNeedCount(String needCount) {
        this.needCount = needCount;
    }

    public String getExecutedCount() {
        return executedCount;
    }

    public void setExecutedCount(String executedCount) {
        this.executedCount = executedCount;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public String getFromAccountType() {
        return fromAccountType;
    }

    public void setFromAccountType(String fromAccountType) {
        this.fromAccountType = fromAccountType;
    }

    public String getFromAccountNum() {
        return fromAccountNum;
    }

    public void setFromAccountNum(String fromAccountNum) {
        this.fromAccountNum = fromAccountNum;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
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
}
