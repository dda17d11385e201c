/*
 * Plain bean for one entry in an account detail list, covering status, type, currency, cash/remit
 * flag, deposit certificate data, balances, dates, rates and a held amount, each kept as a String
 * with a getter and setter. No field is parsed, validated or linked to another here, so amounts
 * such as bookBalance and availableBalance, and dates such as openDate, keep whatever text they
 * were set with. Unlike several sibling models, it extends no base class and is not Serializable.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail;

/**
 * @Description: 账户详细信息列表项
 */
public class PsnAccountDetaiList{

    //状态
    private String status;
    //账户类型
    private String type;
    /**
     * convertType is stored and returned unchanged, and nothing in this class reads it together
     * with type.
     */
    private String convertType;
    //货币代码
    private String currencyCode;
    //钞汇标志
    private String cashRemit;
    //卷号
    private String volumeNumber;
    //存款周期
    private String cdPeriod;
    //存单号码
    private String cdNumber;
    //账户余额
    private String bookBalance;
    //账户可用额
    private String availableBalance;
    //	开户日期
    private String openDate ;
    // 月均余额
    private String monthBalance ;
    // 每周期利息应付至*(到期日)
    private String interestEndDate ;
    // 存单利率
    private String interestRate ;
    // 存单起息日
    private String interestStartsDate ;
    /**
     * settlementDate, like the other dates, is text with no format enforced here.
     */
    private String settlementDate ;
    // 通知凭编号
    private String pingNo ;
    // 预约转存标识
    private String appointStatus ;
    // 密码挂失冻结额
    private String holdAmount  ;

    /**
     * Getters return the stored value as it is, or null until the matching setter runs.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConvertType() {
        return convertType;
    }

    public void setConvertType(String convertType) {
        this.convertType = convertType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCashRemit() {
        return cashRemit;
    }

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }

    public String getVolumeNumber() {
        return volumeNumber;
    }

    public void setVolumeNumber(String volumeNumber) {
        this.volumeNumber = volumeNumber;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public String getCdNumber() {
        return cdNumber;
    }

    public void setCdNumber(String cdNumber) {
        this.cdNumber = cdNumber;
    }

    /**
     * bookBalance and availableBalance are independent strings, so nothing here ensures the
     * available amount does not exceed the book balance.
     */
    public String getBookBalance() {
        return bookBalance;
    }

    public void setBookBalance(String bookBalance) {
        this.bookBalance = bookBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getMonthBalance() {
        return monthBalance;
    }

    public void setMonthBalance(String monthBalance) {
        this.monthBalance = monthBalance;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }

    public void setInterestEndDate(String interestEndDate) {
        this.interestEndDate = interestEndDate;
    }

    /**
     * The rate is text, so a value such as "2.25" must be parsed by the caller, and null comes
     * back if it was never set.
     */
    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestStartsDate() {
        return interestStartsDate;
    }

    public void setInterestStartsDate(String interestStartsDate) {
        this.interestStartsDate = interestStartsDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getPingNo() {
        return pingNo;
    }

    public void setPingNo(String pingNo) {
        this.pingNo = pingNo;
    }

    public String getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(String appointStatus) {
        this.appointStatus = appointStatus;
    }

    /**
     * holdAmount is not applied to either balance in this class.
     */
    public String getHoldAmount() {
        return holdAmount;
    }

    public void setHoldAmount(String holdAmount) {
        this.holdAmount = holdAmount;
    }
}
