/*
 * Carries the scheduled remittance reply: a list of MDCombinListResult entries on top of what
 * BaseResultModel holds.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYPre;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDCombinListResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约汇款
 */

public class OvpRemitCNYPreResult extends BaseResultModel{
    /**
     * The annotation names the element class, which erasure hides from reflection. The list starts
     * empty rather than null.
     */
    @ListItemType(instantiate = MDCombinListResult.class)
    private List<MDCombinListResult> _combinList = new ArrayList<>();


    public List<MDCombinListResult> get_combinList() {
        return _combinList;
    }

    public void set_combinList(List<MDCombinListResult> _combinList) {
        this._combinList = _combinList;
    }
}
