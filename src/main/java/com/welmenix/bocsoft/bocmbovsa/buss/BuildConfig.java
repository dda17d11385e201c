package com.welmenix.bocsoft.bocmbovsa.buss;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
