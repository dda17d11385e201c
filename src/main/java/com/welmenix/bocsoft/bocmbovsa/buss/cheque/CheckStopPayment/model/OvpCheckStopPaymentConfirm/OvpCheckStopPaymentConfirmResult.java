/*
 * Holds what the stop-payment confirmation returns, alongside what BaseResultModel carries: an
 * interval value, a list of factor entries, the plain text sent for checking and a certificate DN.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

public class OvpCheckStopPaymentConfirmResult extends BaseResultModel {

    /**
     * Kept as a string; nothing here turns it into a number or a time unit.
     */
    private String smcTrigerInterval;
    /**
     * Names OvpCheckStopPaymentfactorListResult as the class to create for each element.
     */
    @ListItemType(instantiate = OvpCheckStopPaymentfactorListResult.class)
    private List<OvpCheckStopPaymentfactorListResult> factorList;
    private String _plainData;    //提交后台验证的原文
    private String _certDN;       //证书使用者DN

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public void setSmcTrigerInterval(String smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }

    public List<OvpCheckStopPaymentfactorListResult> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<OvpCheckStopPaymentfactorListResult> factorList) {
        this.factorList = factorList;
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

    @Override
    public String toString() {
        // factorList prints through the list's own toString, which calls each element's toString.
        // If the list is unset it prints as null.
        return "OvpCheckStopPaymentConfirmResult [smcTrigerInterval="
                + smcTrigerInterval + ", factorList=" + factorList
                + ", _plainData=" + _plainData + ", _certDN=" + _certDN + "]";
    }

}
