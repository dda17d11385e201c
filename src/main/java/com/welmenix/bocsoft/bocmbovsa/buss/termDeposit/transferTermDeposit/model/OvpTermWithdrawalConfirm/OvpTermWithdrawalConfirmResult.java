/*
 * Holds the reply to the withdrawal confirm request, because TransferTermDepositService builds its
 * SimpleServiceCallback with this class as the result type. It keeps _certDN, _plainData and
 * smcTrigerInterval as strings, plus a list of FieldResult items.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpTermWithdrawalConfirmResult extends BaseResultModel {

    private String _certDN;
    private String _plainData;
    private String smcTrigerInterval;

    /**
     * The annotation names FieldResult as the item type. The list starts empty, so getFactorList
     * returns an empty list rather than null unless setFactorList stores something else.
     */
    @ListItemType(instantiate = FieldResult.class)
    private List<FieldResult> factorList = new ArrayList<>();

    public List<FieldResult> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<FieldResult> factorList) {
        this.factorList = factorList;
    }

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public String get_certDN() {
        return _certDN;
    }

    public String get_plainData() {
        return _plainData;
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
}
