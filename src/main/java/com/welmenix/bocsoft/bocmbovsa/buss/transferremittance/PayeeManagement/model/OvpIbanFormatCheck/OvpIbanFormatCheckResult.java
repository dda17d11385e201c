/*
 * Reply of the IBAN format check: a format flag plus the payee bank SWIFT code and bank name, all
 * strings with getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanFormatCheck;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * IBAN format check result
 */
public class OvpIbanFormatCheckResult extends BaseResultModel {
    /**
     * ibanFormatFlag is kept raw; this class does not say which value means a valid format, and it
     * does not check the SWIFT code or bank name against the flag.
     */
    private String ibanFormatFlag;
    private String payeeBankSwift;
    private String bankName;

    public String getIbanFormatFlag() {
        return ibanFormatFlag;
    }

    public void setIbanFormatFlag(String ibanFormatFlag) {
        this.ibanFormatFlag = ibanFormatFlag;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
