/*
 * Holds one SMS recipient: an alias, national code, area code and mobile number, a night flag, a
 * language, and a low and high amount limit. All eight values are strings with no format or range
 * checks, and each is null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry;

/**
 * One mobile number that receives SMS notices.
 */
public class MessInfoList {
    private String customerAlias;
    private String nationalCode;
    private String areaCode;
    /**
     * nationalCode, areaCode and mobile are stored apart; this class never joins them, so a
     * display of the whole number must combine them itself.
     */
    private String mobile;
    private String nightFlag;
    private String language;
    /**
     * lowLimit and highLimit are text; nothing checks that low is not above high, so compare them
     * only after parsing both.
     */
    private String lowLimit;
    private String highLimit;

    public String getCustomerAlias() {
        return customerAlias;
    }

    public void setCustomerAlias(String customerAlias) {
        this.customerAlias = customerAlias;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNightFlag() {
        return nightFlag;
    }

    public void setNightFlag(String nightFlag) {
        this.nightFlag = nightFlag;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }
}
