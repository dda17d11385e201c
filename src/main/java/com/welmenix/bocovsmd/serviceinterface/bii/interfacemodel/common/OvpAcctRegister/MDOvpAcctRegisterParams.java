/*
 * Builds the JSON parameters for the "OvpAcctRegister" request from a conversation id, a token and
 * a list of account numbers. serialJsonObject first puts the account list as the raw List and then
 * puts it again as a JSONArray under the same key, so the array replaces the first value. Unlike
 * the two query parameter classes, isConversationId reports true and the conversation id comes
 * from this class's own field.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctRegister;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpAcctRegisterParams extends MABIIBaseParamsReqModel {

    private String id = "";
    private boolean isConversationId = true;
    private String conversationId;
    /**
     * Starts as an empty list, so serialising without setAcctNumList yields an empty array.
     * setAcctNumList stores the given list reference, and serialJsonObject needs it non-null
     * because it calls size() on it.
     */
    private List<String> acctNumList = new ArrayList<>();
    private String token;

    private static final String CONVERSATIONID = "conversationId";
    private static final String METHOD = "OvpAcctRegister";
    private static final String ACCTNUMLIST = "acctNumList";
    private static final String TOKEN = "token";

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject o = new JSONObject();
        // putOpt skips null values, so conversationId and token are left out of the JSON while
        // unset.
        o.putOpt(CONVERSATIONID, conversationId);
        o.putOpt(ACCTNUMLIST, acctNumList);
        o.putOpt(TOKEN, token);

        // 账号列表以JSON数组形式覆盖写入
        JSONArray acctNumListJSONArray = new JSONArray();
        for (int i = 0; i < acctNumList.size(); i++) {
            acctNumListJSONArray.put(acctNumList.get(i));
        }
        o.putOpt(ACCTNUMLIST, acctNumListJSONArray);

        return o;

    }


    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;  //服务名称
    }

    @Override
    public String getId() {

        //与jsonrpc中的id
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAcctNumList(List<String> acctNumList) {
        this.acctNumList = acctNumList;
    }

    public void setToken(String token) {
        this.token = token;
    }



    public List<String> getAcctNumList() {
        return acctNumList;
    }

    public String getToken() {
        return token;
    }


    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

}
