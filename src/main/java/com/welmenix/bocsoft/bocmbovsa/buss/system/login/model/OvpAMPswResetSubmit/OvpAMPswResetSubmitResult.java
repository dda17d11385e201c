/*
 * Password-reset submit result exposing an email and a mobile number.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvpAMPswResetSubmit;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 系统</br>
 * 生命周期重置密码提交</br>
 */
public class OvpAMPswResetSubmitResult extends BaseResultModel {
    private static final long serialVersionUID = 1L; // 版本号
    /**
     * No setter is declared for either field, so this class only reads them and both stay null
     * until assigned from outside.
     */
    private String email;
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }
}
