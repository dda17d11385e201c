/*
 * Holds the inputs of the CNY remittance pre-transaction call and turns them into a JSON request
 * object. Callers set the fourteen string fields through the setters; the base request model then
 * reads serialJsonObject, getMethod, getId and isConversationId to build the call. The JSON keys
 * are the same as those of the confirm request, but purpose, payeeAddress and _combinId are left
 * out.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYPre;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * OvpRemitCNYPre 人民币汇款预交易接口入参
 */
public class MDOvpRemitCNYPreParams extends MABIIBaseParamsReqModel{

    /**
     * No setter writes this, so getId returns the empty string for every instance.
     */
    private String id = "";
    /**
     * getMethod returns this method name; it is what tells this request apart from the confirm
     * request, which shares most of its fields.
     */
    private final String METHOD = "OvpRemitCNYPre";
    /**
     * Fixed at true and returned by the isConversationId override.
     */
    private final boolean isConversationId = true;

    /**
     * Keys are written as they stand and must match the server's field names, case included, so
     * renaming one changes the wire format.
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
    /**
     * Every field is a string that stays null until set; serialJsonObject leaves null ones out of
     * the JSON.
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

    /**
     * Builds a new JSONObject on each call. Because putOpt ignores null values, a request where
     * only fromAccountId, payeeActno and inputAmount are set yields those three keys plus
     * conversationId when that is non-null.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The value comes from the inherited getConversationId, and the key is a literal rather
        // than one of the constants above.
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
        // Unlike the confirm request, nothing is written after amountType, so no purpose,
        // payeeAddress or _combinId is sent.
        jsonObject.putOpt(AMOUNTTYPE, getAmountType());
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

    /**
     * The setters do no checks; an empty string is still sent, because putOpt drops only null.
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
     * The amount stays a string, so it is sent exactly as the caller formatted it.
     */
    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

}
