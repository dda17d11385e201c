/*
 * Wraps a single list of OvpCombinList entries as a BaseResultModel subclass, with one getter and
 * one setter and no other logic.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpCrcdNoAssoPayoffPreResult extends BaseResultModel {
    /**
     * Starts as an empty list, so get_combinList returns an empty list, not null, until
     * set_combinList replaces it.
     */
    @ListItemType(instantiate = OvpCombinList.class)
    private List<OvpCombinList> _combinList = new ArrayList<OvpCombinList>();

    public List<OvpCombinList> get_combinList() {
        return _combinList;
    }

    public void set_combinList(List<OvpCombinList> _combinList) {
        this._combinList = _combinList;
    }
}
