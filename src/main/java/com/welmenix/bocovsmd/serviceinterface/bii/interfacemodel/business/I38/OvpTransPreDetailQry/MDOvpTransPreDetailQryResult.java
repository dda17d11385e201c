/*
 * Parses the OvpTransPreDetailQry response into fourteen String fields. parserResult builds a
 * JSONObject from the raw string and copies each top-level entry through its setter, and callers
 * read the values back through the getters. Values are kept as text exactly as optString yields
 * them, with no conversion to numbers or dates. Input that is null, empty or not valid JSON sets
 * nothing, because no setter runs before the JSONObject is built.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDetailQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转账预约明细查询result（38）
 *
 */
public class MDOvpTransPreDetailQryResult extends MABIIBaseResultResModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key text must match the response exactly; for example, changing "sheduledDate" to any
     * other spelling would make that field read as "" whenever the response uses the current key.
     */
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    private static final String TRANSMODE = "transMode";
    private static final String TRANSCODE = "transCode";
    private static final String SHEDULEDDATE = "sheduledDate";
    private static final String EXECUTEDATE = "executeDate";
    private static final String NEEDCOUNT = "needCount";
    private static final String EXECUTEDCOUNT = "executedCount";
    private static final String REMAINCOUNT = "remainCount";
    private static final String FROMACCOUNTTYPE = "fromAccountType";
    private static final String FROMACCOUNTNUM = "fromAccountNum";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";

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
     * 转账编号类型
     */
    private String transCode;
    /**
     * 预约生效日期
     */
    private String sheduledDate;
    /**
     * 预约结束日期
     */
    private String executeDate;
    /**
     * 应执行次数
     */
    private String needCount;
    /**
     * 已执行次数
     */
    private String executedCount;
    /**
     * 剩余执行次数
     */
    private String remainCount;
    /**
     * 付款方帐户类型
     */
    private String fromAccountType;
    /**
     * 付款方帐号
     */
    private String fromAccountNum;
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
     * 接收返回报文数组
     */
    @Override
    public void parserResult(String resModel) {
        try {
            // 防止返回结果为null
            if (!TextUtils.isEmpty(resModel)) {
                JSONObject resultJsonObject = new JSONObject(resModel);
                // Each optString call yields "" when its key is absent, so after a successful
                // parse no field is null; a response holding only transId gives transId its value
                // and sets the other thirteen fields to "".
                this.setTransId(resultJsonObject.optString(TRANSID));
                this.setBatSeq(resultJsonObject.optString(BATSEQ));
                this.setTransMode(resultJsonObject.optString(TRANSMODE));
                this.setTransCode(resultJsonObject.optString(TRANSCODE));
                this.setSheduledDate(resultJsonObject.optString(SHEDULEDDATE));
                this.setExecuteDate(resultJsonObject.optString(EXECUTEDATE));
                // The three counts are stored independently as strings, and nothing here checks
                // that remainCount equals needCount minus executedCount; callers that need numbers
                // must parse them and handle "".
                this.setNeedCount(resultJsonObject.optString(NEEDCOUNT));
                this.setExecutedCount(resultJsonObject.optString(EXECUTEDCOUNT));
                this.setRemainCount(resultJsonObject.optString(REMAINCOUNT));
                // fromAccountNum is set before fromAccountType; the order has no effect because
                // each setter writes only its own field.
                this.setFromAccountNum(resultJsonObject.optString(FROMACCOUNTNUM));
                this.setFromAccountType(resultJsonObject.optString(FROMACCOUNTTYPE));
                this.setPayeeActno(resultJsonObject.optString(PAYEEACTNO));
                this.setCurrencyCode(resultJsonObject.optString(CURRENCYCODE));
                this.setAmount(resultJsonObject.optString(AMOUNT));
            }

        } catch (JSONException e) {
            // A JSONException can only come from the JSONObject constructor above, since optString
            // does not throw, so on failure no field has been changed; the error is logged and
            // swallowed.
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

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
