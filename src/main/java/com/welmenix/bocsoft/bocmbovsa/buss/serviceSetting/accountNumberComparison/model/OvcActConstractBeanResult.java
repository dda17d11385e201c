/*
 * Holds the three string values of one internal/external comparison row, each kept and read
 * through a plain setter and getter with no checks.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model;

/**
 * 内外账号对照列表项model
 *
 */

public class OvcActConstractBeanResult {
    private String N;
    private String I;
    private String S;

    public void setN(String n) {
        N = n;
    }

    public void setI(String i) {
        I = i;
    }

    public void setS(String s) {
        S = s;
    }

    public String getN() {
        return N;
    }

    public String getI() {
        return I;
    }

    public String getS() {
        return S;
    }
}
