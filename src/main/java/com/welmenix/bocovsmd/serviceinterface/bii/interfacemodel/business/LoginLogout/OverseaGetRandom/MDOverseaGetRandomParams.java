/*
 * Builds the OverseaGetRandom request, whose body is only the conversation id; getMethod and getId
 * give the method name and the interface id, "20" unless setId changes it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandom;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 获取随机数接口
 */
public class MDOverseaGetRandomParams extends MABIIBaseParamsReqModel {
    
    /**
     * 方法名字
     */
    private static final String METHOD = "OverseaGetRandom";
    
    /**
     * 此接口id
     */
    private String id = "20";
    
    /**
     * Returned by isConversationId; true for this request, as for the pre-login variant.
     */
    private boolean isConversationId = true;
        
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject obj = new JSONObject();
        // putOpt skips a null conversation id, which leaves an empty JSON object.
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
	 * @param id 要设置的 id
	 */
	public void setId(String id)
	{
		this.id = id;
	}
}
