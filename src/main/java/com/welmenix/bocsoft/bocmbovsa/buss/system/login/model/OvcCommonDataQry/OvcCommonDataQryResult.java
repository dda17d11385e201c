/*
 * Reply model of the common data query for the logged-in customer: name, id, segment, last login,
 * last login error date and a switch flag, each a plain string with a getter and a setter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Common data of the logged-in customer, reply.
 */
public class OvcCommonDataQryResult extends BaseResultModel {

    private String customerName;

    private String customerId;

    private String segmentId;

    /**
     * lastLogin and loginErrorDate are strings; no date format is parsed or checked here.
     */
    private String lastLogin;

    private String loginErrorDate;

    /**
     * dbcdSwitchFlag is kept as a raw string; this class does not interpret its values.
     */
    private String dbcdSwitchFlag;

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
