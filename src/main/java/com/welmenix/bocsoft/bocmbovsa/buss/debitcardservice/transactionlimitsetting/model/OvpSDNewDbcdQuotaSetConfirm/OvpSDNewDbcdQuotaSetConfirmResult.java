/*
 * Reply of the confirm step: a _certDN string, a list of Field entries, a smcTrigerInterval and a
 * _plainData string, all stored as given. Field comes from the model package of the card loss
 * feature, so changes to that class also change this reply.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.Field;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**借记卡交易限额设置确认
 */
public class OvpSDNewDbcdQuotaSetConfirmResult extends BaseResultModel {
    private String _certDN;
    /**
     * Each element is built as Field because the generic type is erased; the list starts empty, so
     * it stays non-null until setFactorList(null).
     */
    @ListItemType(instantiate = Field.class)
    private List<Field> factorList = new ArrayList<>();
    private String smcTrigerInterval;
    private String _plainData;

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public String get_certDN() {
        return _certDN;
    }

    public void set_certDN(String _certDN) {
        this._certDN = _certDN;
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


    public List<Field> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<Field> factorList) {
        this.factorList = factorList;
    }

    @Override
    public String toString() {
        // Prints all four fields, the list through its own toString, for logging.
        return "OvpSDNewDbcdQuotaSetConfirmResult [_certDN=" + _certDN + ", factorList=" + factorList
                + ", smcTrigerInterval=" + smcTrigerInterval + ", _plainData=" + _plainData +  "]";
    }
}
