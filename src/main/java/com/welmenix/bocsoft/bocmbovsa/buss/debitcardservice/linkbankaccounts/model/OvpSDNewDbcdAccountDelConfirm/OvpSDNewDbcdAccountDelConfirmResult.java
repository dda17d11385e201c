/*
 * Response model for the account-delete confirm call, whose class LinkBankAccountsService passes
 * to SimpleServiceCallback for that request. It carries isValidFlag, smcTrigerInterval, _plainData
 * and _certDN as plain strings, plus a list of FactorListResult items whose type it takes from the
 * add-confirm model package. It has no logic beyond getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDelConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm.FactorListResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpSDNewDbcdAccountDelConfirmResult  extends BaseResultModel {

    private String isValidFlag;

    /**
     * The annotation names FactorListResult as the element class, and the list starts as an empty
     * ArrayList, so getFactorList returns a non-null list until setFactorList is given null.
     */
    @ListItemType(instantiate = FactorListResult.class)
    private List<FactorListResult> factorList = new ArrayList<FactorListResult>();

    private String smcTrigerInterval;

    private String _plainData;

    private String _certDN;

    public String getIsValidFlag() {
        return isValidFlag;
    }

    public void setIsValidFlag(String isValidFlag) {
        this.isValidFlag = isValidFlag;
    }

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
