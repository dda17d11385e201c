/*
 * Holds one row of the new/old account table: the new and old account numbers, the account type
 * and a payee name. MDOvpSvrOldAcctNumQryResult creates one per array element and fills it through
 * parserJSONObject. After that, the setters and getters give plain access to the four fields.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrOldAcctNumQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *  新老账号
 */
public class MDOvpSvrOldAcctNumResult implements ParserJSONObject{

    private String newAcctNum; //新账号
    private String oldAcctNum; //老账号
    private String accountType; //账户类型
    private String payeeName;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString gives an empty string, not null, for a missing key, so after parsing the
        // getters return empty strings for absent fields. A non-string value such as a number is
        // stored in its text form.
        this.newAcctNum = jsonObject.optString("newAcctNum");
        this.oldAcctNum = jsonObject.optString("oldAcctNum");
        this.accountType = jsonObject.optString("accountType");
        this.payeeName = jsonObject.optString("payeeName");
    }

    public void setNewAcctNum(String newAcctNum) {
        this.newAcctNum = newAcctNum;
    }

    public void setOldAcctNum(String oldAcctNum) {
        this.oldAcctNum = oldAcctNum;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getNewAcctNum() {
        return newAcctNum;
    }

    public String getOldAcctNum() {
        return oldAcctNum;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getPayeeName() {
        return payeeName;
    }
}
