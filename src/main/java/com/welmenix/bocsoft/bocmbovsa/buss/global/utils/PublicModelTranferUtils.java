/*
 * Converts account entries into selection-view models, optionally keeping only one account type,
 * and formats each account number in groups of four for display.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.utils;

import android.text.TextUtils;

import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectViewModel;

import java.util.ArrayList;
import java.util.List;

public class PublicModelTranferUtils {

    public static List<AccountSelectViewModel> getAccountSelectListData(List<OvpAccountItem> acctList, String accountType){


        List<OvpAccountItem> filterAccountList = new ArrayList<>();
        OvpAccountItem acctInfor;
        // A null list leaves the filtered list empty, so the result is an empty list.
        if(acctList != null){

            // An empty type means no filtering and reuses the caller's list as it is. A null type
            // is not empty, so it keeps only entries whose own type is also null.
            if("".equals(accountType)){
                filterAccountList = acctList;
            }else{
            for(int i = 0; i < acctList.size(); i++){
                acctInfor = acctList.get(i);
                if(TextUtils.equals(accountType, acctInfor.getAccountType())){
                    filterAccountList.add(acctInfor);
                }
            }
            }
        }


        List<AccountSelectViewModel> accountSelectViewModels = new ArrayList<>();
        AccountSelectViewModel accountSelectViewModel;
        for(int i = 0; i < filterAccountList.size(); i++){
            // Each entry needs a non-null account number, since replaceAll is called on it
            // directly. The regex inserts a space after every four characters that are not at the
            // end, so "1234567890" becomes "1234 5678 90" and "12345678" becomes "1234 5678".
            accountSelectViewModel = new AccountSelectViewModel();
            // 账号每4位插入一个空格
            accountSelectViewModel.accountNumber =
                    filterAccountList.get(i).getAccountNumber().replaceAll(".{4}(?!$)", "$0 ");
            accountSelectViewModel.accountName = filterAccountList.get(i).getAccountNickName();
            accountSelectViewModel.accountType = filterAccountList.get(i).getAccountType();
            accountSelectViewModel.currency = filterAccountList.get(i).getCurrencyCode();
            accountSelectViewModel.accountId = filterAccountList.get(i).getAccountId();
            accountSelectViewModels.add(accountSelectViewModel);
        }


        return accountSelectViewModels;
    }
}
