/*
 * Parses the OvpTransPreDate response. parserResult turns the raw response string into a
 * JSONObject and copies seven top-level entries into String fields, which callers then read
 * through the getters. A null, empty or unparsable response leaves the fields as they were, since
 * no setter runs before the JSONObject is built.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDate;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转账预约日期查询/判断有效result（38）
 *
 */
public class MDOvpTransPreDateResult extends MABIIBaseResultResModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    /**
     * Keys read by parserResult; all but ASSIGNEDDATE are public, so other code can reference
     * them.
     */
    public static final String TRANSID = "transId";
    public static final String BATSEQ = "batSeq";
    public static final String CURRENCYCODE = "currencyCode";
    public static final String AMOUNT = "amount";
    private static final String ASSIGNEDDATE = "assignedDate";
    public static final String TRANSMODE = "transMode";
    public static final String STATUS = "status";
    private String transId;
    private String batSeq;
    private String currencyCode;
    private String amount;
    private String assignedDate;
    private String transMode;
    private String status;

    /**
     * 接收返回报文数组
     */
    @Override
    public void parserResult(String resModel) {
        try {
            // 防止返回结果为null
            if (!TextUtils.isEmpty(resModel)) {
                JSONObject resultJsonObject = new JSONObject(resModel);
                // optString returns "" for a missing key and the string form of a non-string
                // value, so a numeric amount such as 100.5 arrives as "100.5", and absent entries
                // become "" rather than null.
                this.setTransId(resultJsonObject.optString(TRANSID));
                this.setBatSeq(resultJsonObject.optString(BATSEQ));
                this.setCurrencyCode(resultJsonObject.optString(CURRENCYCODE));
                this.setAmount(resultJsonObject.optString(AMOUNT));
                this.setAssignedDate(resultJsonObject.optString(ASSIGNEDDATE));
                this.setTransMode(resultJsonObject.optString(TRANSMODE));
                this.setStatus(resultJsonObject.optString(STATUS));
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged and the exception does not reach the caller, so from
            // this method alone a caller cannot tell a parse failure from an empty response.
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

    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
