/*
 * Request parameters for the "OvpAcctTermDepositQry" method, carrying an account id, a volume
 * number and a passbook number. Callers set these fields, and serialJsonObject then writes them
 * under camel-case keys. The method name, the id and the conversation flag are reported to the
 * base request model through its overrides. The id defaults to "18" and the flag to false unless
 * their setters are called first.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpAcctTermDepositQryParams extends MABIIBaseParamsReqModel {

    private String accountid;// ‘具体某个子账号’
    private String volumeno;
    private String passbooknumber;
    /**
     * JSON keys differ in case from the field names (accountid is sent as "accountId"), so
     * renaming a field does not change the payload.
     */
    private static final String ACCOUNTID = "accountId";
    private static final String VOLUMENO = "volumeNo";
    private static final String PASSBOOKNUMBER = "passBookNumber";
    private static final String METHOD = "OvpAcctTermDepositQry";
    /**
     * getId returns this value, which stays "18" unless setId is called.
     */
    private String id = "18";
    /**
     * Returned to the base class through the protected isConversationId override; false unless
     * setConversationId(true) is called.
     */
    private boolean isConversationId = false;
    
    /**
     * 获取accountid.
     *
     * @return the accountid
     */
    public String getAccountid() {
        return accountid;
    }

    /**
     * 设置accountid.
     *
     * @param accountid the accountid to set
     */
    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    /**
     * 获取volumeno.
     *
     * @return the volumeno
     */
    public String getVolumeno() {
        return volumeno;
    }

    /**
     * 设置volumeno.
     *
     * @param volumeno the volumeno to set
     */
    public void setVolumeno(String volumeno) {
        this.volumeno = volumeno;
    }

    /**
     * 获取passbooknumber.
     *
     * @return the passbooknumber
     */
    public String getPassbooknumber() {
        return passbooknumber;
    }

    /**
     * 设置passbooknumber.
     *
     * @param passbooknumber the passbooknumber to set
     */
    public void setPassbooknumber(String passbooknumber) {
        this.passbooknumber = passbooknumber;
    }

    /**
     * 设置isConversationId.
     *
     * @param isConversationId the isConversationId to set
     */
    public void setConversationId(boolean isConversationId) {
        this.isConversationId = isConversationId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // With org.json, putting a null value removes the key, so a field left unset is left out
        // of the payload rather than sent as null.
        json.put(ACCOUNTID, accountid);
        json.put(VOLUMENO, volumeno);
        json.put(PASSBOOKNUMBER, passbooknumber);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setId(String id) {
        this.id = id;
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
