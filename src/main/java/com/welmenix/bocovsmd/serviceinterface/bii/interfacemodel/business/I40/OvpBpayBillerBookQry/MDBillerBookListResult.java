/*
 * Holds one biller entry from the biller book query and fills itself from a single JSON object
 * through the ParserJSONObject interface. Five string fields are read using the key constants
 * below and exposed through getters and setters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerBookQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * OvpBpayBillerBookQry：查询收款方列表
 * 이상출력내부BillerBookList
 */
public class MDBillerBookListResult implements ParserJSONObject{
    /**
     * These keys must match the response field names exactly. A mismatch is not reported; the
     * field just ends up empty.
     */
    private static final String BILLERCODE = "billerCode";
    private static final String BILLERNAME = "billerName";
    private static final String BILLERALIAS = "billerAlias";
    private static final String CUSREFNUM = "cusRefNum";
    private static final String DESCRIPTION = "description";

    private String billerCode;
    private String billerName;
    private String billerAlias;
    private String cusRefNum;
    private String description;

    @Override
    public void parserJSONObject(JSONObject jsonArray) {
        billerCode = jsonArray.optString(BILLERCODE);
        billerName = jsonArray.optString(BILLERNAME);
        billerAlias = jsonArray.optString(BILLERALIAS);
        cusRefNum = jsonArray.optString(CUSREFNUM);
        description = jsonArray.optString(DESCRIPTION);
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerAlias() {
        return billerAlias;
    }

    public void setBillerAlias(String billerAlias) {
        this.billerAlias = billerAlias;
    }

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
