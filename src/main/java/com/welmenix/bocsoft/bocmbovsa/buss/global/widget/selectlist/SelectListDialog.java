/*
 * Passes its context straight to SimpleListViewDialog and adds only a nested value class, so all
 * list behaviour comes from the parent.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.simpleListViewDialog.SimpleListViewDialog;

/**
 * List dialog for choosing one item: the SimpleListViewDialog under the name its callers use,
 * with the Option model that SelectAndDatePickerDialog lists.
 */
public class SelectListDialog<T> extends SimpleListViewDialog<T> {

    public SelectListDialog(Context context) {
        super(context);
    }

    /** One choice: an id, the name shown and the value it stands for. */
    public static class Option {
        private int id;
        private String name;
        private String value;

        public Option(int id, String name, String value) {
            this.id = id;
            this.name = name;
            this.value = value;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
