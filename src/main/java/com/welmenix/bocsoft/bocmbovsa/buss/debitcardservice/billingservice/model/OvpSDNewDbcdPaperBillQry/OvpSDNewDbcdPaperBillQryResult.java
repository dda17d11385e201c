/*
 * Receives the paper statement setting as five strings filled through setters: flag, the three
 * address lines and the postal code. The same five fields open the set, set-confirm and cancel
 * requests, so a form prefilled from this reply can be sent back without renaming anything.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Reply of OvpSDNewDbcdPaperBillQry: the paper statement flag and its postal address.
 */
public class OvpSDNewDbcdPaperBillQryResult extends BaseResultModel {
    /**
     * flag is kept as text, and this class enforces no fixed set of values for it.
     */
    private String flag;
    private String address1;
    private String address2;
    private String address3;
    private String postalCode;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
