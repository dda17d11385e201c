/*
 * Builds the request for the OvpSDNewDbcdLinkStatusQry method, whose body carries only accountId.
 * The conversation flag defaults to false, and serialJsonObject never adds conversationId.
 * setConversationId changes only the value that isConversationId reports.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLinkStatusQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *查询双币双免，免密免签设置维护和查询接口（虚拟账户涉及多币种）
 *
 *
 */
public class MDOvpSDNewDbcdLinkStatusQryParams extends MABIIBaseParamsReqModel
{
    //JSON字段
    private static final String ACCOUNTID = "accountId";
    
    private static final String METHOD = "OvpSDNewDbcdLinkStatusQry";
    
    private String id = "";
    
    private String accountId;
    
    /**
     * 对需要conversationId的接口处理
     */
    private boolean isConversationId = false;
    
    /**
     * 转换对应字段的json报文，如果有嵌套json需要覆写这个方法
     * 
     * @return 转换结果
     * @throws Exception
     *             异常
     */
    @Override
    public JSONObject serialJsonObject()
        throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        // putOpt drops a null accountId, so an unset account produces an empty JSON object.
        jsonObject.putOpt(ACCOUNTID, accountId);
        return jsonObject;
    }
    
    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
    public void setConversationId(boolean isConversationId) {
        this.isConversationId = isConversationId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
}
