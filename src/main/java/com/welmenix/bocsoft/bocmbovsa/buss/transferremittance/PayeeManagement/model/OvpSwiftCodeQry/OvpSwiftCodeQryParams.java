/*
 * Request for one page of SWIFT code lookups: paging by currentIndex and pageSize, filtered by a
 * SWIFT code and a bank name.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * SWIFT code query params (one page)
 */
public class OvpSwiftCodeQryParams extends BaseParamsModel {
    /**
     * Paging values are strings with getters, so the current page settings can be read back; no
     * numeric or range check happens here.
     */
    private String currentIndex;
    private String pageSize;
    private String payeeBankSwift;
    private String bankName;

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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
