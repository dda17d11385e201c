/*
 * Parses the account-list response and filters the parsed accounts. parserResult turns the
 * acctList array of the JSON text into MDOvpAccountResult objects and appends them to acctList.
 * The two filter methods then select from that list by account type and currency. One takes lists
 * of allowed values, with null meaning any value. The other takes single values, with an empty
 * string meaning any value.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpAcctListQryResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private static final String ACCTLIST = "acctList";
	
//账户列表	
	private List<MDOvpAccountResult> acctList = new ArrayList<MDOvpAccountResult>();

	@Override
	public void parserResult(String resultJSON) {
		try {
			// A null or empty string, or a body without an acctList array, leaves the list
			// unchanged; because entries are appended, parsing twice on one object doubles them.
			if (!TextUtils.isEmpty(resultJSON)) {
				JSONObject rootJSON = new JSONObject(resultJSON);
				JSONArray acctListJSONArray = rootJSON.optJSONArray(ACCTLIST);
				if (acctListJSONArray != null) {
					for (int i = 0; i < acctListJSONArray.length(); i++) {
						MDOvpAccountResult transListModel = new MDOvpAccountResult();
						transListModel.parserJSONObject(acctListJSONArray
								.optJSONObject(i));
						acctList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			// A malformed body makes the JSONObject constructor throw; the exception is only
			// logged, and the list keeps what it held before.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	@Override
	public String toString() {
		
		return "MABIIOvpAcctListQryResult [acctList=" + this.acctList + "]";
	}
	
	public List<MDOvpAccountResult> getAcctList() {
		return acctList;
	}
	public void setAcctList(List<MDOvpAccountResult> acctList) {
		this.acctList = acctList;
	}
	
	/**
	 * 筛选账户类型和币种
	 */
	public List<MDOvpAccountResult> filterAccountInforList(List<String> accountType,List<String> currencyCode) {
		List<MDOvpAccountResult> filterAccountList =  new ArrayList<MDOvpAccountResult>();
		if(acctList!=null){
			// With no conditions the method returns acctList itself, not a copy, so changing the
			// result changes this object's list.
			if(accountType==null&&currencyCode==null){
				filterAccountList = acctList;
			}else{
				// Kept entries are the same objects as those in acctList. Example: accountType
				// ["201"] with currencyCode null keeps every account of type 201 whatever its
				// currency; when both lists are given, the type and the currency must each be
				// contained.
				for(MDOvpAccountResult acctInfor:acctList){
					if(accountType==null&&currencyCode.contains(acctInfor.getCurrencyCode())){
						MDOvpAccountResult filterAccountIofor = new MDOvpAccountResult();
						filterAccountIofor = acctInfor;
						filterAccountList.add(filterAccountIofor);
					}else if(currencyCode==null&&accountType.contains(acctInfor.getAccountType())){
						MDOvpAccountResult filterAccountIofor = new MDOvpAccountResult();
						filterAccountIofor = acctInfor;
						filterAccountList.add(filterAccountIofor);
					}else{
						if(accountType!=null&&currencyCode!=null&&accountType.contains(acctInfor.getAccountType())&&currencyCode.contains(acctInfor.getCurrencyCode())){
							MDOvpAccountResult filterAccountIofor = new MDOvpAccountResult();
							filterAccountIofor = acctInfor;
							filterAccountList.add(filterAccountIofor);
						}
					}
				}
			}
		}else{
			// acctList can be null only after setAcctList(null); both filters then return null
			// rather than an empty list.
			filterAccountList = null;
		}
		return filterAccountList;
	}
	
	public List<MDOvpAccountResult> filterAccountList(String cardType,String currencyCode) {
		List<MDOvpAccountResult> filterAccountList =  new ArrayList<MDOvpAccountResult>();
		if(acctList!=null){
			// Example: cardType "213" with currencyCode "" keeps every account of type 213. Both
			// arguments have equals called on them, so they must be non-null.
			if(cardType.equals("")&&currencyCode.equals("")){
				filterAccountList = acctList;
			}else{
				for(MDOvpAccountResult acctInfor:acctList){
					if(cardType.equals("")&&currencyCode.equals(acctInfor.getCurrencyCode())){
						MDOvpAccountResult filterAccountIofor = new MDOvpAccountResult();
						filterAccountIofor = acctInfor;
						filterAccountList.add(filterAccountIofor);
					}else if(currencyCode.equals("")&&cardType.equals(acctInfor.getAccountType())){
						MDOvpAccountResult filterAccountIofor = new MDOvpAccountResult();
						filterAccountIofor = acctInfor;
						filterAccountList.add(filterAccountIofor);
					}else{
						if(cardType.equals(acctInfor.getAccountType())&&currencyCode.equals(acctInfor.getCurrencyCode())){
							MDOvpAccountResult filterAccountIofor = new MDOvpAccountResult();
							filterAccountIofor = acctInfor;
							filterAccountList.add(filterAccountIofor);
						}
					}
				}
			}
		}else{
			filterAccountList = null;
		}
		return filterAccountList;
	}

	
	

}
