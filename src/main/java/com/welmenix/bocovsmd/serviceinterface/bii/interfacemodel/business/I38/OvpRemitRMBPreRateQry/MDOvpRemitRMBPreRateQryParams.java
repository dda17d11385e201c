/*
 * Builds the request for the cross-border remittance exchange-rate query from three strings:
 * currency code, bank id and source account id. Unlike the other request models in this document,
 * it writes no conversationId and its isConversationId returns false.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitRMBPreRateQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Description:跨境汇款获取汇率 <br>
 */
public class MDOvpRemitRMBPreRateQryParams extends MABIIBaseParamsReqModel {
    private final String METHOD = "OvpRemitRMBPreRateQry";
    /**
     * No setter exists, so getId returns this initial value for every instance.
     */
    private String id = "";
    private final boolean isConversationId = false;
    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    private static final String BANKID = "bankId";
    private static final String FROMACCOUNTID = "fromAccountId";
    
    private String outCurrencyCode;
    private String bankId;
    private String fromAccountId;
    
    @Override
    public JSONObject	 serialJsonObject	() throws Exception {
        JSONObject jsonobject = new JSONObject();
        // org.json's put with a null value removes the key, so an unset field is left out here
        // too, even though put is used rather than putOpt.
        jsonobject.put(OUTCURRENCYCODE, outCurrencyCode);
        jsonobject.put(BANKID, bankId);
        jsonobject.put(FROMACCOUNTID, fromAccountId);
        // The body holds at most these three keys; for example, setting only bankId yields an
        // object with just "bankId".
        return jsonobject;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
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
