/*
 * Holds the reply to the pre-trade submit: a list of FactorListResult entries plus the strings
 * smcTrigerInterval, _plainData, _certDN and _challengeCode, on top of BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 买 卖 远期买入 远期卖出 预交易提交数据
 */

public class OvpRemitCommonConfirmResult extends BaseResultModel{
    /**
     * FactorListResult is used without an import, so it resolves from this package. The annotation
     * names it as the element class because erasure hides that type from reflection, and the list
     * starts empty rather than null.
     */
    @ListItemType(instantiate = FactorListResult.class)
    private List<FactorListResult>factorList = new ArrayList<>();
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    private String _challengeCode;

    public List<FactorListResult> getFactorList() {
        return factorList;
    }

    /**
     * The interval is kept as text, so no unit or numeric range is applied here.
     */
    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public String get_plainData() {
        return _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }

    public String get_challengeCode() {
        return _challengeCode;
    }

    /**
     * Passing null here replaces the initial empty list, after which getFactorList returns null.
     */
    public void setFactorList(List<FactorListResult> factorList) {
        this.factorList = factorList;
    }
    
    public void setSmcTrigerInterval(String smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }
    
    public void set_plainData(String _plainData) {
        this._plainData = _plainData;
    }
    
    public void set_certDN(String _certDN) {
        this._certDN = _certDN;
    }
    
    public void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }
}
