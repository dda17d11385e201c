/*
 * Builds the request body for the OvpTransPreRecordDel method: serialJsonObject puts the
 * conversation id, transId and token into a new JSONObject. A caller sets transId and token before
 * serialising. getMethod returns the fixed method name, and getId returns an empty id, since this
 * class has no setter for id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreRecordDel;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>
 * 描叙预生成的转账撤消
 * </>
 */
public class MDOvpTransPreRecordDelParams extends MABIIBaseParamsReqModel {

    private String id = "";

    private static final String METHOD = "OvpTransPreRecordDel";

    private static final String TRANSID = "transId";
    private static final String TOKEN = "token";

    private boolean isConversationId = true;
    /**
     * 转账记录流水号
     */
    private String transId;
    /**
     * 规则token
     */
    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());
        // putOpt adds nothing when the value is null, so a transId or token that was never set is
        // left out of the body rather than sent as null.
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(TOKEN, token);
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

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
