/*
 * Receives the reply of OvpSDNewDbcdLossCancelConfirm as three strings and a factor list, all
 * filled through setters with no logic. Its Field item type is imported from the
 * OvpSDNewDbcdLossSetConfirm package, so both loss flows share one item class and a change there
 * alters this reply too.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancelConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.Field;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpSDNewDbcdLossCancelConfirm: the security factors the cancel step asks for.
 */
public class OvpSDNewDbcdLossCancelConfirmResult extends BaseResultModel {
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    /**
     * List element types are erased at run time, so the annotation names Field explicitly; keep it
     * matching the generic argument.
     */
    @ListItemType(instantiate = Field.class)
    private List<Field> factorList;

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

    public List<Field> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<Field> factorList) {
        this.factorList = factorList;
    }
}
