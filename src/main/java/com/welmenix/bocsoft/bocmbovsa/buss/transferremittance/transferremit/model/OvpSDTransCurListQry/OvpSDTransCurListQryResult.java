/*
 * Holds the reply of the available-currency query as a list of TransCurListQryResult items. That
 * type is used without an import, so it resolves from this same package. The list starts empty, so
 * an empty reply reads as an empty list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 结售汇交易可用币种列表查询result
 *
 */
public class OvpSDTransCurListQryResult extends BaseResultModel {
    /** 交易币种 */
    @ListItemType(instantiate = TransCurListQryResult.class)
    private List<TransCurListQryResult> currencyList = new ArrayList<TransCurListQryResult>();

    public List<TransCurListQryResult> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<TransCurListQryResult> currencyList) {
        this.currencyList = currencyList;
    }
}
