/*
 * Serializable bean for one account or card. Its text fields default to "" and its checked flag
 * starts false. It can also carry attached query results for credit card currencies and for debit
 * sub-accounts in two forms, each null until set. OvpAcctountList holds these items and filters
 * them by accountType and currencyCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.OvpSDNewDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;

import java.io.Serializable;

public class OvpAccountItem implements Serializable {
    /**
     * Fixed version id for Java serialization. Every non-null reference field, including the three
     * query results, must itself be serializable, or writing the item throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 1L;
    /**
	 * accountNumber : 卡号/账号 accountNickName : 账户名称 accountType : 账户类型 accountId : 子账户序号
	 * accountIbknum : 账户开户机构 cardDescription : 卡标识 currencyCode : 币种代码
	 */
	private String accountNumber = "";
	/**
	 * Like the other String fields, this starts as "", so unset values read as empty rather than
	 * null; the setters still accept null.
	 */
	private String accountNickName = "";
	private String accountType = "";
	private String accountId = "";

	private String accountIbknum = "";
    private boolean checked = false;
	private String cardDescription = "";
	private String currencyCode = "";
    private String subAccountNumber = "";

	/**
	 * Prints every String field except subAccountNumber, plus subDebitInfo and crcdCurrencyInfo
	 * through their own toString (a null one prints as "null"). subNewDebitInfo and checked are
	 * not included.
	 */
	@Override
	public String toString() {
		return "OvpAccountItem [accountNumber=" + accountNumber
				+ ", accountNickName=" + accountNickName + ", accountType="
				+ accountType + ", accountId=" + accountId + ", accountIbknum="
				+ accountIbknum + ", cardDescription=" + cardDescription
				+ ", currencyCode=" + currencyCode + ", subDebitInfo="
				+ subDebitInfo + ", crcdCurrencyInfo=" + crcdCurrencyInfo + "]";
	}

    public String getSubAccountNumber() {
        return subAccountNumber;
    }

    public void setSubAccountNumber(String subAccountNumber) {
        this.subAccountNumber = subAccountNumber;
    }

    /**
     * The result objects are null by default, unlike the String fields, so callers must check them
     * before use.
     */
    private OvpCrcdCurrencyQryResult crcdCurrencyInfo;
	public OvpCrcdCurrencyQryResult getCrcdCurrencyInfo() {
		return crcdCurrencyInfo;
	}

	public void setCrcdCurrencyInfo(OvpCrcdCurrencyQryResult crcdCurrencyInfo) {
		this.crcdCurrencyInfo = crcdCurrencyInfo;
	}

	private OvpDbcdSubAcctListQryResult subDebitInfo;

	/**
	 * A second debit sub-account result type, from the linkbankaccounts model package, kept apart
	 * from subDebitInfo.
	 */
	private OvpSDNewDbcdSubAcctListQryResult subNewDebitInfo;
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountNickName() {
		return accountNickName;
	}

	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountIbknum() {
		return accountIbknum;
	}

	public void setAccountIbknum(String accountIbknum) {
		this.accountIbknum = accountIbknum;
	}

	public String getCardDescription() {
		return cardDescription;
	}

	public void setCardDescription(String cardDescription) {
		this.cardDescription = cardDescription;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public OvpDbcdSubAcctListQryResult getSubDebitInfo() {
		return subDebitInfo;
	}

	public void setSubDebitInfo(OvpDbcdSubAcctListQryResult subDebitInfo) {
		this.subDebitInfo = subDebitInfo;
	}

	public OvpSDNewDbcdSubAcctListQryResult getSubNewDebitInfo() {
		return subNewDebitInfo;
	}

	public void setSubNewDebitInfo(OvpSDNewDbcdSubAcctListQryResult subNewDebitInfo) {
		this.subNewDebitInfo = subNewDebitInfo;
	}
    /**
     * Selection flag, false for a new item, read through getChecked.
     */
    public boolean getChecked(){
        return  checked;
    }
    public void setChecked(boolean checked){
        this.checked = checked;
    }

}
