/*
 * Response model for the interest rate query. The ListItemType annotation names
 * OvpTermInterestRateBeanResult as the list element type, and resultList starts empty rather than
 * null until setResultList replaces it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询智能存款利率 Model
 */
public class OvpTermInterestRateQryResult extends BaseResultModel {
    @ListItemType(instantiate = OvpTermInterestRateBeanResult.class)
    private List<OvpTermInterestRateBeanResult> resultList = new ArrayList<>();

    public List<OvpTermInterestRateBeanResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<OvpTermInterestRateBeanResult> resultList) {
        this.resultList = resultList;
    }
}
