/*
 * Holds the result of the remittance confirm call: a list of FactorListResult entries, an interval
 * value and three strings, the same shape as OvpCrcdNoAssoPayoffConfirmResult, each with a plain
 * getter and setter on BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇款转账正式交易结果
 */
public class OvpRemitCNYConfirmResult extends BaseResultModel {
    /**
     * With no import for it, FactorListResult here resolves to the class of that name in this
     * package, not the one OvpCrcdNoAssoPayoffConfirmResult imports; the list starts empty, so
     * getFactorList returns a non-null list until it is replaced.
     */
    @ListItemType(instantiate = FactorListResult.class)
    private List<FactorListResult> factorList = new ArrayList<>();

    /**
     * 表示服务端发送短信验证码的间隔时间
     */
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    private String _challengeCode;

    public List<FactorListResult> getFactorList() {
        return factorList;
    }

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
