/*
 * Base for request parameter models. Subclasses supply the method, the id, the JSON params and
 * whether a conversation id is sent. getConversationId falls back to the global conversation id
 * when none is set.
 */
package com.welmenix.bocovsma.serviceinterface.request;

import com.welmenix.bocovsma.global.MAGlobalConfig;

import org.json.JSONObject;

public abstract class MABIIBaseParamsReqModel implements SerialJsonObject {
    public static final String CONVERSATIONID = "conversationId";
    protected  String conversationId;
    /**
     * 设置conversationId
     * @param conversationId
     */
    public void setConversationId(String conversationId){
    	this.conversationId=conversationId;
    }
    /**
     * 获取ConversationId，获取方式根据是否需要ConversationId。
     */
    public String getConversationId(){
    	// Example: with isConversationId true and nothing set, this returns
    	// MAGlobalConfig.conversationId. With it false, it returns null even after
    	// setConversationId.
    	if(isConversationId()){
    		return (conversationId==null)?
    				MAGlobalConfig.conversationId:conversationId;
    	}else{
    		return null;
    	}
    }
    
    /**
     * 子类需要根据是否需要conversationId，复写本方法
     * <p>
     * 默认该方法只在 getConversationId（）方法中调用
     * </p>
     * @return true 有conversationId false 没有conversationId
     */
    protected abstract boolean isConversationId();

    public abstract String getMethod();

    public abstract String getId();

    @Override
    public abstract JSONObject serialJsonObject() throws Exception;

}
