/*
 * Builds the request body for the OvpCheckStopPaymentConfirm call from the account, cheque,
 * combin-id and one-time code fields that callers fill through the setters. serialJsonObject
 * copies those fields into a flat JSON object under fixed key names. getMethod, getId and
 * isConversationId override hooks of the base request model.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpCheckStopPaymentConfirmParams extends MABIIBaseParamsReqModel {

    private String accountId;
    private String chequeNum;
    private String fromAcctNo;
    private String Otp;
    /**
     * Empty by default, so getId returns "" rather than null unless setId is given null.
     */
    private String id = "";
    /**
     * Never changed in this class, so isConversationId always reports true.
     */
    private boolean isConversationId = true;

    private String _combinId;

    private String token;
    private String Conversation;

    /**
     * Interface name returned by getMethod; the other constants are the JSON keys used in
     * serialJsonObject.
     */
    private static final String METHOD = "OvpCheckStopPaymentConfirm";
    private static final String ACCOUNTID = "accountId";
    private static final String CHEQUENUM = "chequeNum";
    private static final String _COMBINID = "_combinId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String TOKEN = "token";
    private static final String CONVERSATION = "Conversation";

    // 一次性短信验证码
    private static final String OTP = "Otp";

    /**
     * 将请求内容封装到约定格式的JSON对象
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();

        // putOpt adds conversationId only when getConversationId is non-null. The put calls below
        // drop the key when a field is null, so unset fields are left out: with only accountId
        // set, the body holds conversationId and accountId.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.put(ACCOUNTID, accountId);
        jsonObject.put(FROMACCTNO, fromAcctNo);
        jsonObject.put(CHEQUENUM, chequeNum);
        jsonObject.put(_COMBINID, _combinId);
        jsonObject.put(OTP, Otp);
        jsonObject.put(TOKEN, token);
        jsonObject.put(CONVERSATION, Conversation);

        return jsonObject;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getChequeNum() {
        return chequeNum;
    }

    public void setChequeNum(String chequeNum) {
        this.chequeNum = chequeNum;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }
}
