/*
 * Builds the JSON request body for the OvpRemitCommon call from string fields that the caller sets
 * one by one. The caller fills the fields through the setters, then calls serialJsonObject, which
 * writes each field under its fixed key together with the conversation id taken from the base
 * class. The base-class hooks getMethod, getId and isConversationId only return constants. Every
 * value is a String, so amounts, flags and codes are sent exactly as the caller formatted them,
 * with no checking or conversion here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommon;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * describe: 非同名账户汇款接口
 */
public class MDOvpRemitCommonParams  extends MABIIBaseParamsReqModel{

    /**
     * Wire keys used by serialJsonObject. They are case-sensitive, so Otp, Tsp, Otp_RC and Tsp_RC
     * are sent with the capital letter exactly as written, and editing any of these strings
     * changes the request the server receives.
     */
    private static final String FROMACCOUNTID = "fromAccountId";//付款全账号
    private static final String FROMACCTNO="fromAcctNo";//付款人账号
    private static final String OUTCURRENCYCODE="outCurrencyCode";//币种代号
    private static final String TARGETCURRENCY="targetCurrency";//收款币种
    private static final String REMITTANCEINFO="remittanceInfo";//汇款类型
    private static final String REMARK="remark";//汇款附言
    private static final String PAYEEENAME="payeeEnName";//收款人姓名
    private static final String PAYEEACTNO="payeeActno";//收款人账号
    private static final String PAYEEBANKSWIFT="payeeBankSwift";//收款人银行代码
    private static final String PAYEEMOBILE="payeeMobile";//收款人手机号码
    private static final String PAYEEIDENTITYNUM="payeeIdentityNum";//收款人证件号
    private static final String PAYEEADDRESS="payeeAddress";//收款人地址
    private static final String SAVEPAYEE="savePayee";//是否保存收款人
    private static final String INPUTAMOUNT="inputAmount";//汇款金额
    private static final String AMOUNTTYPE="amountType";//金额类型
    private static final String PURPOSE = "purpose";//汇款用途
    private static final String TOKEN = "token";
    private static final String OTP = "Otp";
    private static final String TSP = "Tsp";
    private static final String ACTIV = "activ";
    private static final String OTP_RC = "Otp_RC";
    private static final String TSP_RC = "Tsp_RC";
    private static final String STATE="state";

    /**
     * Private, starts empty and has no setter, so getId always returns the empty string for this
     * request.
     */
    private String id = "";
    /**
     * Fixed method name reported through getMethod. It differs from the confirm request's name
     * only by the Confirm suffix.
     */
    private final String METHOD = "OvpRemitCommon";

    private String fromAccountId;
    private String fromAcctNo;
    private String outCurrencyCode;
    private String targetCurrency;
    private String remittanceInfo;
    private String remark;
    private String payeeEnName;
    private String payeeActno;
    private String payeeBankSwift;
    private String payeeMobile;
    private String payeeIdentityNum;
    private String payeeAddress;
    private String savePayee;
    /**
     * Kept as text and sent unchanged, so the caller controls the number format. Nothing here
     * checks that it holds a number.
     */
    private String inputAmount;
    private String amountType;
    private String purpose;//汇款用途
    private String token;
    /**
     * Otp, Tsp, Otp_RC and Tsp_RC start with a capital letter, unlike their setter parameters,
     * which start in lower case.
     */
    private String Otp;
    private String Tsp;
    private String activ;
    private String state;
    private String Otp_RC;
    private String Tsp_RC;
    /**
     * Constant true handed to the base class through isConversationId. It is final, so every
     * instance of this request gives the same answer.
     */
    private final boolean isConversationId=true;

    /**
     * putOpt skips a pair whose value is null, so any field never set is left out of the body
     * rather than sent as JSON null, while an empty string is still sent. For example, if only
     * setInputAmount("100") and setAmountType were called, the body holds those two keys plus
     * conversationId when the base class returns a non-null one.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject=new JSONObject();
        // Read from the base class on each call rather than stored in this object.
        jsonObject.putOpt("conversationId",getConversationId());
        jsonObject.putOpt(FROMACCOUNTID,getFromAccountId());
        jsonObject.putOpt(FROMACCTNO,getFromAcctNo());
        jsonObject.putOpt(OUTCURRENCYCODE,getOutCurrencyCode());
        jsonObject.putOpt(TARGETCURRENCY,getTargetCurrency());
        jsonObject.putOpt(REMITTANCEINFO,getRemittanceInfo());
        jsonObject.putOpt(REMARK,getRemark());
        jsonObject.putOpt(PAYEEENAME,getPayeeEnName());
        jsonObject.putOpt(PAYEEACTNO,getPayeeActno());
        jsonObject.putOpt(PAYEEBANKSWIFT,getPayeeBankSwift());
        jsonObject.putOpt(PAYEEMOBILE,getPayeeMobile());
        jsonObject.putOpt(PAYEEIDENTITYNUM,getPayeeIdentityNum());
        jsonObject.putOpt(PAYEEADDRESS,getPayeeAddress());
        jsonObject.putOpt(SAVEPAYEE,getSavePayee());
        jsonObject.putOpt(INPUTAMOUNT,getInputAmount());
        jsonObject.putOpt(AMOUNTTYPE,getAmountType());
        jsonObject.putOpt(PURPOSE, getPurpose());
        // The order of these calls does not change the result, because JSON object keys are looked
        // up by name. A repeated key would overwrite the earlier value, but each constant here is
        // distinct.
        jsonObject.putOpt(OTP,getOtp());
        jsonObject.putOpt(TOKEN,getToken());
        jsonObject.putOpt(TSP,getTsp());
        jsonObject.putOpt(ACTIV,getActiv());
        jsonObject.putOpt(OTP_RC,getOtp_RC());
        jsonObject.putOpt(TSP_RC,getTsp_RC());
        jsonObject.putOpt(STATE,getState());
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

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public String getTargetCurrency() {
        return targetCurrency;
    }

    public String getRemittanceInfo() {
        return remittanceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayeeEnName() {
        return payeeEnName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public String getPayeeIdentityNum() {
        return payeeIdentityNum;
    }

    public String getSavePayee() {
        return savePayee;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getPurpose() { return purpose; }

    public String getPayeeAddress() { return payeeAddress; }

    public String getOtp() {
        return Otp;
    }

    public String getToken() {
        return token;
    }

    public String getTsp() {
        return Tsp;
    }

    public String getActiv() {
        return activ;
    }

    public String getState() {
        return state;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
    }

    public void setRemittanceInfo(String remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPayeeEnName(String payeeEnName) {
        this.payeeEnName = payeeEnName;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public void setPayeeIdentityNum(String payeeIdentityNum) {
        this.payeeIdentityNum = payeeIdentityNum;
    }

    public void setSavePayee(String savePayee) {
        this.savePayee = savePayee;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPayeeAddress(String payeeAddress) { this.payeeAddress = payeeAddress; }

    /**
     * The parameter otp and the field Otp differ only in case, which is why no this. is needed. If
     * the parameter were renamed to Otp, the assignment would write to the parameter and leave the
     * field unchanged; the same holds for the Tsp, Otp_RC and Tsp_RC setters.
     */
    public void setOtp(String otp) {
        Otp = otp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTsp(String tsp) {
        Tsp = tsp;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }
}
