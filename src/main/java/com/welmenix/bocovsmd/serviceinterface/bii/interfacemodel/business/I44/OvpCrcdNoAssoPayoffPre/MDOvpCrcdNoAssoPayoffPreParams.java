/*
 * Holds the request fields for the OvpCrcdNoAssoPayoffPre call and serializes eight of them into
 * JSON: the conversation value, two source account values, the payee name and account, currency,
 * amount and remark. The Confirm and OvpCrcdNoAssoPayoff requests repeat these fields and add
 * more. Unlike those two, this class also has setId and setConversationId, which change what getId
 * and isConversationId return.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffPre;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *本行信用卡无关联付款(预交易)
 */
public class MDOvpCrcdNoAssoPayoffPreParams extends MABIIBaseParamsReqModel {

    /**
     * getMethod returns this constant unchanged for every instance.
     */
    private static final String METHOD = "OvpCrcdNoAssoPayoffPre";// 接口编号
    private String id = "";
    /**
     * Defaults to true, so isConversationId reports true unless setConversationId(false) is called
     * first.
     */
    private boolean isConversationId = true;


    /**
     * The JSON key is conversationId, while the field and its accessors say conversation.
     */
    private static final String CONVERSATION = "conversationId";
    private String conversation;

    private static final String FROMACCOUNTID = "fromAccountId";
    private String fromAccountId;

    private static final String FROMACCTNO = "fromAcctNo";
    private String fromAcctNo;

    private static final String PAYEENAME = "payeeName";
    private String payeeName;

    private static final String PAYEEACTNO = "payeeActno";
    private String payeeActno;

    private static final String CURRENCYCODE = "currencyCode";
    private String currencyCode;

    private static final String AMOUNT = "amount";
    private String amount;

    private static final String REMARK = "remark";
    private String remark;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Built fresh from the current fields on every call. A null field has its key removed by
        // put, so a value that was never set does not appear in the output.
        JSONObject json = new JSONObject();
        json.put(CONVERSATION, conversation);
        json.put(FROMACCOUNTID, fromAccountId);
        json.put(FROMACCTNO, fromAcctNo);
        json.put(PAYEENAME, payeeName);
        json.put(PAYEEACTNO,payeeActno);
        json.put(CURRENCYCODE,currencyCode);
        json.put(AMOUNT,amount);
        json.put(REMARK,remark);
        return json;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Replaces the initial value that getId returns. A null argument is stored as is.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

}
