/*
 * Builds the OvpSDNewDbcdTransOpen request. A caller sets the account, actionFlag, the startDate
 * and endDate range and the security values it has, then serialJsonObject writes each non-null
 * field under its key. The key and field lists match MDOvpSDNewDbcdTransCloseParams exactly, and
 * only METHOD differs, so adding or renaming a key means editing both classes. Which security
 * values must be present is not checked here; each one that is set is sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpen;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Submit step for opening overseas use of a debit card, with the security tool values.
 */
public class MDOvpSDNewDbcdTransOpenParams extends MABIIBaseParamsReqModel {
    /**
     * Method name returned by getMethod, the only value that sets this request apart from the
     * close request.
     */
    private static final String METHOD = "OvpSDNewDbcdTransOpen";
    private static final String ACCOUNTID = "accountId";
    private static final String ACTIONFLAG = "actionFlag";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    /**
     * The server receives these keys exactly as spelled, including the capital letters in "Otp",
     * "Smc" and the "_RC" suffixes.
     */
    private static final String OTP = "Otp";
    private static final String SMC = "Smc";
    private static final String TOKEN = "token";
    private static final String _COMBINID = "_combinId";
    private static final String OTP_RC = "Otp_RC";
    private static final String TSP_RC = "Tsp_RC";
    private static final String STATE = "state";
    private static final String ACTIV = "activ";

    /**
     * getId returns "" until setId changes it.
     */
    private String id = "";

    /**
     * No code writes this field, so isConversationId always returns true.
     */
    private boolean isConversationId = true;

    private String accountId;
    private String actionFlag;
    /**
     * Kept as strings with no format check. An end date earlier than the start date is sent
     * unchanged.
     */
    private String startDate;
    private String endDate;
    private String Otp;
    private String Smc;
    /**
     * token and the _RC values are independent fields; any combination of them may be set, and
     * only the null ones are left out.
     */
    private String token;
    private String _combinId;
    private String Otp_RC;
    private String Tsp_RC;
    private String state;
    private String activ;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        // A request with only accountId and actionFlag set produces a body of those two keys plus
        // conversationId.
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(ACTIONFLAG, actionFlag);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(OTP, Otp);
        json.putOpt(SMC, Smc);
        json.putOpt(TOKEN, token);
        json.putOpt(_COMBINID, _combinId);
        json.putOpt(OTP_RC, Otp_RC);
        json.putOpt(TSP_RC, Tsp_RC);
        json.putOpt(STATE, state);
        json.putOpt(ACTIV, activ);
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOtp() {
        return Otp;
    }

    /**
     * The lower-case parameter otp differs from the field Otp, so the assignment needs no this.
     */
    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String smc) {
        Smc = smc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    /**
     * As with setOtp, case alone separates the parameter tsp_RC from the field Tsp_RC.
     */
    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }
}
