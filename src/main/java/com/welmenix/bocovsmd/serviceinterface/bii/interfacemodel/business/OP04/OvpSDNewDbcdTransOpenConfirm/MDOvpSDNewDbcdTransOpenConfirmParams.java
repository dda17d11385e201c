/*
 * Builds the request body for the OvpSDNewDbcdTransOpenConfirm call from an account id, an action
 * flag, start and end dates, a combin id and the base class's conversation id. Callers fill the
 * fields through the setters before serialization. The overrides return the fixed method name, an
 * id that stays empty and a conversation flag that is always true.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpenConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpSDNewDbcdTransOpenConfirmParams extends MABIIBaseParamsReqModel {

    /**
     * Has no setter, so getId always returns the empty string.
     */
    private String id = "";

    //    方法
    private static final String METHOD = "OvpSDNewDbcdTransOpenConfirm";
    /**
     * Fixed at true with no setter, so isConversationId always reports true to the base class.
     */
    private boolean isConversationId = true;

    private String accountId;
    private String actionFlag;
    private String startDate;
    private String endDate;
    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jb = new JSONObject();
        // put with a null value removes the key in Android's org.json, so any field the caller
        // never set is left out of the body.
        jb.put("conversationId", getConversationId());
        jb.put("accountId", accountId);
        jb.put("actionFlag", actionFlag);
        jb.put("startDate", startDate);
        jb.put("endDate", endDate);
        jb.put("_combinId", _combinId);
        return jb;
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
        return this.id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
