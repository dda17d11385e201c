/*
 * Builds the request body for the OvpTransRecordDetail method from the conversation id, transId
 * and payeeAcctType, which a caller sets before serialJsonObject runs. Unlike the delete request,
 * id can be set here, and getId returns whatever setId last stored, empty by default.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordDetail;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>
 * 描叙转账记录详情请求
 * </>
 */
public class MDOvpTransRecordDetailParams extends MABIIBaseParamsReqModel {
    private String id = "";

    private static final String METHOD = "OvpTransRecordDetail";

    private static final String TRANSID = "transId";
    private static final String PAYEEACCTYPE = "payeeAcctType";

    private boolean isConversationId = true;
    /**
     * 转账记录流水号
     */
    private String transId;
    /**
     * 收款方帐户类型
     */
    private String payeeAcctType;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so an unset transId or payeeAcctType leaves its key out; both
        // values match fields that MDTransRecordListResult reads from each list item.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(PAYEEACCTYPE, payeeAcctType);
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

    public void setId(String id) {
        this.id = id;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }
}
