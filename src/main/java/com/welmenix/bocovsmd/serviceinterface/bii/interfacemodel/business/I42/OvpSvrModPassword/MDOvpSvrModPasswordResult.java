/*
 * Response model for OvpSvrModPassword whose parserResult reads nothing from the response body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrModPassword;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 修改登录密码的结果
 */
public class MDOvpSvrModPasswordResult extends MABIIBaseResultResModel{

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {
    }
}
