/*
 * Parses the JSON result of PsnAccountQueryAccountDetail. It reads two strings for the account,
 * then creates one MDAccountDetaiList for each object in the detail array, and each of these fills
 * itself through parserJSONObject. Null or empty input leaves both strings unset and the list
 * empty.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryAccountDetail;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of PsnAccountQueryAccountDetail: type and status of the account and its sub-accounts
 * (the key keeps the spelling "accountDetaiList").
 */
public class MDPsnAccountQueryAccountDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private String accountType;
    private String accountStatus;
    private List<MDAccountDetaiList> accountDetaiList = new ArrayList<>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                accountType = jsonObject.optString("accountType");
                accountStatus = jsonObject.optString("accountStatus");
                // optJSONArray gives null when the key is missing or holds no array, and the list
                // then stays empty.
                JSONArray jsonArray = jsonObject.optJSONArray("accountDetaiList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MDAccountDetaiList detail = new MDAccountDetaiList();
                        // getJSONObject throws when an element is not an object. The catch below
                        // then ends the loop, keeping the type, the status and the entries parsed
                        // before that element.
                        detail.parserJSONObject(jsonArray.getJSONObject(i));
                        accountDetaiList.add(detail);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public List<MDAccountDetaiList> getAccountDetaiList() {
        return accountDetaiList;
    }
}
