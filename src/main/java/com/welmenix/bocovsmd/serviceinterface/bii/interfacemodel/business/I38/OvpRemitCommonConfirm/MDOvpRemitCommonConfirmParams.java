/*
 * Builds the JSON request body for the OvpRemitCommonConfirm call. It carries the same payer,
 * payee, amount and purpose fields, under the same keys, as the OvpRemitCommon request, plus one
 * extra value, _combinId. It has none of that request's token, Otp, Tsp, activ, state, Otp_RC or
 * Tsp_RC fields. The caller sets the fields, then serialJsonObject writes them with the base
 * class's conversation id, while getMethod, getId and isConversationId return fixed values to the
 * base class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * describe: 非同名账户汇款预交易查询接口
 */
public class MDOvpRemitCommonConfirmParams  extends MABIIBaseParamsReqModel {

    /**
     * These case-sensitive keys match the keys of the OvpRemitCommon request one for one, so a key
     * renamed in only one of the two classes makes the two bodies use different names for the same
     * value.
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
    /**
     * The leading underscore is part of the key, and the key is sent exactly as _combinId.
     */
    private static final String _COMBINID = "_combinId";

    /**
     * Private, starts empty and has no setter, so getId always returns the empty string.
     */
    private String id = "";
    /**
     * Method name handed to the base class through getMethod.
     */
    private final String METHOD = "OvpRemitCommonConfirm";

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
    private String inputAmount;
    private String amountType;
    private String purpose;//汇款用途

    /**
     * Set only by the caller through set_combinId; nothing in this class derives it.
     */
    private String _combinId;
    private final boolean isConversationId=true;

    /**
     * putOpt drops fields that are null, so an unset _combinId means the key is absent from the
     * body rather than present with a null value. An empty string set through a setter is still
     * sent.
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
        // Written last, but key order carries no meaning in a JSON object; only the exact key text
        // matters.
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

    public String getPurpose() {
        return purpose;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public String get_combinId() {
        return _combinId;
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

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    /**
     * Accepts any string. Passing null removes the key from the next serialised body.
     */
    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
