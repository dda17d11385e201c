/*
 * Builds the request payload for OvpSDNewDbcdMessSvrOpenConfirm. It combines the account fields
 * with a list of alert phone entries. serialJsonObject nests each MDMessSvrOpenList entry as its
 * own JSON object inside the messSvrOpenList array, in list order.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpSDNewDbcdMessSvrOpenConfirmParams extends MABIIBaseParamsReqModel {
	//大额消费信息服务申请
	private static final String METHOD = "OvpSDNewDbcdMessSvrOpenConfirm";

	 //id
    private String id = "";
    //是否需要登录令牌 true需要
    private boolean isConversationId = true;
    //账户标识
    private String accountId;
    //账号
    private String accountNumber;
    private String _combinId;
    
    //设置提醒客户手机信息
    private List<MDMessSvrOpenList> messSvrOpenList = new ArrayList<MDMessSvrOpenList>();
    
  
	@Override
	public JSONObject serialJsonObject() throws Exception {

		JSONObject json = new JSONObject();

        // Top-level keys use put, so a null accountId, accountNumber or _combinId drops that key
        // instead of failing.
        json.put("conversationId", this.getConversationId());
        json.put("accountId", accountId);
        json.put("accountNumber", accountNumber);
        json.put("_combinId", _combinId);
        // The array is built even when the list is empty, so the request then carries
        // messSvrOpenList as [] and does not leave the key out.
        JSONArray jsonArray = new JSONArray();
        // An entry that is itself null would throw NullPointerException at its first getter, and
        // that exception escapes serialJsonObject.
        for(MDMessSvrOpenList parm : messSvrOpenList){
        	// putOpt does nothing when the value is null, so an entry with no nightFlag, for
        	// example, yields an object without that key.
        	JSONObject tmpJson = new JSONObject();   	
        	tmpJson.putOpt("customerAlias", parm.getCustomerAlias());
        	tmpJson.putOpt("nationalCode", parm.getNationalCode());
        	tmpJson.putOpt("areaCode", parm.getAreaCode());
        	tmpJson.putOpt("mobile", parm.getMobile());
        	tmpJson.putOpt("nightFlag", parm.getNightFlag());
        	tmpJson.putOpt("language", parm.getLanguage());
        	tmpJson.putOpt("lowLimit", parm.getLowLimit());
        	tmpJson.putOpt("highLimit", parm.getHighLimit());
        	jsonArray.put(tmpJson);	
        }
        json.putOpt("messSvrOpenList", jsonArray);
        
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

}
