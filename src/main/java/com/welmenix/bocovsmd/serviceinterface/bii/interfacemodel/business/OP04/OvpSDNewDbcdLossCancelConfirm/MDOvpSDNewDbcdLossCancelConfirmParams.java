/*
 * Builds the request for OvpSDNewDbcdLossCancelConfirm, sending accountId, _combinId and the
 * inherited conversationId. The conversation flag defaults to true. The _combinId value is reached
 * through getCombinId and setCombinId, while its JSON key keeps the leading underscore.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancelConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 退出双币双免，免密免签服务（虚拟账户涉及多币种）
 *
 */
public class MDOvpSDNewDbcdLossCancelConfirmParams extends MABIIBaseParamsReqModel
{
    private static final String METHOD = "OvpSDNewDbcdLossCancelConfirm";
    
    private String id = "";
    
    //JSON字段
    private String accountId;
    
    //JSON字段
    private String _combinId;
    
    /**
     * 对需要conversationId的接口处理
     */
    private boolean isConversationId = true;
    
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
        // putOpt omits null values, so an unset accountId or _combinId is absent from the body
        // rather than sent as null.
        jsonObject.putOpt("accountId", accountId);
        jsonObject.putOpt("_combinId", _combinId);
        jsonObject.putOpt("conversationId", getConversationId());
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
    
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCombinId() {
        return _combinId;
    }

    public void setCombinId(String _combinId) {
        this._combinId = _combinId;
    }

    @Override
    public String toString() {
        // The output includes accountId, _combinId and id but not the conversation flag.
        return "MDOvpSDNewDbcdLossSetConfirmParams [accountId=" + accountId + ", _combinId=" + _combinId + ", id=" + id + "]";
    }

}
