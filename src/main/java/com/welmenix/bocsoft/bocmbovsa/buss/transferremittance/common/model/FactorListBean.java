/*
 * One security factor, a mutable name string; OvpTransSavePayeeConfirmResult holds a list of
 * these.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model;

/**
 * Security factor of a confirm reply; its name (Otp, Tsp, Smc...) picks the input the user must give.
 */
public class FactorListBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
