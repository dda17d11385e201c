/*
 * Wraps one list of FieldResult items, exposed as field, which starts empty; the annotation names
 * the item type and setField replaces the whole list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class TtdFactorListResult {

    @ListItemType(instantiate = FieldResult.class)
    private List<FieldResult> field = new ArrayList<>();

    public List<FieldResult> getField() {
        return field;
    }

    public void setField(List<FieldResult> field) {
        this.field = field;
    }
}
