/*
 * Carries four string fields for a pay-in currency query request on top of BaseParamsModel; each
 * setter stores its argument unchanged, and fields never set stay null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Pay-in currency query params
 */
public class OvpTransInCurrQryParams extends BaseParamsModel {
    /**
     * Values are kept exactly as set; nothing here checks their format or that they are present.
     */
    private String fromAccountId;
    private String payeeName;
    private String payeeActno;
    /**
     * A field of the same name and type sits on OvpTransInCurrQryResult.
     */
    private String accountType;

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
