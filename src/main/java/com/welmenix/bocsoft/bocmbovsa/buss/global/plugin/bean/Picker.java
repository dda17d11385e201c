/*
 * Turns a JSON picker configuration into a tree that callers only read: the nested classes have
 * getters but no setters, so createPicker is the one place that fills them. A Picker holds the
 * date format and at most one Single and one Scope, and only a Scope can own a Check that limits
 * the span between its two dates. Every value stays the raw string from the JSON, unparsed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean;

import org.json.JSONObject;

/**
 * 日期选择器配置：日期格式，单个日期(single)或日期段(scope)的范围与默认值
 */
public class Picker {
    private String format;
    private Single single;
    private Scope scope;

    public String getFormat() {
        return format;
    }

    public Single getSingle() {
        return single;
    }

    public Scope getScope() {
        return scope;
    }

    /** Reads format, single {def, min, max} and scope {min, max, mindef, maxdef, check}; a missing part stays null. */
    public static Picker createPicker(JSONObject obj) {
        Picker picker = new Picker();
        // A null fallback keeps an absent key as null rather than an empty string, so callers can
        // test each field for null.
        picker.format = obj.optString("format", null);
        // optJSONObject gives null when the key is missing or is not an object, so single stays
        // null in both cases.
        JSONObject single = obj.optJSONObject("single");
        if (single != null) {
            picker.single = new Single();
            picker.single.def = single.optString("def", null);
            picker.single.min = single.optString("min", null);
            picker.single.max = single.optString("max", null);
        }
        JSONObject scope = obj.optJSONObject("scope");
        if (scope != null) {
            picker.scope = new Scope();
            picker.scope.min = scope.optString("min", null);
            picker.scope.max = scope.optString("max", null);
            picker.scope.mindef = scope.optString("mindef", null);
            picker.scope.maxdef = scope.optString("maxdef", null);
            // A check key is read only under scope; at the top level or under single it is
            // ignored.
            JSONObject check = scope.optJSONObject("check");
            if (check != null) {
                picker.scope.check = new Check();
                // A missing or unparsable interval becomes 0, so a Check can exist with interval 0
                // while unit and msg are null.
                picker.scope.check.interval = check.optDouble("interval", 0);
                picker.scope.check.unit = check.optString("unit", null);
                picker.scope.check.msg = check.optString("msg", null);
            }
        }
        // JSON with none of these keys still gives a Picker, with format, single and scope all
        // null.
        return picker;
    }

    public static class Single {
        private String def;
        private String min;
        private String max;

        public String getDef() {
            return def;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }

    public static class Scope {
        private String min;
        private String max;
        private String mindef;
        private String maxdef;
        private Check check;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getMindef() {
            return mindef;
        }

        public String getMaxdef() {
            return maxdef;
        }

        public Check getCheck() {
            return check;
        }
    }

    /** Longest allowed span between the two dates: interval units (y, M or d), else msg. */
    public static class Check {
        private double interval;
        private String unit;
        private String msg;

        public double getInterval() {
            return interval;
        }

        public String getUnit() {
            return unit;
        }

        public String getMsg() {
            return msg;
        }
    }
}
