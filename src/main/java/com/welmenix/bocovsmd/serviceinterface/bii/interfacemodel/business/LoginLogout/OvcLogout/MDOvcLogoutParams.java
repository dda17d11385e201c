/*
 * Builds the request for the OvcLogout method, whose body holds only the conversation id from the
 * base class; getMethod and getId supply the method name and the interface id, "8" unless setId
 * changes it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLogout;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *<p>Title:MDOvcLogoutParams</p>
 *<p>Description:原子级业务参数发送</p>
 */

public class MDOvcLogoutParams extends MABIIBaseParamsReqModel
{

    /**
     * 方法名字
     */
    private static final String METHOD = "OvcLogout";
    
    //此接口id
    private String id = "8";
    
    /**
     * Returned by isConversationId; false for this request.
     */
    private boolean isConversationId = false;
    
    @Override
    public JSONObject serialJsonObject()
        throws Exception
    {
        JSONObject obj = new JSONObject();
        // putOpt skips a null value, so if getConversationId returns null the body is an empty
        // JSON object.
        obj.putOpt("conversationId", getConversationId());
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
    public MDOvcLogoutParams()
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
