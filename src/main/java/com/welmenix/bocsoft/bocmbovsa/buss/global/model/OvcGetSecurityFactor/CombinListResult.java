/*
 * Holds a single id string per combination entry, stored as given.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor;

/**
 * One security factor combination; its id goes back as _combinId.
 */
public class CombinListResult {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
