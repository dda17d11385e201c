/*
 * Carries the cross-currency confirm reply as a list of FactorListResult items on top of
 * BaseResultModel; FactorListResult adds nothing to FactorListBean.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Cross-currency transfer, confirm step result
 */
public class OvpTransCroCurConfirmResult extends BaseResultModel {
    /**
     * The list starts empty, so a reply with no factors reads as an empty list unless a setter
     * passes null.
     */
    @ListItemType(instantiate = FactorListResult.class)
    private List<FactorListResult> factorList = new ArrayList<FactorListResult>();

    public List<FactorListResult> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<FactorListResult> factorList) {
        this.factorList = factorList;
    }
}
