/*
 * Static helpers for the transfer flow, with no state of their own beyond the constant TYPE array
 * and reads of the ApplicationContext singleton. They pick the preloaded transfer accounts by type
 * code and test whether a payee has one of those codes. They filter a payee list by payee account
 * type and convert between OvpAccountItem and OvpTransPayeeModel. Other helpers filter and order
 * transfer type codes, derive a transfer type code from a clearing account type, and build a copy
 * of a payer account that carries one chosen debit-card sub-account.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class with static methods only; no instance state.
 */
public class TransferRemitUtilsHelp {
    /**
     * 获取入账账户，从全局预加载变量中过滤得到入账账户
     *
     * @return
     */
    public static List<OvpAccountItem> obtainTransferAccountList() {
        // This empty list is replaced by the result of the global lookup below.
        List<OvpAccountItem> accList =
                new ArrayList<OvpAccountItem>();
        List<String> accountTypeList = new ArrayList<String>();
        accountTypeList.add("201");
        accountTypeList.add("203");
        accountTypeList.add("212");
        accountTypeList.add("213");

        // segmentId为"9"时不加入"214"类型
        if (!ApplicationContext.getInstance().getSegmentId().equals("9")) {
            accountTypeList.add("214");
        }
        // Filters the account list preloaded in ApplicationContext by the codes collected above.
        accList =
                ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(
                        accountTypeList, null);

        return accList;
    }

    /**
     * 过滤是中行类型的账户
     * @return
     */
    public static Boolean isBocTransferPayeeType(OvpTransPayeeModel mOvpTransPayee) {

        // Same five codes as obtainTransferAccountList, but "214" is always included here whatever
        // the segment.
        List<String> accountTypeList = new ArrayList<String>();
        accountTypeList.add("201");
        accountTypeList.add("203");
        accountTypeList.add("212");
        accountTypeList.add("213");
        accountTypeList.add("214");

        // List.contains uses equals, so a null account type gives false rather than throwing.
        if(accountTypeList.contains(mOvpTransPayee.getAccountType())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 只保留收款账户类型为1、3、5的收款人
     * @param mOvpTransPayeeList
     * @return
     */
    public static OvpTransPayeeListQryResult filterAustraliaTransPayeeList(
            OvpTransPayeeListQryResult mOvpTransPayeeList){

        // Only the payee list is set on the new result; no other fields of the input result are
        // copied.
        OvpTransPayeeListQryResult OvpTransPayeeData = new OvpTransPayeeListQryResult();

        List<OvpTransPayeeModel> payeeList = mOvpTransPayeeList.getPayeeList();
        List<OvpTransPayeeModel> payeeListNew = new ArrayList<OvpTransPayeeModel>();
        // An empty payee list gives an empty, non-null list in the result.
        for (OvpTransPayeeModel item : payeeList) {
            // Tests getPayeeAcctType, not getAccountType. These are the clearing codes "1", "3"
            // and "5" that getTranferTypePerform maps to "30"/"31"/"02", "32" and "34".
            if(item.getPayeeAcctType().equals("1") ||
                    item.getPayeeAcctType().equals("3")|| item.getPayeeAcctType().equals("5")){

                payeeListNew.add(item);
            }
        }
        OvpTransPayeeData.setPayeeList(payeeListNew);
        return OvpTransPayeeData;
    }

    /**
     * 将DBCD子账户列表转换为与transfer相同的model类型
     *
     * @param dbcdData
     * @return
     */
    public static List<OvpAccountItem> transferToDbcdViewModel(
            List<DbcdSubAcctResult> dbcdData) {
        // When isListEmpty reports the input empty, null is returned instead of an empty list, so
        // callers must check for null.
        List<OvpAccountItem> ovpAccountItemList = null;
        if (PublicUtils.isListEmpty(dbcdData)) {
            return ovpAccountItemList;
        } else {
            ovpAccountItemList = new ArrayList<OvpAccountItem>();
            for (DbcdSubAcctResult item : dbcdData) {
                // Only account number, type and currency are carried over; every other
                // OvpAccountItem field is left at its default.
                OvpAccountItem mAccountItem = new OvpAccountItem();
                mAccountItem.setAccountNumber(item.getAccountNumber());
                mAccountItem.setAccountType(item.getAccountType());
                mAccountItem.setCurrencyCode(item.getCurrencyCode());
                ovpAccountItemList.add(mAccountItem);
            }
        }
        return ovpAccountItemList;
    }

    /**
     * 将付款账户转换为收款账户
     *
     * @param mPayeeViewData
     * @return
     */
    public static OvpTransPayeeModel transferAccountModelToPayeeModel(
            OvpAccountItem mPayeeViewData) {
        // Maps accountId to payeeId and nickname to English name. Together with
        // transferPayeeModelToAccountModel this gives a five-field round trip; any other field,
        // such as card description, is lost.
        OvpTransPayeeModel mOvpTransPayeeModel = new OvpTransPayeeModel();
        mOvpTransPayeeModel.setAccountNumber(mPayeeViewData.getAccountNumber());
        mOvpTransPayeeModel.setAccountType(mPayeeViewData.getAccountType());
        mOvpTransPayeeModel.setPayeeId(mPayeeViewData.getAccountId());
        mOvpTransPayeeModel.setPayeeEnName(mPayeeViewData.getAccountNickName());
        mOvpTransPayeeModel.setCurrencyCode(mPayeeViewData.getCurrencyCode());
        return mOvpTransPayeeModel;
    }

    /**
     * 将收款账户转换为付款账户
     *
     * @param mOvpTransPayeeModel
     * @return
     */
    public static OvpAccountItem transferPayeeModelToAccountModel(
            OvpTransPayeeModel mOvpTransPayeeModel) {
        // Reverse of transferAccountModelToPayeeModel: payeeId becomes accountId and the English
        // name becomes the nickname.
        OvpAccountItem mPayeeViewData = new OvpAccountItem();
        mPayeeViewData.setAccountNumber(mOvpTransPayeeModel.getAccountNumber());
        mPayeeViewData.setAccountType(mOvpTransPayeeModel.getAccountType());
        mPayeeViewData.setAccountId(mOvpTransPayeeModel.getPayeeId());
        mPayeeViewData.setAccountNickName(mOvpTransPayeeModel.getPayeeEnName());
        mPayeeViewData.setCurrencyCode(mOvpTransPayeeModel.getCurrencyCode());
        return mPayeeViewData;
    }

    /**
     * 从列表中筛选出TYPE中包含的汇款类型，按TYPE的顺序返回
     *
     * @param list
     * @return
     */
    public static List<String> geFiterTransTypelist(List<String> list) {

        // The output follows TYPE's order, not the input's, and repeated input values collapse.
        // For ["38", "02", "99", "02"] the result is ["02", "38"].
        List<String> newlist = new ArrayList<String>();
        for (int i = 0; i < TYPE.length; i++) {
            if (list.contains(TYPE[i])) {
                newlist.add(TYPE[i]);
            }
        }
        return newlist;
    }

    // 汇款类型
    private static final String TYPE[] = {"02", "03", "32", "34", "38"};

    /**
     * Linear search over TYPE. A null argument gives false, because TYPE[i].equals(null) is false.
     */
    private static boolean isTrue(String str) {
        boolean b = false;
        for (int i = 0; i < TYPE.length; i++) {
            if (TYPE[i].equals(str)) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * 此 方法描述的是： 根据付款账户，来推算转账汇款类型
     *
     * @param clearAcctType 本人账户类型
     * @param isMyAccount   是否是本人账户
     * @param isSameCurrency    是否是同币种
     * @return String    TRANSFER_TO_MY_ACCOUNT_SAME_CURRENCY("30","转入本人同币种账户"),
     * TRANSFER_TO_MY_ACCOUNT_CROSS_CURRENCY("31","转入本人跨币种账户"),
     * TRANSFER_DIRECT_TO_ACCOUNT_IN_BOC("02","直接联机向中行人民币账户转账"),
     * TRANSFER_TO_OTHER_BCANK_ACCOUNT("03","向他行行账户转账汇款"),
     * TRANSFER_TO_BOC_SCD("32","直接联机向中行存量理财账户转账"),
     * TRANSFER_TO_BOC_CUMULU_CREDIT_CARD("34","直接联机向中行信用卡账户转账"),
     * TRANSFER_TO_UNION_INTER("38","直接联机向银联国际信用卡账户转账");
     */
    public static String getTranferTypePerform(String clearAcctType, Boolean isMyAccount,
                                               Boolean isSameCurrency) {
        // Stays empty when the account type matches no branch, for example null or "6".
        String transferType = "";

        // The two Boolean flags are unboxed only in this branch, so they may be null for other
        // account types. ("1", true, false) gives "31", and ("1", false, anything) gives "02".
        if ("1".equals(clearAcctType)) { // 中行借记卡
            if (isMyAccount) { // 本人账户
                if (isSameCurrency) { // 同币种
                    transferType = "30";
                } else { // 跨币种
                    transferType = "31";
                }
            } else { // 他人账户
                transferType = "02";
            }
        } else if ("3".equals(clearAcctType)) { // 存量理财账户
            transferType = "32";
        } else if ("5".equals(clearAcctType)) { // 存量信用卡（累计信用卡）
            transferType = "34";
        } else if ("20".equals(clearAcctType)) { // 银联国际信用卡
            transferType = "38";
        } else if (isOtherBank(clearAcctType)) {
            transferType = "03";
        }

        return transferType;

    }

    /**
     * Returns true only for the twenty codes listed; any other value, including null, gives false.
     */
    private static boolean isOtherBank(String accountType) {
        if ("2".equals(accountType) || "4".equals(accountType) || "7".equals(accountType)
                || "8".equals(accountType) || "9".equals(accountType) || "10".equals(accountType)
                || "13".equals(accountType) || "14".equals(accountType)
                || "16".equals(accountType) || "18".equals(accountType)
                || "19".equals(accountType) || "21".equals(accountType)
                || "25".equals(accountType) || "26".equals(accountType)
                || "27".equals(accountType) || "28".equals(accountType)
                || "29".equals(accountType) || "30".equals(accountType)
                || "31".equals(accountType) || "32".equals(accountType)) {
            return true;
        }
        return false;
    }

    /**
     * 保存转账付款人信息OvpAccountItem 相同的属性赋值
     */
    public static OvpAccountItem copyPayerAccountSelectViewMode(
            OvpAccountItem payerAccountSelectViewModel, DbcdSubAcctResult mSelectPayerDbcdSubAcct) {
        // Builds a new item field by field, so later changes to the copy do not touch the source
        // object's own fields.
        OvpAccountItem mCopyData = new OvpAccountItem();
        mCopyData.setAccountIbknum(payerAccountSelectViewModel.getAccountIbknum());
        mCopyData.setAccountId(payerAccountSelectViewModel.getAccountId());
        mCopyData.setAccountNickName(payerAccountSelectViewModel.getAccountNickName());
        mCopyData.setAccountNumber(payerAccountSelectViewModel.getAccountNumber());
        mCopyData.setAccountType(payerAccountSelectViewModel.getAccountType());
        mCopyData.setCardDescription(payerAccountSelectViewModel.getCardDescription());
        mCopyData.setCrcdCurrencyInfo(payerAccountSelectViewModel.getCrcdCurrencyInfo());
        mCopyData.setCurrencyCode(payerAccountSelectViewModel.getCurrencyCode());
        mCopyData.setSubAccountNumber(payerAccountSelectViewModel.getSubAccountNumber());

        // 设置 OvpDbcdSubAcctListQryResult
        OvpDbcdSubAcctListQryResult subDebitInfo = new OvpDbcdSubAcctListQryResult();
        subDebitInfo.setCustName(payerAccountSelectViewModel.getSubDebitInfo().getCustName());
        subDebitInfo.setCustomerNo(payerAccountSelectViewModel.getSubDebitInfo().getCustomerNo());
        subDebitInfo.setCustomerType(payerAccountSelectViewModel.getSubDebitInfo()
                .getCustomerType());
        subDebitInfo
                .setProductName(payerAccountSelectViewModel.getSubDebitInfo().getProductName());

        // 设置 DbcdSubAcctResult
        DbcdSubAcctResult mDbcdSubAcctResult = new DbcdSubAcctResult();
        mDbcdSubAcctResult.setAccountNumber(mSelectPayerDbcdSubAcct.getAccountNumber());
        mDbcdSubAcctResult.setAccountType(mSelectPayerDbcdSubAcct.getAccountType());
        mDbcdSubAcctResult.setActFlag(mSelectPayerDbcdSubAcct.getActFlag());
        mDbcdSubAcctResult.setActType(mSelectPayerDbcdSubAcct.getActType());
        mDbcdSubAcctResult.setAutoFlag(mSelectPayerDbcdSubAcct.getAutoFlag());
        mDbcdSubAcctResult.setCurrencyCode(mSelectPayerDbcdSubAcct.getCurrencyCode());
        mDbcdSubAcctResult.setMainFlag(mSelectPayerDbcdSubAcct.getMainFlag());
        mDbcdSubAcctResult.setProductName(mSelectPayerDbcdSubAcct.getProductName());

        // The copied sub-account is appended to the new result's list; the payer's original
        // sub-account list is never copied.
        subDebitInfo.getSubAcctList().add(mDbcdSubAcctResult);
        mCopyData.setSubDebitInfo(subDebitInfo);
        return mCopyData;

    }
}
