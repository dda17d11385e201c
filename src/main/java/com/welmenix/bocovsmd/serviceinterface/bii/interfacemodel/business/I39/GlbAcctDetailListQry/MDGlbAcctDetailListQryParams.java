/*
 * Builds the request body for the GlbAcctDetailListQry call: serialJsonObject wraps the account
 * type list in a JSON array, and getMethod, getId and isConversationId return the fixed method
 * name, an empty id and false.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbAcctDetailListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 组A 接口：I39
 * 功能：全球账户余额查询（首页-全球账户24小时详情）
 */
public class MDGlbAcctDetailListQryParams extends MABIIBaseParamsReqModel {
    /**
     * 唯一标识
     */
    private String id = "";
    private static final String METHOD = "GlbAcctDetailListQry";
    /**
     * Returned by isConversationId; serialJsonObject here adds no conversationId key to the body.
     */
    private boolean isConversationId = false;

    /**
     * 全球账户24小时详情前端传递
     */
    private List<String> acctTypeList;

    public MDGlbAcctDetailListQryParams() {
        super();
        acctTypeList = new ArrayList<String>();
    }

    /**
     * 全球账户24小时详情请求
     *
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // The list goes out under the key "acctList", not "acctTypeList"; an empty list sends [],
        // while a null list makes put drop the key entirely.
        json.put("acctList", acctTypeList == null ? null : new JSONArray(acctTypeList));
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

    public List<String> getAcctTypeList() {
        return acctTypeList;
    }

    public void setAcctTypeList(List<String> acctTypeList) {
        this.acctTypeList = acctTypeList;
    }
}
