/*
 * One security factor of the withdrawal confirm reply, exposing only its name through a getter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm;

/**
 * One security factor of the withdrawal confirm.
 */
public class FieldResult {

    private String name;

    public String getName() {
        return name;
    }
}
