/*
 * Carries the request parameters for the OvpTransCroCurConfirm call on top of the shared request
 * base model. A caller fills the account, currency, amount and text fields through the setters.
 * serialJsonObject then copies them into one flat JSONObject, next to the conversationId the base
 * class supplies, under keys spelled like the field names. getMethod, getId and isConversationId
 * override the base class hooks and return constant values. Every field is a String, so the amount
 * travels as text and this class checks no number format.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCurConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpTransCroCurConfirmParams extends MABIIBaseParamsReqModel {


    /**
     * getMethod returns this unchanged, so this string alone names the operation the request
     * reports.
     */
    private final String METHOD = "OvpTransCroCurConfirm";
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
     * 转入账户ID
     */
    private String toAccountId;
    /**
     * 转入账号
     */
    private String toAcctNo;

    /**
     * 支出币种
     */
    private String outCurrencyCode;
    /**
     * 转入币种
     */
    private String inCurrencyCode;

    /**
     * 交易金额
     */
    private String inputAmount;

    /**
     * 金额类型
     */
    private String amountType;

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
     * JSON keys used by serialJsonObject; each matches its field's name, but the wire names follow
     * these literals, not the field names, if either is renamed.
     */
    private static final String FROMACCOUNTID = "fromAccountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String TOACCOUNTID = "toAccountId";
    private static final String TOACCTNO = "toAcctNo";
    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    private static final String INCURRENCYCODE = "inCurrencyCode";
    private static final String INPUTAMOUNT = "inputAmount";
    private static final String AMOUNTTYPE = "amountType";
    private static final String REMITTANCEINFO = "remittanceInfo";
    private static final String REMARK = "remark";
    private static final String PURPOSE = "purpose";
    private static final String _COMBINID = "_combinId";

    /**
     *  交易流水种子值
     */
    private String _combinId;

    /**
     * putOpt adds a pair only when the value is non-null, so a field that was never set is left
     * out of the JSON rather than sent as null, while an empty string set by a caller is still
     * sent. For example, with only fromAccountId and inputAmount set, the object holds
     * conversationId (when the base class returns one), fromAccountId and inputAmount, and nothing
     * else.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The id comes from the inherited getConversationId; if that returns null, putOpt drops
        // this key as well.
        jsonObject.putOpt("conversationId",getConversationId());
        jsonObject.putOpt(FROMACCOUNTID, fromAccountId);
        jsonObject.putOpt(FROMACCTNO, fromAcctNo);
        jsonObject.putOpt(TOACCOUNTID, toAccountId);
        jsonObject.putOpt(TOACCTNO, toAcctNo);
        jsonObject.putOpt(OUTCURRENCYCODE, outCurrencyCode);
        jsonObject.putOpt(INCURRENCYCODE, inCurrencyCode);
        jsonObject.putOpt(INPUTAMOUNT, inputAmount);
        jsonObject.putOpt(AMOUNTTYPE, amountType);
        jsonObject.putOpt(REMITTANCEINFO, remittanceInfo);
        jsonObject.putOpt(REMARK, remark);
        jsonObject.putOpt(PURPOSE, purpose);
        jsonObject.putOpt(_COMBINID, _combinId);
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

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToAcctNo() {
        return toAcctNo;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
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

    /**
     * The accessor names keep the leading underscore of the field and of its key _combinId.
     */
    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
