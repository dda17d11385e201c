/*
 * Builds the GlbPerAssetSum request: callers set customerId and segmentId, and serialJsonObject
 * writes them, together with the conversation id from the base model, under the keys
 * conversationId, customerId and segmentId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbPerAssetSum;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 组A 接口：I39
 */
public class MDGlbPerAssetSumParams extends MABIIBaseParamsReqModel {
    /**
     * 唯一标识
     */
    private String id = "";

    private static final String METHOD = "GlbPerAssetSum";
    /** 客户号 */
    private static final String CUSTOMERID = "customerId";
    /** 区域编码 */
    private static final String SEGMENTID = "segmentId";
    /**
     * True, returned by isConversationId, which matches the conversationId that serialJsonObject
     * puts in the body.
     */
    private boolean isConversationId = true;
    /**
     * 客户号
     */
    private String customerId;
    /**
     * 区域编码
     */
    private String segmentId;

    /**
     * 全球账户总览请求参数
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.put("conversationId", getConversationId());
        // org.json's put removes a key whose value is null, so an unset customerId or segmentId is
        // left out of the body instead of being sent as null.
        json.put(CUSTOMERID,customerId);
        json.put(SEGMENTID,segmentId);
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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
