/*
 * Holds the reply of the confirm step for a transfer within the bank: a list of FactorListBean
 * entries and a _challengeCode string.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBocConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.FactorListBean;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer within the bank, confirm step result
 */
public class OvpTransInBocConfirmResult extends BaseResultModel {
    /**
     * The list starts empty rather than null, so getFactorList returns an empty list when nothing
     * is set; only setFactorList(null) makes it null.
     */
    @ListItemType(instantiate = FactorListBean.class)
    private List<FactorListBean> factorList = new ArrayList<FactorListBean>();
    private String _challengeCode;

    public List<FactorListBean> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<FactorListBean> factorList) {
        this.factorList = factorList;
    }

    public String get_challengeCode() {
        return _challengeCode;
    }

    public void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }
}
