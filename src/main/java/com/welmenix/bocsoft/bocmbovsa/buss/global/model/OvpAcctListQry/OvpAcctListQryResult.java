/*
 * Holds the accounts returned by the account list query and filters them by account type and
 * currency. filterAccountInforList takes lists of allowed values, where null skips that criterion,
 * and filterAccountList takes single values, where the empty string skips it. Both return null
 * when acctList is null and return acctList itself when neither criterion applies.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块名称：银行账户列表/账户详细信息到账返回报文
 */
public class OvpAcctListQryResult extends BaseResultModel {

	/** 列表信息 */
	@ListItemType(instantiate = OvpAccountResult.class)
	private List<OvpAccountResult> acctList = new ArrayList<OvpAccountResult>();

	public List<OvpAccountResult> getAcctList() {
		return acctList;
	}

	public void setAcctList(List<OvpAccountResult> acctList) {
		this.acctList = acctList;
	}
	
	/**
	 * Example: accountType null and currencyCode [USD] keeps every account whose currency is USD.
	 * A list that is non-null but empty matches nothing, so it removes all accounts instead of
	 * skipping the criterion.
	 */
	public List<OvpAccountResult> filterAccountInforList(List<String> accountType,List<String> currencyCode){
		List<OvpAccountResult> filterAccountList=new ArrayList<OvpAccountResult>();
		if(acctList!=null){
			if(accountType==null&&currencyCode==null){
				filterAccountList=acctList;
			}else{
				for(OvpAccountResult acctInfor:acctList){
					
					if(accountType==null&&currencyCode.contains(acctInfor.getCurrencyCode())){
						OvpAccountResult item=new OvpAccountResult();
						// The assignment discards the newly built object, so the result holds the
						// same objects as acctList, not copies; every matching branch in both
						// filters works this way.
						item=acctInfor;
						filterAccountList.add(item);
					}else if(currencyCode==null&&accountType.contains(acctInfor.getAccountType())){
						OvpAccountResult item=new OvpAccountResult();
						item=acctInfor;
						filterAccountList.add(item);
						
					}else if(accountType!=null&&currencyCode!=null&&accountType.contains(acctInfor.getAccountType())&&currencyCode.contains(acctInfor.getCurrencyCode())){
						OvpAccountResult item=new OvpAccountResult();
						item=acctInfor;
						filterAccountList.add(item);
					}
					
					
				}
			}
			
		}else{
			filterAccountList = null;
		}
		return filterAccountList;
		
	}

	/**
	 * 根据卡类型或者币种过滤一个卡片单子
	 * 
	 * @param accountType
	 *        类型账户
	 * @param currencyCode
	 *        币种
	 * @return 卡片类型或者币种过滤出来的集合
	 */
	public List<OvpAccountResult> filterAccountList(String accountType, String currencyCode) {
		// Both arguments must be non-null, because equals is called on them. Example: accountType
		// "" and currencyCode USD keeps the USD accounts of every type.
		List<OvpAccountResult> filterAccountList = new ArrayList<OvpAccountResult>();
		if (acctList != null) {
			if (accountType.equals("") && currencyCode.equals("")) {
				filterAccountList = acctList;
			} else {
				for (OvpAccountResult acctInfor : acctList) {

					if (accountType.equals("") && currencyCode.equals(acctInfor.getCurrencyCode())) {
						OvpAccountResult item = new OvpAccountResult();
						item = acctInfor;
						filterAccountList.add(item);
					} else if (currencyCode.equals("") && accountType.equals(acctInfor.getAccountType())) {
						OvpAccountResult item = new OvpAccountResult();
						item = acctInfor;
						filterAccountList.add(item);

					} else if (accountType.equals(acctInfor.getAccountType()) && currencyCode.equals(acctInfor.getCurrencyCode())) {
						OvpAccountResult item = new OvpAccountResult();
						item = acctInfor;
						filterAccountList.add(item);
					}

				}

			}

		} else {
			filterAccountList = null;
		}
		return filterAccountList;
	}
}
