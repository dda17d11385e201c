/*
 * Request parameters for the IBAN format check: the payee account number or IBAN, and the
 * transaction type. Both are plain Strings that stay null until set, and nothing in this class
 * checks their values.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanFormatCheck;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * IBAN格式检查Params
 */
public class OvpIbanFormatCheckParams extends BaseParamsModel {

    /**
     * 收款人账号/IBAN
     */
    private String payeeActno;

    /**
     * 交易方式
     */
    private String transType;

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
