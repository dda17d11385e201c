/*
 * Plain holder for one bank entry; MDOvpBankQryByClearResult creates one per bankList element and
 * fills all three fields through the setters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpBankQryByClear;

/**
 * 跨行数据Model
 */
public class MDOvpBankModel {
    private String orgChnName; //机构名称
    private String bankId; // 行Id
    private String orgEngName; // 机构名称

    /**
     * Holds what optString gave at parse time, so a missing key becomes an empty string, not null.
     */
    public String getBankId() {
        return this.bankId;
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
