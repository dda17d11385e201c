/*
 * Carries the request parameters for the OvpTransInBoc call on top of the shared request base
 * model. Callers set the payer account, payee, currency, amount and text fields through setters.
 * They also set the verification fields (Otp, Tsp, their _RC companions, token, activ and state).
 * serialJsonObject then copies all of them into one flat JSONObject next to the inherited
 * conversationId. getMethod, getId and isConversationId return constants to the base class hooks.
 * All values are Strings, so amounts and flags are sent as text exactly as they were set.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBoc;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpTransInBocParams extends MABIIBaseParamsReqModel {


    /**
     * getMethod returns this as is, so this string alone names the operation this object builds.
     */
    private final String METHOD = "OvpTransInBoc";
    /**
     * Nothing in this class assigns id after its initialiser, so getId always returns the empty
     * string.
     */
    private String id = "";
    /**
     * Final and true, so the isConversationId override always answers true for this request type.
     */
    private final boolean isConversationId = true;

    /**
     * 转出账户ID
     */
    private String fromAccountId;
    /**
     * 转出账号
     */
    private String fromAcctNo;

    /**
     * 支出币种
     */
    private String outCurrencyCode;

    /**
     * 收款方姓名
     */
    private String payeeName;
    /**
     * 收款账户账号
     */
    private String payeeActno;
    /**
     * 转入账户类型
     */
    private String accountType;

    /**
     * 转入币种
     */
    private String inCurrencyCode;

    /**
     * 交易金额
     */
    private String outAmount;

    /**
     * 汇款附言
     */
    private String remittanceInfo;

    /**
     * 备注
     */
    private String remark;

    /**
     * 交易用途
     */
    private String purpose;
    /**
     * 是否保存收款人
     */
    private String savePayee;

    /**
     * 短信验证码
     */
    private String Otp;

    /**
     * Sent under the key token; this class only stores and serialises it.
     */
    private String token;
    /**
     * USB Key密码
     */
    private String Tsp;

    /**
     * 短信验证码随机因子
     */
    private String Otp_RC;

    /**
     * USBKey 密码随机因子
     */
    private String Tsp_RC;

    /**
     * Sent under the key activ; this class only stores and serialises it.
     */
    private String activ;

    /**
     *  用于标识当前交易授权流程
     */
    private String state;

    private static final String STATE = "state";

    private static final String FROMACCOUNTID = "fromAccountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String INCURRENCYCODE = "inCurrencyCode";
    private static final String OUTAMOUNT = "outAmount";

    private static final String REMITTANCEINFO = "remittanceInfo";
    private static final String REMARK = "remark";
    private static final String PURPOSE = "purpose";
    private static final String SAVEPAYEE = "savePayee";
    /**
     * JSON keys are case-sensitive, and these four keep their capital first letter, so the request
     * uses exactly the spellings Otp, Tsp, Otp_RC and Tsp_RC.
     */
    private static final String OTP = "Otp";
    private static final String TOKEN = "token";
    private static final String TSP = "Tsp";
    private static final String OTP_RC = "Otp_RC";
    private static final String TSP_RC = "Tsp_RC";
    private static final String ACTIV = "activ";

    /**
     * Unlike the cross-currency confirm request, fields go in with put instead of putOpt. With
     * org.json, put with a null value removes the key instead of storing JSON null, so unset
     * fields are still left out and an empty string is sent as an empty string. put throws
     * JSONException only for a null key or a non-finite number, and neither can arise with these
     * constant keys and String values.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // conversationId is the one key written with putOpt, so a null id from the base class
        // drops it in the same way.
        jsonObject.putOpt("conversationId",getConversationId());
        jsonObject.put(FROMACCOUNTID, fromAccountId);
        jsonObject.put(FROMACCTNO, fromAcctNo);
        jsonObject.put(OUTCURRENCYCODE, outCurrencyCode);
        jsonObject.put(PAYEENAME, payeeName);
        jsonObject.put(PAYEEACTNO, payeeActno);
        jsonObject.put(ACCOUNTTYPE, accountType);
        jsonObject.put(INCURRENCYCODE, inCurrencyCode);
        jsonObject.put(OUTAMOUNT, outAmount);
        jsonObject.put(REMITTANCEINFO, remittanceInfo);
        jsonObject.put(REMARK, remark);
        jsonObject.put(PURPOSE, purpose);
        jsonObject.put(SAVEPAYEE, savePayee);
        jsonObject.put(OTP, Otp);
        jsonObject.put(TOKEN, token);
        jsonObject.put(TSP, Tsp);
        jsonObject.put(OTP_RC, Otp_RC);
        jsonObject.put(TSP_RC, Tsp_RC);
        jsonObject.put(ACTIV, activ);
        // state goes out like every other field; this class does not check its value.
        jsonObject.put(STATE, state);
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

    public String getTsp_RC() {
        return Tsp_RC;
    }

    /**
     * Fields whose names start with a capital letter are assigned without "this." because the
     * lowercase parameter names do not shadow them.
     */
    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public String getRemittanceInfo() {
        return remittanceInfo;
    }

    public void setRemittanceInfo(String remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getSavePayee() {
        return savePayee;
    }

    public void setSavePayee(String savePayee) {
        this.savePayee = savePayee;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String tsp) {
        Tsp = tsp;
    }
}
