/*
 * Parses one customer entry. Four plain strings are read with optString, then each object of the
 * nested acctList array goes to a new MDOvpAcctListResult, which reads its own fields. The list is
 * created with the object, so getAcctList never returns null and gives an empty list when the
 * array is absent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One customer of glbAssetAcctList: the customer, its segment (region) and its accounts there.
 */
public class MDGlbAssetAcctListResult implements ParserJSONObject {

    private String customerId;
    private String customerName;
    private String segmentId;
    private String dbcdSwitchFlag;
    private List<MDOvpAcctListResult> acctList = new ArrayList<MDOvpAcctListResult>();

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        customerId = jsonObject.optString("customerId");
        customerName = jsonObject.optString("customerName");
        segmentId = jsonObject.optString("segmentId");
        dbcdSwitchFlag = jsonObject.optString("dbcdSwitchFlag");
        // optJSONArray returns null when acctList is missing or is not an array, and the check
        // below then skips the loop.
        JSONArray ja = jsonObject.optJSONArray("acctList");
        if (ja != null) {
            for (int i = 0; i < ja.length(); i++) {
                MDOvpAcctListResult acct = new MDOvpAcctListResult();
                acct.parserJSONObject(ja.optJSONObject(i));
                // Entries are appended, so parsing a second entry into the same object adds to the
                // accounts already held.
                acctList.add(acct);
            }
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getDbcdSwitchFlag() {
        return dbcdSwitchFlag;
    }

    public List<MDOvpAcctListResult> getAcctList() {
        return acctList;
    }
}
