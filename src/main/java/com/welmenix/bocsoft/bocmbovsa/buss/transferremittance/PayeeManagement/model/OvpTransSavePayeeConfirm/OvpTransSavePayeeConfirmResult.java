/*
 * Reply of the confirm step when saving a payee: a list of security factors, an SMC trigger
 * interval, and the _plainData, _certDN and _challengeCode strings, all with getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayeeConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.FactorListBean;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Save payee, confirm step result
 */
public class OvpTransSavePayeeConfirmResult extends BaseResultModel {
    /**
     * FactorListBean is named in the annotation because the element type is erased at runtime; the
     * list starts empty, so a reply with no factors gives an empty list from getFactorList, not
     * null.
     */
    @ListItemType(instantiate = FactorListBean.class)
    private List<FactorListBean> factorList = new ArrayList<FactorListBean>();
    /**
     * smcTrigerInterval is a string; any numeric use needs the caller to parse it.
     */
    private String smcTrigerInterval;
    /**
     * The underscore fields keep their names in the accessors, for example get_certDN and
     * set_certDN.
     */
    private String _plainData;
    private String _certDN;
    private String _challengeCode;

    public List<FactorListBean> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<FactorListBean> factorList) {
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

    public String get_challengeCode() {
        return _challengeCode;
    }

    public void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }
}
