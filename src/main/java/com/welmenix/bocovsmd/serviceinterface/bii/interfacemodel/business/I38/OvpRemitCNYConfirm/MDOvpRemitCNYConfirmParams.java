/*
 * Holds the inputs of the CNY remittance confirm call and turns them into one JSON request object.
 * A caller fills the string fields through the setters, and the base request model then calls
 * serialJsonObject, getMethod, getId and isConversationId to build the call. serialJsonObject is
 * the only place where the fields are read back, and it puts each one under its key constant. The
 * request carries the same fourteen fields as MDOvpRemitCNYPreParams plus purpose, payeeAddress
 * and _combinId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 人民币汇款确认入参：OvpRemitCNYConfirmParams
 */
public class MDOvpRemitCNYConfirmParams extends MABIIBaseParamsReqModel{

    /**
     * No setter assigns this, so getId returns the empty string for every instance.
     */
    private String id = "";
    /**
     * getMethod returns this method name; it is the only thing that tells this request apart from
     * other MABIIBaseParamsReqModel subclasses with the same fields.
     */
    private final String METHOD = "OvpRemitCNYConfirm";
    /**
     * Fixed at true and handed back by the isConversationId override.
     */
    private final boolean isConversationId = true;

    /**
     * Each key constant must match the server's field name exactly, including case, because
     * serialJsonObject writes values under these strings as they stand; for example PAYEEENAME is
     * "payeeEnName", not "payeeEName".
     */
    private static final String FROMACCOUNTID = "fromAccountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    private static final String REMITTANCEINFO = "remittanceInfo";
    private static final String REMARK = "remark";
    private static final String PAYEEENAME = "payeeEnName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String PAYEEBANKNAME = "payeeBankName";
    private static final String PAYEEBANKSWIFT = "payeeBankSwift";
    private static final String PAYEEMOBILE = "payeeMobile";
    private static final String PAYEEIDENTITYNUM = "payeeIdentityNum";
    private static final String SAVEPAYEE = "savePayee";
    private static final String INPUTAMOUNT = "inputAmount";
    private static final String AMOUNTTYPE = "amountType";
    private static final String PURPOSE = "purpose";
    private static final String PAYEEADDRESS = "payeeAddress";
    private static final String _COMBINID = "_combinId";
    /**
     * All seventeen values are plain strings that stay null until their setter runs, and
     * serialJsonObject leaves out any that are still null.
     */
    private String fromAccountId;
    private String fromAcctNo;
    private String outCurrencyCode;
    private String remittanceInfo;
    private String remark;
    private String payeeEnName;
    private String payeeActno;
    private String payeeBankName;
    private String payeeBankSwift;
    private String payeeMobile;
    private String payeeIdentityNum;
    private String savePayee;
    private String inputAmount;
    private String amountType;
    private String purpose;
    private String payeeAddress;
    private String _combinId;


    /**
     * Builds a new JSONObject on each call, so setting a field and serializing again gives a fresh
     * result. putOpt skips null values, so if only fromAccountId and inputAmount were set, the
     * output holds those two keys plus conversationId when that is non-null.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // This key is a literal rather than a constant, and its value comes from the inherited
        // getConversationId.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(FROMACCOUNTID, getFromAccountId());
        jsonObject.putOpt(FROMACCTNO, getFromAcctNo());
        jsonObject.putOpt(OUTCURRENCYCODE, getOutCurrencyCode());
        jsonObject.putOpt(REMITTANCEINFO, getRemittanceInfo());
        jsonObject.putOpt(REMARK, getRemark());
        jsonObject.putOpt(PAYEEENAME, getPayeeEnName());
        jsonObject.putOpt(PAYEEACTNO, getPayeeActno());
        jsonObject.putOpt(PAYEEBANKNAME, getPayeeBankName());
        jsonObject.putOpt(PAYEEBANKSWIFT, getPayeeBankSwift());
        jsonObject.putOpt(PAYEEMOBILE, getPayeeMobile());
        jsonObject.putOpt(PAYEEIDENTITYNUM, getPayeeIdentityNum());
        jsonObject.putOpt(SAVEPAYEE, getSavePayee());
        jsonObject.putOpt(INPUTAMOUNT, getInputAmount());
        jsonObject.putOpt(AMOUNTTYPE, getAmountType());
        jsonObject.putOpt(PURPOSE, getPurpose());
        // purpose, payeeAddress and _combinId are written only by this confirm request, not by the
        // pre-transaction request.
        jsonObject.putOpt(PAYEEADDRESS, getPayeeAddress());
        jsonObject.putOpt(_COMBINID, get_combinId());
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

    public String getPayeeBankName() {
        return payeeBankName;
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

    public String getPurpose() {
        return purpose;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public String get_combinId() {
        return _combinId;
    }

    /**
     * None of the setters checks its input; whatever string is passed, including an empty one, is
     * sent as is, because putOpt drops only null.
     */
    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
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

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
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

    /**
     * The amount is kept as a string, so its number format reaches the JSON exactly as the caller
     * wrote it.
     */
    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
