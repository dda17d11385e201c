/*
 * Holds the single name string of one entry in a factor list and nothing else.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm;

/**
 * One security factor of the confirm reply; name is Otp, Tsp or Smc.
 */
public class Field {
    /**
     * Stored as given, null included; no value is checked here.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
