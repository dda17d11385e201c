/*
 * Receives the reply of OvpSDNewDbcdPaperBillSetConfirm as a list of FactorListResult items and
 * three strings, all filled through setters with no logic. The item class is imported from the
 * linkbankaccounts package, so a change to that class affects this reply as well. The MessSvr and
 * loss-cancel confirm replies use a Field class instead.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSetConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm.FactorListResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpSDNewDbcdPaperBillSetConfirm: the security factors the set step asks for.
 */
public class OvpSDNewDbcdPaperBillSetConfirmResult extends BaseResultModel {
    /**
     * The annotation names FactorListResult because the list element type is erased at run time;
     * it must stay equal to the generic argument.
     */
    @ListItemType(instantiate = FactorListResult.class)
    private List<FactorListResult> factorList;
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;

    public List<FactorListResult> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<FactorListResult> factorList) {
        this.factorList = factorList;
    }

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public void setSmcTrigerInterval(String smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }

    public String get_plainData() {
        return _plainData;
    }

    public void set_plainData(String _plainData) {
        this._plainData = _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }

    public void set_certDN(String _certDN) {
        this._certDN = _certDN;
    }
}
