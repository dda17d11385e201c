/*
 * Carries the result data of a confirm request: a list of FactorListResult entries plus four
 * string values, all exposed through plain getters and setters on top of BaseResultModel. No
 * method validates or transforms anything, so every value reads back exactly as it was set, and a
 * string that was never set reads back as null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm.FactorListResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 非关联账户缴款Confirm调用接口
 */
public class OvpCrcdNoAssoPayoffConfirmResult extends BaseResultModel {
    /**
     * The list starts empty, so getFactorList returns an empty list rather than null until
     * setFactorList replaces it; setFactorList stores whatever reference it gets, null included,
     * without copying it.
     */
    @ListItemType(instantiate = FactorListResult.class)
    private  List<FactorListResult> factorList = new ArrayList<FactorListResult>();
    /**
     * 表示服务端发送短信验证码的间隔时间
     **/
    private String smcTrigerInterval;
    private  String _plainData;
    private  String _certDN;
    private String _challengeCode;

    public  String get_challengeCode() {
        return _challengeCode;
    }

    public  void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }

    public  List<FactorListResult> getFactorList() {
        return factorList;
    }

    public  void setFactorList( List<FactorListResult> factorList) {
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
