/*
 * Builds the JSON request body for the "OvpSDNewDbcdAccountDelConfirm" method from an account id,
 * a list of account entries and a combin id. The setters fill the fields, and the base request
 * class then reads them through serialJsonObject, getMethod, getId and isConversationId. Each list
 * entry becomes a JSON object holding its number, type and currency, and the resulting array is
 * stored under "accountDelList". putOpt skips null values, so unset fields are left out of the
 * body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpSDNewDbcdAccountDelConfirmParams extends MABIIBaseParamsReqModel{
    private static final String METHOD = "OvpSDNewDbcdAccountDelConfirm";
    private static final String ACCOUNTDELLIST="accountDelList";
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String ACCOUNTYPE = "accountType";
    private static final String CURRENYCODE = "currencyCode";
    private static final String _COMBINID="_combinId";
    private static final String ACCOUNTID="accountId";

    /**
     * Empty by default, and getId returns it unchanged unless setId was called.
     */
    private String id = "";
    /**
     * Defaults to true and is passed to the base class only through the isConversationId override.
     */
    private boolean isConversationId = true;
    private String accountId;
    /**
     * Starts empty so serialization works with no entries. A null list set through
     * setAccountDelList would make the loop throw a NullPointerException.
     */
    private List<MDSDNewDbcdAccountDelConfirmListParams> accountDelList = new ArrayList<>();
    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        JSONArray transListArray = new JSONArray();
        // The array keeps the list's order. An empty list still produces an empty "accountDelList"
        // array, because only null values are skipped.
        for (MDSDNewDbcdAccountDelConfirmListParams transListModel : accountDelList) {
            JSONObject transListJSONObject = new JSONObject();
            transListJSONObject.putOpt( ACCOUNTNUMBER, transListModel.getAccountNumber());
            transListJSONObject.putOpt( ACCOUNTYPE, transListModel.getAccountType());
            transListJSONObject.putOpt( CURRENYCODE, transListModel.getCurrencyCode() );
            transListArray.put(transListJSONObject);
        }
        json.putOpt(ACCOUNTDELLIST, transListArray);
        // Left out while set_combinId has not been called, since the field starts as null.
        json.putOpt(_COMBINID, _combinId);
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

    public List<MDSDNewDbcdAccountDelConfirmListParams> getAccountDelList() {
        return accountDelList;
    }

    public void setAccountDelList(List<MDSDNewDbcdAccountDelConfirmListParams> accountDelList) {
        this.accountDelList = accountDelList;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
