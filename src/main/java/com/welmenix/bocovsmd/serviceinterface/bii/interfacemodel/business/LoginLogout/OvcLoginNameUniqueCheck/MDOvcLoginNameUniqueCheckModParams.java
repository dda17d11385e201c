/*
 * Builds the request body for the OvcLoginNameUniqueCheck method: serialJsonObject puts the
 * conversation id, login name and channel into a JSONObject, while getMethod and getId give the
 * method name and the interface id, "16" unless setId changes it. putOpt skips null values, so a
 * null field is left out of the body rather than sent as null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNameUniqueCheck;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvcLoginNameUniqueCheckModParams extends MABIIBaseParamsReqModel
{

    /**
     * 方法名字
     */
    private static final String METHOD = "OvcLoginNameUniqueCheck";
    
    /**
     * 用户名
     */
    private String loginName;
    
    /**
     * 终端类别
     */
    private String channel;
    
    /**
     * 请求参数中使用的常量
     */
    private static final String LOGINNAME = "loginName";
    
    /**
     * 终端类别
     */
    private static final String CHANNEL = "channel";
   
    /**
     * 此接口id
     */
    private String id = "16";
    
    /**
     * Returned by isConversationId; false here, while the password-change and random-number
     * requests use true.
     */
    private boolean isConversationId = false;
    
    @Override
    public JSONObject serialJsonObject()
        throws Exception
    {
        // Because putOpt adds a pair only for a non-null value, the object may hold fewer than
        // three keys.
        JSONObject obj = new JSONObject();
        obj.putOpt("conversationId", getConversationId());
        obj.putOpt(LOGINNAME, loginName);
        obj.putOpt(CHANNEL, channel);
        return obj;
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

    /**
     * <p>Title:无参构造函数</p>
     * <p>Description:默认生成构造函数</p>
     */
    public MDOvcLoginNameUniqueCheckModParams()
    {
        super();
    }

    /** 
     * @param id 要设置的 id 
     */
    public void setId(String id)
    {
        this.id = id;
    }

}
