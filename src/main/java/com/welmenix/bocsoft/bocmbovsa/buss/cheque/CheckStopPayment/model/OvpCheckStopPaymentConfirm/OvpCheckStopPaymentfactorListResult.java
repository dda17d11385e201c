/*
 * Wraps a single MDFIELD as one entry of the confirmation's factor list, adding nothing beyond
 * that field and BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm.MDFIELD;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpCheckStopPaymentfactorListResult extends BaseResultModel {

    private MDFIELD field;

    public MDFIELD getField() {
        return field;
    }

    public void setField(MDFIELD field) {
        this.field = field;
    }

    @Override
    public String toString() {
        // Shows the field through its own toString, or null when unset.
        return "OvpCheckStopPaymentfactorListResult [field=" + field + "]";
    }

}
