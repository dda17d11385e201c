/*
 * Result model holding a list of OvpAccountItem, with two filters by account type and currency.
 * filterAccountInforList takes lists of accepted values, where null means no limit.
 * filterAccountList takes single values, where "" means no limit. Both return acctList itself when
 * neither criterion is set, a new list of the same item objects otherwise, and null when acctList
 * is null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class OvpAcctountList extends BaseResultModel {

    private List<OvpAccountItem> acctList = new ArrayList<OvpAccountItem>();

	public List<OvpAccountItem> getAcctList() {
		return acctList;
	}

	public void setAcctList(List<OvpAccountItem> acctList) {
		this.acctList = acctList;
	}

	@Override
	public String toString() {
		return "OvpAcctountList [acctList=" + acctList + "]";
	}
	
	/**
	 * 根据账户类型过滤账户集合
	 * @param accountTypeList null代表所有账户类型
	 * @param currencyCodeList null代表所有币种
	 * @return 过滤后的账户列表，acctList为null时返回null
	 */
	public List<OvpAccountItem> filterAccountInforList(List<String> accountTypeList, List<String> currencyCodeList){
		List<OvpAccountItem> filterAccountList = new ArrayList<OvpAccountItem>();
		
		if (acctList != null) {
			if ((accountTypeList == null) && (currencyCodeList == null)) {
				// 账户类型和币种都为空，表示所有类型和币种的都取出
				filterAccountList = acctList;
			} else {
				for (OvpAccountItem acctInfor : acctList) {
					// The both-null case was handled above, so a null accountTypeList here means
					// currencyCodeList is set. Example: types null and currencies ["X"] over items
					// (A,X) and (B,Y) keeps only (A,X); an empty currency list keeps nothing. The
					// list receives the original item, not a copy.
					if ((accountTypeList == null) && currencyCodeList.contains(acctInfor.getCurrencyCode())) {
						// 账户类型为空，表示所有类型的，只需要过滤所要的币种
						OvpAccountItem item = new OvpAccountItem();
							item = acctInfor;
							filterAccountList.add(item);
					}
					
					else if ((currencyCodeList == null) && accountTypeList.contains(acctInfor.getAccountType())) {
						// 币种为空，表示所有的币种，只需要过滤所要的账户类型
						OvpAccountItem item = new OvpAccountItem();
							item = acctInfor;
							filterAccountList.add(item);
					}
					else if (accountTypeList != null && accountTypeList.contains(acctInfor
							.getAccountType()) && currencyCodeList.contains(acctInfor.getCurrencyCode())) {
						// 币种和账户类型都不为空，表示过滤所要账户类型的所要币种的账户
						OvpAccountItem item = new OvpAccountItem();
							item = acctInfor;
							filterAccountList.add(item);
					}
				}
			}

		}
		else {
			filterAccountList = null;
		}

		return filterAccountList;
	}
	
	/**
	 * 根据账户类型过滤账户集合
	 * @param accountType \"\"代表所有账户类型
	 * @param currencyCode \"\"代表所有币种
	 * @return 过滤后的账户列表，acctList为null时返回null
	 */
	public List<OvpAccountItem> filterAccountList(String accountType, String currencyCode){
		List<OvpAccountItem> filterAccountList = new ArrayList<OvpAccountItem>();
		
		if (acctList != null) {
			// 账户类型和币种都为空，表示所有类型和币种的都取出
			if (accountType.equals("") && currencyCode.equals("")) {
				filterAccountList = acctList;
			} else {
				for (OvpAccountItem acctInfor : acctList) {
					if (accountType.equals("")
							&& currencyCode.equals(acctInfor.getCurrencyCode())) {
						// 账户类型为空，表示所有类型的，只需要过滤所要的币种
						OvpAccountItem item = new OvpAccountItem();
							item = acctInfor;
							filterAccountList.add(item);
					}
					
					else if (currencyCode.equals("")
							&& accountType.equals(acctInfor.getAccountType())) {
						// 币种为空，表示所有的币种，只需要过滤所要的账户类型
						OvpAccountItem item = new OvpAccountItem();
							item = acctInfor;
							filterAccountList.add(item);
					}
					else if (accountType.equals(acctInfor
							.getAccountType())
							&& currencyCode.equals(acctInfor.getCurrencyCode())) {
						// 币种和账户类型都不为空，表示过滤所要账户类型的所要币种的账户
						OvpAccountItem item = new OvpAccountItem();
							item = acctInfor;
							filterAccountList.add(item);
					}
				}
			}

		}
		else {
			filterAccountList = null;
		}

		return filterAccountList;
	}
	
	
}
