/*
 * Carries the result of an overseas account balance query as a list of balance entries, plus the
 * shared result fields of BaseResultModel. The list starts empty, and ListItemType names
 * OvpAcctBalanceinfor as the class to instantiate for its items.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description :海外账户余额信息到账返回报文类
 */
public class OvpAcctBalanceQryResult extends BaseResultModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/** 列表信息 */ 
	@ListItemType(instantiate = OvpAcctBalanceinfor.class)
	private List<OvpAcctBalanceinfor> balanceList = new ArrayList<OvpAcctBalanceinfor>();
	@Override
	public String toString() {
		return "OvpAcctBalanceQryResult [balanceList=" + balanceList + "]";
	}
	
	/**
	 * 
	 * @return balanceList	
	 */
	public List<OvpAcctBalanceinfor> getBalanceList() {
		return balanceList;
	}
	
	/**
	 * 
	 * @param balanceList
	 */
	public void setBalanceList(List<OvpAcctBalanceinfor> balanceList) {
		// Stores the given reference as is, so passing null replaces the empty default list.
		this.balanceList = balanceList;
	}
	
	
	
}
