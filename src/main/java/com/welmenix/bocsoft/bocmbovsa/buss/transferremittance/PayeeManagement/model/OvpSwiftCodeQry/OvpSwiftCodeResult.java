/*
 * Holds one payee bank returned by the SWIFT code query: its name, SWIFT code and address, each as
 * a plain String that stays null until set. Unlike the other result classes, it extends no base
 * model and has only getters and setters, with no checks on its values.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry;

/**
 * Description: SWIFT代码查询result<br/>
 * <p/>
 */
public class OvpSwiftCodeResult{

    /**
     * 收款行名称
     */
    private String bankName;

    /**
     * 收款行SWIFT
     */
    private String payeeBankSwift;

    /**
     * 收款行地址
     */
    private String bankAddress;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }
}
