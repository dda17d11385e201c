/*
 * Login result made up of string fields for operation status, customer id, type and size, device
 * registration, contract map, login hint, login name, login status and segment, plus the pairs
 * m1/e1 and m3/e3 and a list of AgreementsResult. Every field has a getter and a setter that store
 * or return it unchanged, with no checks or conversions. Most values arrive as raw strings, so
 * callers must parse or compare them themselves.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统</br>
 * 登录</br>
 */
public class OvsLoginResult extends BaseResultModel {
    private static final long serialVersionUID = 1L; // 版本号

    /**
     * A free string: no constants or allowed values for it are defined here.
     */
    private String oprStatus;

    // 客户号
    private String customerId;

    // 客户类型
    private String customerType;

    private String customerSize;

    private String deviceReg;

    private String contractMap;

    /**
     * m1, e1, m3 and e3 are plain strings that this class only stores and returns.
     */
    private String m1;

    private String e1;

    private String m3;

    private String e3;

    // 登录提示语
    private String loginHint;

    private String loginName;

    private String loginStatus;

    private String segment;

    /**
     * Starts as an empty ArrayList, so getAgreements returns an empty list rather than null until
     * setAgreements replaces it, possibly with null.
     */
    private List<AgreementsResult> agreements = new ArrayList<>();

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

    /**
     * Returns the live list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<AgreementsResult> getAgreements() {
        return agreements;
    }

    /**
     * Static accessor that always returns the constant 1L used as this class's serialization
     * version.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public void setOprStatus(String oprStatus) {
        this.oprStatus = oprStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setCustomerSize(String customerSize) {
        this.customerSize = customerSize;
    }

    public void setDeviceReg(String deviceReg) {
        this.deviceReg = deviceReg;
    }

    public void setContractMap(String contractMap) {
        this.contractMap = contractMap;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public void setE1(String e1) {
        this.e1 = e1;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    public void setE3(String e3) {
        this.e3 = e3;
    }

    public void setLoginHint(String loginHint) {
        this.loginHint = loginHint;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setAgreements(List<AgreementsResult> agreements) {
        this.agreements = agreements;
    }
}
