/*
 * Holds the two string values sent with a payee delete request, payeeId and token; both start null
 * and are set and read only through plain accessors, with no checks or defaults.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransPayeeDel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 删除收款人
 *
 */
public class OvpTransPayeeDelParams extends BaseParamsModel {

    private String payeeId; // 收款人ID

    private String token; // 令牌

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
