/*
 * Request parameters for checking that an IBAN matches a SWIFT code: the payee account or IBAN,
 * and the payee bank's SWIFT code. Both are unchecked Strings that stay null until set, and the
 * class adds only accessors to BaseParamsModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * IBAN与SWIFT_CODE匹配检查Params
 */
public class OvpIbanSwiftMatchCheckParams extends BaseParamsModel {

    /**
     * 收款人账号/IBAN
     */
    private String payeeActno;

    /**
     * 收款行SWIFT代码
     */
    private String payeeBankSwift;

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }
}
