/*
 * Holds a custom permission name as a string constant.
 */
package com.welmenix.bocsoft.bocmbovsa.buss;

public final class Manifest {
    public static final class permission {
        public static final String ACCESS="com.itotem.android.provider.ACCESS";
    }
}
