/*
 * Fixes the element type to String and installs, at construction, an adapter that shows each
 * string unchanged.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist;

import android.content.Context;

/**
 * SelectListDialog over plain strings, each shown as it is.
 */
public class SelectStringListDialog extends SelectListDialog<String> {

    public SelectStringListDialog(Context context) {
        super(context);
        setAdapter(new SelectListAdapter<String>(context) {
            @Override
            public String displayValue(String model) {
                // A null entry reaches setText as null, which a TextView shows as empty text.
                return model;
            }
        });
    }
}
