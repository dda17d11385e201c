/*
 * Holds the state that the steps of one transfer share: the chosen payer account, the chosen
 * payee, the payer's available balance, both currencies, and flags for saving the payee and for an
 * own-account payee. It is Serializable, so the whole object, including the nested payer and payee
 * objects, must serialize together. OvpTransPayeeModel does, and OvpAccountItem must as well.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel;

import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;

import java.io.Serializable;

/**
 *
 * 转账交易流程共用的数据model类
 */
public class OvpTransViewModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private OvpAccountItem transPayerInfor; //付款人信息
	private OvpTransPayeeModel transPayeeInfor; //收款人信息
	private String payOutAvailBalance; //付款账户可用余额
	private String payOutCurrency; //付款币种
	private String payInCurrency; //收款币种
	/**
	 * Boxed Boolean fields start as false, but their setters accept null. Unboxing a null in a
	 * condition throws NullPointerException.
	 */
	private Boolean savePayee = false; //添加到收款人
	private Boolean isOwnPayee = false;
	/**
	 * Defaults to "" while the balance and currency strings default to null, so only this string
	 * is safe to use before it is set.
	 */
	private String payeeCardDescription = "";

	public String getPayeeCardDescription() {
		return payeeCardDescription;
	}

	public void setPayeeCardDescription(String payeeCardDescription) {
		this.payeeCardDescription = payeeCardDescription;
	}

	public Boolean getIsOwnPayee() {
		return isOwnPayee;
	}

	public void setIsOwnPayee(Boolean isOwnPayee) {
		this.isOwnPayee = isOwnPayee;
	}

	public Boolean getSavePayee() {
		return savePayee;
	}

	public void setSavePayee(Boolean savePayee) {
		this.savePayee = savePayee;
	}


	public OvpAccountItem getTransPayerInfor() {
		return transPayerInfor;
	}

	public void setTransPayerInfor(OvpAccountItem transPayerInfor) {
		this.transPayerInfor = transPayerInfor;
	}

	public OvpTransPayeeModel getTransPayeeInfor() {
		return transPayeeInfor;
	}

	public void setTransPayeeInfor(OvpTransPayeeModel transPayeeInfor) {
		this.transPayeeInfor = transPayeeInfor;
	}

	public String getPayOutAvailBalance() {
		return payOutAvailBalance;
	}

	public void setPayOutAvailBalance(String payOutAvailBalance) {
		this.payOutAvailBalance = payOutAvailBalance;
	}

	public String getPayOutCurrency() {
		return payOutCurrency;
	}

	public void setPayOutCurrency(String payOutCurrency) {
		this.payOutCurrency = payOutCurrency;
	}

	public String getPayInCurrency() {
		return payInCurrency;
	}

	public void setPayInCurrency(String payInCurrency) {
		this.payInCurrency = payInCurrency;
	}
	

	/**
	 * Includes the payee's own toString output but leaves out isOwnPayee and payeeCardDescription.
	 */
	@Override
	public String toString() {
		return "OvpTransViewModel [transPayerInfor=" + transPayerInfor
				+ ", transPayeeInfor=" + transPayeeInfor
				+ ", payOutAvailBalance=" + payOutAvailBalance
				+ ", payOutCurrency=" + payOutCurrency + ", payInCurrency="
				+ payInCurrency +", savePayee="+savePayee+ "]";
	}

	
	
	
}
