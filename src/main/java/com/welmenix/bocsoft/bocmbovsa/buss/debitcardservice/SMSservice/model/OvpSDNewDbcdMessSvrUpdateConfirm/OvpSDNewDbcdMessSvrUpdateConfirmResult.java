/*
 * Carries the reply of OvpSDNewDbcdMessSvrUpdateConfirm as plain fields filled through setters,
 * with no logic; factorList is the only member that is not a string. Field is not imported, so it
 * resolves to a class in this same package.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpSDNewDbcdMessSvrUpdateConfirm: the security factors the update step asks for.
 */
public class OvpSDNewDbcdMessSvrUpdateConfirmResult extends BaseResultModel {
    private String isValidFlag;
    /**
     * Java erases the element type of a List at run time, so the annotation names Field explicitly
     * for code that builds list items from reply data; keep it in step with the generic type
     * whenever either one changes.
     */
    @ListItemType(instantiate = Field.class)
    private List<Field> factorList;
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;

    public String getIsValidFlag() {
        return isValidFlag;
    }

    public void setIsValidFlag(String isValidFlag) {
        this.isValidFlag = isValidFlag;
    }

    public List<Field> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<Field> factorList) {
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
