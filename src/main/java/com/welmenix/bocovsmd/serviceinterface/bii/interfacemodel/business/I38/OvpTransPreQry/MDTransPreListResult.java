package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 转账预约列表查询用交易记录result（38）
 *
 */
public class MDTransPreListResult implements ParserJSONObject {
    /**
     * One entry of the list in MDOvpTransPreQryResult, filled by parserJSONObject. Compared with
     * the detail result, it adds payeeName and status and lacks transCode, the execution counts
     * and fromAccountType.
     */
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    private static final String TRANSMODE = "transMode";
    /**
     * The key must keep the server spelling "sheduledDate". Correcting it would leave the field
     * empty after parsing.
     */
    private static final String SHEDULEDDATE = "sheduledDate";
    private static final String EXECUTEDATE = "executeDate";
    private static final String FROMACCOUNTNUM = "fromAccountNum";
    private static final String PAYEENAME = "payeeName";
    /**
     * The constant name differs from the others, but the key read from the response is
     * "payeeActno", the same as in the detail result.
     */
    private static final String PAEEACTNO = "payeeActno";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";
    private static final String STATUS = "status";
    /**
     * 转账编号
     */
    private String transId;
    /**
     * 转账批次
     */
    private String batSeq;
    /**
     * 转账模式
     */
    private String transMode;
    /**
     * 预约生效日期
     */
    private String sheduledDate;
    /**
     * 预约结束日期
     */
    private String executeDate;
    /**
     * 付款方帐号
     */
    private String fromAccountNum;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 收款方帐号
     */
    private String payeeActno;
    /**
     * 币种
     */
    private String currencyCode;
    /**
     * 金额
     */
    private String amount;
    /**
     * 状态
     */
    private String status;

    /**
     * 接收返回报文数组
     */
    @Override
    public void parserJSONObject(JSONObject resModel) {
        // resModel must not be null, or the first optString call throws NullPointerException. No
        // other exception can arise, since optString returns an empty string for a missing key
        // instead of throwing.
        this.setTransId(resModel.optString(TRANSID));
        this.setBatSeq(resModel.optString(BATSEQ));
        this.setTransMode(resModel.optString(TRANSMODE));
        this.setSheduledDate(resModel.optString(SHEDULEDDATE));
        this.setExecuteDate(resModel.optString(EXECUTEDATE));
        this.setFromAccountNum(resModel.optString(FROMACCOUNTNUM));
        this.setPayeeName(resModel.optString(PAYEENAME));
        this.setPayeeActno(resModel.optString(PAEEACTNO));
        this.setCurrencyCode(resModel.optString(CURRENCYCODE));
        this.setAmount(resModel.optString(AMOUNT));
        // All values stay strings. amount and the dates are neither parsed nor validated, so
        // format checks belong to the caller.
        this.setStatus(resModel.optString(STATUS));

    }

    /**
     * @return the transId
     */
    public String getTransId() {
        return this.transId;
    }

    /**
     * @param transId the transId to set
     */
    public void setTransId(final String transId) {
        this.transId = transId;
    }

    /**
     * @return the batSeq
     */
    public String getBatSeq() {
        return this.batSeq;
    }

    /**
     * @param batSeq the batSeq to set
     */
    public void setBatSeq(final String batSeq) {
        this.batSeq = batSeq;
    }

    /**
     * @return the transMode
     */
    public String getTransMode() {
        return this.transMode;
    }

    /**
     * @param transMode the transMode to set
     */
    public void setTransMode(final String transMode) {
        this.transMode = transMode;
    }

    /**
     * @return the sheduledDate
     */
    public String getSheduledDate() {
        return this.sheduledDate;
    }

    /**
     * @param sheduledDate the sheduledDate to set
     */
    public void setSheduledDate(final String sheduledDate) {
        this.sheduledDate = sheduledDate;
    }

    /**
     * @return the executeDate
     */
    public String getExecuteDate() {
        return this.executeDate;
    }

    /**
     * @param executeDate the executeDate to set
     */
    public void setExecuteDate(final String executeDate) {
        this.executeDate = executeDate;
    }

    /**
     * @return the fromAccountNum
     */
    public String getFromAccountNum() {
        return this.fromAccountNum;
    }

    /**
     * @param fromAccountNum the fromAccountNum to set
     */
    public void setFromAccountNum(final String fromAccountNum) {
        this.fromAccountNum = fromAccountNum;
    }

    /**
     * @return the payeeName
     */
    public String getPayeeName() {
        return this.payeeName;
    }

    /**
     * @param payeeName the payeeName to set
     */
    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * @return the payeeActno
     */
    public String getPayeeActno() {
        return this.payeeActno;
    }

    /**
     * @param payeeActno the payeeActno to set
     */
    public void setPayeeActno(final String payeeActno) {
        this.payeeActno = payeeActno;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the amount
     */
    public String getAmount() {
        return this.amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final String amount) {
        this.amount = amount;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final String status) {
        this.status = status;
    }
}
