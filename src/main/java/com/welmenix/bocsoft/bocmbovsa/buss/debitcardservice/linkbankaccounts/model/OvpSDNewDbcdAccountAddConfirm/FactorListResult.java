/*
 * Wraps a list of Field entries, so that a reply's factor list can hold groups, each with its own
 * fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.Field;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * One security factor group of a confirm reply.
 */
public class FactorListResult {
    /**
     * Field comes from the loss report package and is named here because the element type is
     * erased at runtime.
     */
    @ListItemType(instantiate = Field.class)
    private List<Field> field;

    public List<Field> getField() {
        return field;
    }

    public void setField(List<Field> field) {
        this.field = field;
    }
}
