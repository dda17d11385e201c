/*
 * Finds account entries in a list by id or by number, maps a payee account-type code to a
 * transfer-type code, and builds account entries from debit-card sub-account results. The methods
 * are static and keep no state. The two finders scan the list in order and return the first entry
 * whose field equals the key, so any later duplicate is never returned.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.utils;

import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共账户信息列表处理
 */

public class PublicAccountUtils {
    /**
     * Returns null when either argument is null or when no entry's id equals the given one. The
     * key is the receiver of equals, so entries with a null id are skipped without throwing.
     */
    public static OvpAccountItem findAccountItemById(List<OvpAccountItem> accountIList, String accountId) {
        if (accountIList == null || accountId == null)
            return null;

        for (OvpAccountItem ovpAccountItem : accountIList) {
            if (accountId.equals(ovpAccountItem.getAccountId()))
                return ovpAccountItem;
        }
        return null;
    }

    /**
     * Uses the same first-match scan as the id lookup, but compares account numbers.
     */
    public static OvpAccountItem findAccountItemByNumber(List<OvpAccountItem> accountIList, String accountNumber) {
        if (accountIList == null || accountNumber == null)
            return null;

        for (OvpAccountItem ovpAccountItem : accountIList) {
            if (accountNumber.equals(ovpAccountItem.getAccountNumber()))
                return ovpAccountItem;
        }
        return null;
    }


    /**
     * 根据交易人账户类型找到转账方式，无匹配时返回空串
     */
    public static String findTransferTypeByPayee(String accountType) {
        // Matching is exact string equality, so a null, unknown or whitespace-padded code keeps
        // the empty default. For example, "20" yields "38", while "32" matches no direct branch,
        // reaches the isOtherBank group and yields "03".
        String transferType = "";
        if ("1".equals(accountType))
            transferType = "02";
        else if ("3".equals(accountType))
            transferType = "32";
        else if ("5".equals(accountType))
            transferType = "34";
        else if ("20".equals(accountType))
            transferType = "38";
        else if (isOtherBank(accountType))
            transferType = "03";

        return transferType;
    }

    /**
     * Tests membership in a fixed set of twenty codes, all of which share the "03" transfer type.
     */
    private static boolean isOtherBank(String accountType) {
        return "2".equals(accountType) || "4".equals(accountType)
                || "7".equals(accountType) || "8".equals(accountType) || "9".equals(accountType)
                || "10".equals(accountType) || "13".equals(accountType) || "14".equals(accountType)
                || "16".equals(accountType) || "18".equals(accountType) || "19".equals(accountType)
                || "21".equals(accountType) || "25".equals(accountType) || "26".equals(accountType)
                || "27".equals(accountType) || "28".equals(accountType) || "29".equals(accountType)
                || "30".equals(accountType) || "31".equals(accountType) || "32".equals(accountType);
    }

    /**
     * Builds one entry per sub-account, in input order, each stamped with the same given account
     * id. The list must be non-null because it is iterated directly, and fields not set here keep
     * the entry's defaults.
     */
    public  static List<OvpAccountItem> tranferDebitViewData(List<DbcdSubAcctResult> paramsList, String accountId){
        List<OvpAccountItem> ovpAccountItemList = new ArrayList<OvpAccountItem>();
        for (DbcdSubAcctResult dbcdSubAcctResult : paramsList) {
            OvpAccountItem ovpAccountItem = new OvpAccountItem();
            ovpAccountItem.setAccountId(accountId);
            ovpAccountItem.setAccountNumber(dbcdSubAcctResult.getAccountNumber());
            ovpAccountItem.setAccountType(dbcdSubAcctResult.getAccountType());
            ovpAccountItem.setCurrencyCode(dbcdSubAcctResult.getCurrencyCode());
            ovpAccountItemList.add(ovpAccountItem);
        }
        return ovpAccountItemList;
    }
}
