/*
 * Builds the request for the biller book query with a fixed method name. The body it serializes is
 * an empty JSON object.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerBookQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * I40.OvpBpayBillerBookQry：查询收款方列表報文入力 (查询收款方列表)
 */
public class MDOvpBpayBillerBookQryParams extends MABIIBaseParamsReqModel {
    /**
     * Defaults to an empty string and can be changed only through setId.
     */
    private String id = "";//不使用
    //method
    private final static String METHOD = "OvpBpayBillerBookQry";
    /**
     * There is no setter for this flag, so this request always reports false.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new empty object is built on each call, so no field of this class goes into the body.
        JSONObject jsonObject = new JSONObject();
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

}
