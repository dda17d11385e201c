/*
 * Holds one bank entry from the bank query: a bank id plus the organisation's Chinese and English
 * names. Each field is a plain String with a getter and a setter, with no checks, so any field
 * stays null until it is set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear;

public class OvpBankModel {

    /**
     * 归属行ID
     */
    private String bankId;

    /**
     * 机构中文名
     */
    private String orgChnName;

    /**
     * 机构英文名
     */
    private String orgEngName;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getOrgChnName() {
        return orgChnName;
    }

    public void setOrgChnName(String orgChnName) {
        this.orgChnName = orgChnName;
    }

    public String getOrgEngName() {
        return orgEngName;
    }

    public void setOrgEngName(String orgEngName) {
        this.orgEngName = orgEngName;
    }
}
