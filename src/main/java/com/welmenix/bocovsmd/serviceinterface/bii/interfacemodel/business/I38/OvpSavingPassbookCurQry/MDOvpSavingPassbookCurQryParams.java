/*
 * Builds the request body for the OvpSavingPassbookCurQry call. serialJsonObject sends only the
 * conversation id, while getMethod and getId supply the method name and the request id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSavingPassbookCurQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 海外版无卡支付客户签约同名存折币种列表查询接口
 * 
 */
public class MDOvpSavingPassbookCurQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpSavingPassbookCurQry";
    /**
     * Default value returned by getId until setId overwrites it.
     */
    private String id = "20";
    private boolean isConversationId = false;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt leaves the key out when getConversationId returns null.
        json.putOpt("conversationId", getConversationId());
        return json;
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
}
