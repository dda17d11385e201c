/*
 * Response model for confirming a new term deposit: plain data and a certificate DN as strings, an
 * untyped trigger interval and a list of FactorListBean entries. The ListItemType annotation on
 * factorList names FactorListBean as its element type, and the list starts empty rather than null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.FactorListBean;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 新开智能存款确认 Model
 */
public class OvpTermNewConfirmResult extends BaseResultModel {
    private String _plainData;
    private String _certDN;

    public void setSmcTrigerInterval(Object smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }

    public void set_plainData(String _plainData) {
        this._plainData = _plainData;
    }

    public void set_certDN(String _certDN) {
        this._certDN = _certDN;
    }

    public void setFactorList(List<FactorListBean> factorList) {
        this.factorList = factorList;
    }

    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    public Object getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public String get_plainData() {
        return _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }

    public List<FactorListBean> getFactorList() {
        return factorList;
    }

    private Object smcTrigerInterval;
    @ListItemType(instantiate = FactorListBean.class)
    private List<FactorListBean> factorList = new ArrayList<>();
}
