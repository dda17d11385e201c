/*
 * Adds nothing to SimpleListViewAdapter; subclasses still supply displayValue, and data, rows and
 * item ids come unchanged from the parent.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.simpleListViewDialog.SimpleListViewAdapter;

/**
 * Rows of a SelectListDialog; the same adapter as SimpleListViewDialog's.
 */
public abstract class SelectListAdapter<T> extends SimpleListViewAdapter<T> {

    public SelectListAdapter(Context context) {
        super(context);
    }
}
