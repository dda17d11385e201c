/*
 * Builds the JSON request body for the "OvpSDNewDbcdAccountDel" method. The body holds an account
 * id, a list of account entries, and six string values sent under "Otp", "Otp_RC", "token", "Smc",
 * "activ" and "state". Callers populate the fields through setters before the base request class
 * serializes the object. serialJsonObject converts each entry into an object holding its number,
 * type and currency, and places these as an array under "accountDelList". putOpt drops null
 * values, so any string left unset is simply absent from the body. No "_combinId" key is written
 * here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpSDNewDbcdAccountDelParams extends MABIIBaseParamsReqModel{
    private static final String METHOD = "OvpSDNewDbcdAccountDel";
    private static final String ACCOUNTDELLIST="accountDelList";
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String ACCOUNTYPE = "accountType";
    private static final String CURRENYCODE = "currencyCode";
    /**
     * These keys are sent with exactly this capitalisation, for example "Otp" and "Otp_RC", unlike
     * the lower-case keys around them.
     */
    private static final String OTP="Otp";
    private static final String OTP_RC="Otp_RC";
    private static final String TOKEN="token";
    private static final String SMC="Smc";
    private static final String ACTIV="activ";
    private static final String STATE="state";
    private static final String ACCOUNTID="accountId";
    /**
     * Empty by default, and getId returns it unchanged unless setId was called.
     */
    private String id = "";
    /**
     * Defaults to true and reaches the base class only through the isConversationId override.
     */
    private boolean isConversationId = true;
    private String accountId;
    /**
     * Initialised empty so the serialization loop runs when no entries were set.
     * setAccountDelList(null) would make that loop throw a NullPointerException.
     */
    private List<MDSDNewDbcdAccountDelListParams> accountDelList = new ArrayList<>();
    private String Otp;
    private String Otp_RC;
    private String token;
    private String Smc;
    private String activ;
    private String state;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(ACCOUNTDELLIST, accountDelList);
        JSONArray transListArray = new JSONArray();
        // One JSON object is built per entry, in list order. An empty list produces an empty
        // array.
        for (MDSDNewDbcdAccountDelListParams transListModel : accountDelList) {
            JSONObject transListJSONObject = new JSONObject();
            transListJSONObject.putOpt( ACCOUNTNUMBER, transListModel.getAccountNumber());
            transListJSONObject.putOpt( ACCOUNTYPE, transListModel.getAccountType());
            transListJSONObject.putOpt( CURRENYCODE, transListModel.getCurrencyCode() );
            transListArray.put(transListJSONObject);
        }
        // The array overwrites whatever was stored under this same key a few lines earlier. The
        // finished body therefore carries the entries as JSON objects with three keys each.
        json.putOpt( ACCOUNTDELLIST, transListArray);

        // Each of the six values is added only when it is non-null. Insertion order has no effect
        // on the resulting JSON object.
        json.putOpt( OTP,Otp);
        json.putOpt( TOKEN,token);
        json.putOpt( SMC,Smc);
        json.putOpt( ACTIV,activ);
        json.putOpt( STATE,state);
        json.putOpt( OTP_RC,Otp_RC);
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

    public List<MDSDNewDbcdAccountDelListParams> getAccountDelList() {
        return accountDelList;
    }

    public void setAccountDelList(List<MDSDNewDbcdAccountDelListParams> accountDelList) {
        this.accountDelList = accountDelList;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String smc) {
        Smc = smc;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }
}
