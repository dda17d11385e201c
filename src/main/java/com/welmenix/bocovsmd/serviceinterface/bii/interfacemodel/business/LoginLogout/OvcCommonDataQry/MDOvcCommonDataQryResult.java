/*
 * Turns the raw JSON text of the OvcCommonDataQry response into six string fields. parserResult
 * parses the whole string once and copies each key into its field. The getters then expose the
 * values, and the setters let callers overwrite them.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCommonDataQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model of OvcCommonDataQry: the customer data shown after login and the debit card
 * switch flag.
 */
public class MDOvcCommonDataQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String CUSTOMERNAME = "customerName";
    private static final String CUSTOMERID = "customerId";
    private static final String SEGMENTID = "segmentId";
    private static final String LASTLOGIN = "lastLogin";
    private static final String LOGINERRORDATE = "loginErrorDate";
    private static final String DBCDSWITCHFLAG = "dbcdSwitchFlag";

    /**
     * Fields stay null until parserResult succeeds on non-empty text or a setter runs.
     */
    private String customerName;
    private String customerId;
    private String segmentId;
    private String lastLogin;
    private String loginErrorDate;
    private String dbcdSwitchFlag;

    /**
     * A null or empty result leaves every field null. A missing key gives "" through optString.
     * Malformed JSON is only logged.
     */
    @Override
    public void parserResult(String result) {
        try {
            // The empty check skips both null and "", so neither one reaches the JSONObject
            // constructor.
            if (!TextUtils.isEmpty(result)) {
                // Malformed text throws here, before any assignment, so the catch leaves all six
                // fields as they were. After this line nothing can throw, so the fields are set
                // together or not at all.
                JSONObject json = new JSONObject(result);
                customerName = json.optString(CUSTOMERNAME);
                customerId = json.optString(CUSTOMERID);
                segmentId = json.optString(SEGMENTID);
                lastLogin = json.optString(LASTLOGIN);
                loginErrorDate = json.optString(LOGINERRORDATE);
                // dbcdSwitchFlag is stored exactly as sent, so a JSON boolean true comes back as
                // the string "true"; nothing here compares it.
                dbcdSwitchFlag = json.optString(DBCDSWITCHFLAG);
            }
        } catch (JSONException e) {
            // Only JSONException is caught. The stack trace goes to LogUtil.i and the method
            // returns normally, so the caller gets no sign of the failure.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLoginErrorDate() {
        return loginErrorDate;
    }

    public void setLoginErrorDate(String loginErrorDate) {
        this.loginErrorDate = loginErrorDate;
    }

    public String getDbcdSwitchFlag() {
        return dbcdSwitchFlag;
    }

    public void setDbcdSwitchFlag(String dbcdSwitchFlag) {
        this.dbcdSwitchFlag = dbcdSwitchFlag;
    }
}
