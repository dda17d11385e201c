/*
 * Builds the request body for the "OvcGetSecurityFactor" call. The caller fills id, serviceId and
 * conversation through the setters, then serialJsonObject turns them into a JSONObject together
 * with the conversationId from the inherited getConversationId(). isConversationId() always
 * reports true to the base class, unlike the time and balance query params below, which report
 * false.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/***
 * 安全因子查询接口参数
 *
 */
public class MDOvcGetSecurityFactorParams extends MABIIBaseParamsReqModel {
    private static final String CONVERSATION = "conversation";
    private static final String SERVICEID = "serviceId";
    private static final String METHOD = "OvcGetSecurityFactor";
    /**
     * Starts as the empty string, so getId returns empty text rather than null until setId is
     * called.
     */
    private String id = "";
    private String serviceId;
    private String conversation;

    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("conversationId", getConversationId());
        // putOpt leaves the key out when serviceId is null, so an unset service id is absent from
        // the body rather than written as a null value.
        jsonObject.putOpt(SERVICEID, serviceId);
        jsonObject.put(CONVERSATION, conversation);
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

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }
}
