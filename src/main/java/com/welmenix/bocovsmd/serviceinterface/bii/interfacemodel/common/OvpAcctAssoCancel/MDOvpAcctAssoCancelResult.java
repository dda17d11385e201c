/*
 * Response model for cancelling an account association that reads nothing from the body.
 * parserResult ignores its argument, so only inherited state is available to callers.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctAssoCancel;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/***
 * 取消账户关联接口返回结果
 *
 */
public class MDOvpAcctAssoCancelResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String resultJson) {

    }

}
