/*
 * Result model that carries one list of CrcdBillCycleListResult entries for the bill-cycle query.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpCrcdBillCycleQryResult extends BaseResultModel {
    /**
     * Starts as an empty list, not null, and the annotation names the element class to build for
     * each list item.
     */
    @ListItemType(instantiate = CrcdBillCycleListResult.class) private List<CrcdBillCycleListResult> crcdBillCycleList =
            new ArrayList<>();

    public List<CrcdBillCycleListResult> getCrcdBillCycleList() {
        return crcdBillCycleList;
    }

    public void setCrcdBillCycleList(List<CrcdBillCycleListResult> crcdBillCycleList) {
        this.crcdBillCycleList = crcdBillCycleList;
    }
}
