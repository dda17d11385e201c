/*
 * Reads one account from a JSON object into seven strings, each taken with optString, so a missing
 * key yields an empty string. MDGlbAssetAcctListResult fills the object while it walks acctList,
 * and after that it is only read through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One account in the acctList of a glbAssetAcctList entry. lineFlg tells which detail query serves
 * the account.
 */
public class MDOvpAcctListResult implements ParserJSONObject {

    private String accountId;
    private String accountNumber;
    private String accountNickName;
    private String accountType;
    /**
     * The key is matched with exactly this casing, accountbankCode.
     */
    private String accountbankCode;
    private String branchName;
    /**
     * Stored as raw text; nothing here checks its value.
     */
    private String lineFlg;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each key is read on its own, so a response that lacks some keys still fills the others.
        accountId = jsonObject.optString("accountId");
        accountNumber = jsonObject.optString("accountNumber");
        accountNickName = jsonObject.optString("accountNickName");
        accountType = jsonObject.optString("accountType");
        accountbankCode = jsonObject.optString("accountbankCode");
        branchName = jsonObject.optString("branchName");
        lineFlg = jsonObject.optString("lineFlg");
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountbankCode() {
        return accountbankCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getLineFlg() {
        return lineFlg;
    }
}
