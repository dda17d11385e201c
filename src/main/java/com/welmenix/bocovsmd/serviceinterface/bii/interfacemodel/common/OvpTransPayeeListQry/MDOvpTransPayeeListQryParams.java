/*
 * Builds the OvpTransPayeeListQry request parameters. serialJsonObject writes the conversation id
 * from the base model and writes the entries of acctTypeList as a JSON array under payeeAcctType.
 * getMethod and getId give the fixed method name and the id "8".
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**路由请求参数
 */
public class MDOvpTransPayeeListQryParams extends MABIIBaseParamsReqModel {
    /**
     * 方法名
     */
    private static final String METHOD = "OvpTransPayeeListQry";
    /**
     * 账户属性
     */
    private static final String PAYEEACCTTYPE = "payeeAcctType";
    private String id = "8";
    private boolean isConversationId = false;// 是否添加conversationId
    /**
     * 类型(数组字段，以JSONArray发送)
     */
    private List<String> acctTypeList = new ArrayList<>();

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());

        JSONArray sendJsonArray = new JSONArray();
        // Each string becomes one array element in list order. An empty list still sends
        // payeeAcctType as an empty array, because the JSONArray itself is never null.
        for (String accountType : acctTypeList) {
            sendJsonArray.put(accountType);
        }
        jsonObject.putOpt(PAYEEACCTTYPE, sendJsonArray);
        return jsonObject;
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
