/*
 * Response model for the sub-account list query: a single list of SDNewDbcdSubAcctListResult rows.
 * The annotation names the element type, and the list starts empty, so getSubAcctList is non-null
 * until the setter is given null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpSDNewDbcdSubAcctListQryResult extends BaseResultModel {

    @ListItemType(instantiate = SDNewDbcdSubAcctListResult.class)
    private List<SDNewDbcdSubAcctListResult> subAcctList = new ArrayList<SDNewDbcdSubAcctListResult>();

    public List<SDNewDbcdSubAcctListResult> getSubAcctList() {
        return subAcctList;
    }

    public void setSubAcctList(List<SDNewDbcdSubAcctListResult> subAcctList) {
        this.subAcctList = subAcctList;
    }
}
