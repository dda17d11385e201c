/*
 * Parses the login response text into flat string fields plus a list of agreement entries. Each
 * entry is built by MDAgreementsResult from one element of the agreements array. The caller passes
 * the raw text to parserResult and then reads the values through getters. There are no setters, so
 * parserResult is the only code that writes the fields, and each scalar getter returns null until
 * a non-empty, well-formed body has been parsed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录 回应类
 */
public class MDOvsLoginResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Response keys read by parserResult. The short keys m1, e1, m3 and e3 are used as they stand,
     * and their values are copied through unchanged.
     */
    private static final String OPRSTATUS = "oprStatus";
    private static final String LOGINSTATUS = "loginStatus";
    private static final String CUSTOMERID = "customerId";
    private static final String CUSTOMERTYPE = "customerType";
    private static final String CUSTOMERSIZE = "customerSize";
    private static final String AGREEMENTS = "agreements";
    private static final String LOGINNAME = "loginName";
    private static final String DEVICEREG = "deviceReg";
    private static final String CONTRACTMAP = "contractMap";
    private static final String M1 = "m1";
    private static final String E1 = "e1";
    private static final String M3 = "m3";
    private static final String E3 = "e3";
    private static final String LOGINHINT = "loginHint";
    private static final String SEGMENT = "segment";

    private String oprStatus;
    private String loginStatus;
    private String customerId;
    private String customerType;
    private String customerSize;
    /**
     * Created empty at construction and only ever appended to, so getAgreements never returns
     * null. It returns this same list, so changes a caller makes to it show up here as well.
     */
    private List<MDAgreementsResult> agreements = new ArrayList<>();
    private String loginName;
    private String deviceReg;
    private String contractMap;
    private String m1;
    private String e1;
    private String m3;
    private String e3;
    private String loginHint;
    private String segment;


    @Override
    public void parserResult(String result) {
        try {
            // An empty or null body leaves every scalar field null and the list empty. Malformed
            // JSON throws from the constructor before any assignment, with the same outcome.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                oprStatus = json.optString(OPRSTATUS);// 响应状态码
                customerId = json.optString(CUSTOMERID);
                customerType = json.optString(CUSTOMERTYPE);
                customerSize = json.optString(CUSTOMERSIZE);
                deviceReg = json.optString(DEVICEREG);
                contractMap = json.optString(CONTRACTMAP);
                m1 = json.optString(M1);
                e1 = json.optString(E1);
                m3 = json.optString(M3);
                e3 = json.optString(E3);
                loginHint = json.optString(LOGINHINT);
                loginName = json.optString(LOGINNAME);
                loginStatus = json.optString(LOGINSTATUS);
                segment = json.optString(SEGMENT);
                // optJSONArray returns null when the key is missing or holds something other than
                // an array. In that case the loop is skipped and the list stays as it was.
                JSONArray transListJSONArray = json.optJSONArray(AGREEMENTS);
                if (transListJSONArray != null) {
                    // Entries are appended in array order, and the list is not cleared first.
                    // Parsing a second body therefore adds to the entries from the first; a
                    // three-element array on a fresh instance gives three agreements.
                    for (int i = 0; i < transListJSONArray.length(); i++) {

                        MDAgreementsResult transListModel = new MDAgreementsResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        agreements.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getOprStatus() {
        return oprStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCustomerSize() {
        return customerSize;
    }

    public String getDeviceReg() {
        return deviceReg;
    }

    public String getContractMap() {
        return contractMap;
    }

    public String getM1() {
        return m1;
    }

    public String getE1() {
        return e1;
    }

    public String getM3() {
        return m3;
    }

    public String getE3() {
        return e3;
    }

    public String getLoginHint() {
        return loginHint;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getSegment() {
        return segment;
    }

    public List<MDAgreementsResult> getAgreements() {
        return agreements;
    }


}
