/*
 * Holds only the accountType read from one JSON object. optString gives an empty string when the
 * key is missing, and no other part of the entry is kept.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbAcctDetailListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of the acctList array: the account type that was asked for.
 */
public class MDGlbAcctDeta implements ParserJSONObject {

    private String accountType;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        accountType = jsonObject.optString("accountType");
    }

    public String getAccountType() {
        return accountType;
    }
}
