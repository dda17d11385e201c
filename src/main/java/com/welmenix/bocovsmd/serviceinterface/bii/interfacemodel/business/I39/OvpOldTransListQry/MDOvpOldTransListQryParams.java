/*
 * Builds the "OvpOldTransListQry" request: serialJsonObject writes the conversation id and seven
 * string fields, each under a key from the constants below. The fields have no setters here, and
 * put drops any key whose value is null, so unset fields are simply absent from the body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpOldTransListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 公共方法 请求参数
 */
@SuppressWarnings("serial")
public class MDOvpOldTransListQryParams extends MABIIBaseParamsReqModel {
    //method名称
    private static final String METHOD = "OvpOldTransListQry";
    /**
     * Wire names of the request keys; changing one changes the key the server receives.
     */
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String ACCOUNTID = "accountId";
    private static final String QUERYTYPE = "queryType";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String _REFRESH = "_refresh";

    //请求的消息的id
    private String id = "";
    //是否组装conversationlId参数信息
    private boolean isConversationId = true;


    /**
     * @return 把post请求参数序列化成key/value形式
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonRequest = new JSONObject();

        // CONVERSATIONID is not declared in this class, so it comes from the inherited type.
        jsonRequest.put(CONVERSATIONID, getConversationId());

        jsonRequest.put(STARTDATE, startDate);
        jsonRequest.put(ENDDATE, endDate);
        jsonRequest.put(ACCOUNTID, accountId);
        jsonRequest.put(QUERYTYPE, queryType);
        // Paging values are held as strings and go out as JSON strings, e.g. "10" rather than 10.
        jsonRequest.put(CURRENTINDEX, currentIndex);
        jsonRequest.put(PAGESIZE, pageSize);
        jsonRequest.put(_REFRESH, _refresh);


        return jsonRequest;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public String getMethod() {
        return METHOD;
    }

    public String getId() {
        return id;
    }



    private String startDate;
    private String endDate;
    private String accountId;
    private String queryType;
    private String currentIndex;
    private String pageSize;
    private String _refresh;

}
