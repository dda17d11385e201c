/*
 * Holds a single id string with plain accessors and no base class; an unset id stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre;

/**
 * One security factor combination of the payoff pre-check.
 */
public class OvpCombinList {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
