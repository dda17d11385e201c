/*
 * Result model for the IBAN and SWIFT match check, holding a single String flag that is null until
 * set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * IBAN与SWIFT_CODE匹配检查Result
 */
public class OvpIbanSwiftMatchCheckResult extends BaseResultModel {

    /**
     * IBAN_SWIFT 匹配标志
     */
    private String IbanSwiftMatchFlag;

    public String getIbanSwiftMatchFlag() {
        return IbanSwiftMatchFlag;
    }

    public void setIbanSwiftMatchFlag(String ibanSwiftMatchFlag) {
        IbanSwiftMatchFlag = ibanSwiftMatchFlag;
    }
}
