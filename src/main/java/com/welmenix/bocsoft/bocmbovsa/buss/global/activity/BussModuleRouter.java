/*
 * Maps string module ids to the screen that shows each banking feature: a host activity class, a
 * fragment class for native screens, or an H5 route name for web screens. A single lazily created
 * instance fills a static HashMap in its constructor, with one ModuleInfo per registered id built
 * through chained setters. Callers pass an id to routerActivity to pick the host activity, then to
 * routerFragment or routerUrl for the content shown inside it. H5 route names depend on the stored
 * regionId and are worked out again on each routerUrl call, so the same id can give different
 * routes, or none, as the region changes. Ids not put in the map give null from the first two
 * lookups and an empty string from routerUrl.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.activity;

import android.app.Activity;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.activity.AccountsManagementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.activity.AccountsOverViewFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.activity.TransactionDetailsFregment;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.activity.CheckStopPaymentFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.activity.AccountInfomationFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardoverview.activity.CredCardOverFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.activity.CreditCardRepaymentFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.activity.CreditardRepaySettingFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.activity.InstallmentHistoryInquiryFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.activity.OutStandindStatementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.activity.PastStatementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.activity.SMSServiceFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.activity.BillingServiceFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.activity.LossOfCardFregment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.activity.LinkBankAccountsFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.activity.OverSeasUseFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.activity.TransactionLimitSettingFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.activity.GlobalMangerFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.activity.AccountNumberComparisonFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.modifyPassword.ModifyPasswordFromServiceSetting;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.activity.ServiceRecordsQueryFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.activity.OpenTermDepositFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.activity.TransferTermDepositFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.activity.PayeeManagementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.activity.InternetBankingTransactionInquireFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.activity.STMQueryFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Description 模板通用跳转类
 * <br>
 * <P>实现整个框架自动跳转的功能,
 * <br>只要使用时将对应模板的Id 传入 {@link #routerActivity(String)}
 * <br>即可得到要跳转的Activity
 * <br>若有新增模块。则需要注册该模块信息到{@link #init()}
 *
 */
public class BussModuleRouter {
    // 账户概览
    public final String ACC_ACCOUNTS_OVERVIEW = "acc01";
    // 交易明细
    public final String ACC_TRANSACTION_DETAILS = "acc02";
    // 账号管理
    public final String ACC_ACCOUNTS_MANAGEMENT = "acc03";

    // Bpay账单支付
    public final String BPAY_BILL_PAYMENT = "bpay01";
    // Bpay预约支付管理
    public final String BPAY_SCHEULED_PAYMENT_MANAGEMENT = "bpay02";
    // Bpay历史账单查询
    public final String BPAY_HISTOIC_BILL_INQUIRY = "bpay03";
    // Bpay付款人地址簿管理
    public final String BPAY_BILLER_ADDRESS_BOOK = "bpay04";
    //新建账单支付
    public final String PAYMENT_NEW_BILL_PAYEMENT = "payment01";
    //账单支付管理
    public final String PAYMENT_SCHEDULED_BILL_PAYMENT_MANAGEMENT = "payment02";
    //账单支付交易查询
    public final String PAYMENT_BILL_PAYMENT_TRANSACTION_INQUIRY = "payment03";
    //账单户名管理
    public final String PAYMENT_BILL_PAYEE_LIST = "payment04";

    // 转账汇款
    public final String TRAN_TRANSFER_REMITTANCE = "tran01";
    // 预约转账管理
    public final String TRAN_SCHEDULED_TRANSACTION_MANAGEMENT = "tran02";
    // 网银交易查询
    public final String TRAN_INTERNET_BANKING_TRANSACTION_INQUIRE_ = "tran03";
    // 收款人管理
    public final String TRAN_PAYEE_MANAGEMENT = "tran04";

    //信用卡信息总览
    public final String CREDIT_CARD_OVERVIEW = "credit01";
    //信用卡账户信息
    public final String CREDIT_ACCOUNT_INFOMATION = "credit02";
    //当前对账单
    public final String CREDIT_OUTSTANDING_STATEMENT = "credit03";
    //过往对账单
    public final String CREDIT_CARD_PAST_STATEMENT = "credit04";
    //信用卡还款设置
    public final String CREDIT_CARD_REPAYMENT_SETTING = "credit05";
    //分期历史账务查询
    public final String CREDIT_INSTALLMENT_HISTORY_INQUIRY = "credit06";
    //信用卡还款
    public final String CREDIT_CARD_REPAYMENT = "credit07";
    // 智能借记卡服务
    public final String DEBIT_CARD_SERVICE = "debit01";
    // 借记卡管理
    public final String DEBIT_CARD_MANAGEMENT = "debit02";

    //开立定期存款
    public final String TERM_OPERN_TERM_DEPOSIT = "term01";
    //转让定期存款
    public final String TERM_TRANSFER_TERM_DEPOSIT = "term02";

    //支票
    //止付支票
    public final String CHECK_STOP_CHECK_PAYMENT = "check01";

    // 设置
    // 修改密码
    public final String SETTING_CHANGE_PASSWORD = "setting01";
    // 账户对账
    public final String SETTING_ACCOUNT_NUMBER_COMPARISON = "setting02";
    // 服务记录查询
    public final String SETTING_SERVICE_RECORDS = "setting03";

    //全球服务
    //账户管家
    public final String GLOBAL_ACCOUNT_MANAGEMENT = "global01";

    // 挂失/撤销挂失
    public final String REPORT_LOSS_CANCEL_LOSS_REPORTING = "debit01";
    // 交易限额设置
    public final String TRANSACTION_LIMIT_SETTING = "debit02";
    // 手机银行购汇短信服务
    public final String SMS_SERVICE = "debit03";
    // 关联银行卡管理
    public final String LINK_BANK_ACCOUNTS = "debit04";
    // 境外用卡
    public final String OVERSEAS_USE = "debit05";
    // 消费提醒
    public final String BILLING_SERVICE = "debit06";


    // 模块类型枚举
    public enum ModuleType{
        /**
         * H5应用
         */
        H5,
        /**
         * Native应用
         */
        NATIVE
    }

    /**
     * Not registered in init, so routerActivity and routerFragment return null for this id and
     * routerUrl returns an empty string.
     */
    public final String ADD_MODULE = "add_module";

    // H5路由路径
    public final String URL_AUD_BPAY_PAY = "BocAbroad_AudBpayPay";
    /**
     * The route names in this group are the values createH5Url assigns to h5Url. The AUD ones are
     * picked only in the region "7" branch, the SIN ones only in "14", the PARIS ones only in "12"
     * and the ENG ones only in "9".
     */
    public final String URL_AUD_BILLER_ADDRESS_BOOK = "BocAbroad_AudBillerAddressBook";
    public final String URL_AUD_SELECT_HISTORY_TIME = "BocAbroad_AudQueryHistoryList";
    public final String URL_AUD_PAYMENT_MANAGE_LIST = "BocAbroad_AudPaymentManageList";
    public final String URL_SIN_BPAY_PAY = "BocAbroad_SinBpayPay";
    /**
     * Despite its name, createH5Url assigns this value for
     * PAYMENT_SCHEDULED_BILL_PAYMENT_MANAGEMENT in region "14", not for a biller address book id.
     */
    public final String URL_SIN_BILLER_ADDRESS_BOOK = "BocAbroad_SinPaymentManageList";
    public final String URL_SIN_SELECT_HISTORY_TIME = "BocAbroad_SinSelectHistoryTime";
    public final String URL_SIN_PAYEE_LIST = "BocAbroad_SinbpayPayeeList";
    public final String URL_PARIS_TRANS_SEPA = "BocAbroad_ParisTransSepa";
    public final String URL_SIN_TRANS = "BocAbroad_SinTrans";
    public final String URL_ENG_TRANS = "BocAbroad_EngTrans";
    public final String URL_AUD_TRANS = "BocAbroad_AudTrans";
    public final String URL_PARIS_TRANS_SEPA_ADD_PAYEE = "BocAbroad_ParisSepa";
    public final String URL_SIN_TRANS_ADD_PAYEE = "BocAbroad_SinAddPayee";
    public final String URL_ENG_TRANS_ADD_PAYEE = "BocAbroad_OtherAddPayee";
    public final String URL_AUD_TRANS_ADD_PAYEE = "BocAbroad_AudAddPayee";

    // H5模块标识Id
    public final String SETTING_PARIS_TRANS_SEPA = "h5_paris_trans_sepa01";
    /**
     * Each of these ids is registered in init as an H5 module and is matched in exactly one region
     * branch of createH5Url. Under any other stored region its h5Url stays null, unless an earlier
     * call under the matching region already set it.
     */
    public final String SETTING_SIN_TRANS = "h5_sin_trans01";
    public final String SETTING_ENG_TRANS = "h5_eng_trans01";
    public final String SETTING_AUD_TRANS = "h5_aud_trans01";
    public final String SETTING_PARIS_TRANS_SEPA_ADD_PAYEE = "h5_paris_trans_sepa01_add_payee";
    public final String SETTING_SIN_TRANS_ADD_PAYEE = "h5_sin_trans01_add_payee";
    public final String SETTING_ENG_TRANS_ADD_PAYEE = "h5_eng_trans01_add_payee";
    public final String SETTING_AUD_TRANS_ADD_PAYEE = "h5_aud_trans01_add_payee";

    /**
     * Record held in routerMap for one id. As an inner class it reads the router's id and route
     * constants directly in createH5Url, and each instance is tied to the router instance that
     * built it.
     */
    public class ModuleInfo {
        //标识Id
        private String actionId;
        //模块类型
        private ModuleType moduleType;

        /**
         * Set only for NATIVE entries in init. H5 entries leave it null, and routerFragment then
         * returns that null.
         */
        private Class<? extends BaseFragment> fragmentClazz;

        /**
         * Filled by createH5Url, not set directly by init. NATIVE entries never match a branch
         * there, so theirs stays null and routerUrl returns null for them rather than an empty
         * string.
         */
        private String h5Url;

        /**
         * Chooses the H5 route name for this entry's actionId from the current region, stores it
         * in h5Url and returns this, so init can end a builder chain with it. Example: with
         * regionId "7" and actionId "bpay03", the third Australian test matches and h5Url becomes
         * "BocAbroad_AudQueryHistoryList". With regionId "14", the same id matches nothing in that
         * branch.
         */
        public ModuleInfo createH5Url() {
            // Read on every call rather than cached, so routerUrl reflects a region stored after
            // the router was built. The empty string is the fallback passed in, and an empty or
            // unlisted region matches no branch.
            String regionId = ApplicationContext.getStringFromSpf("regionId", "");
            if ("7".equals(regionId)) {//如果是澳洲 分区 拼接路由路径
                // Ids are compared as constant.equals(actionId), so a null actionId simply matches
                // nothing instead of throwing.
                if (BPAY_BILL_PAYMENT.equals(actionId)) {
                    h5Url = URL_AUD_BPAY_PAY;
                } else if (BPAY_SCHEULED_PAYMENT_MANAGEMENT.equals(actionId)) {
                    h5Url = URL_AUD_PAYMENT_MANAGE_LIST;

                } else if (BPAY_HISTOIC_BILL_INQUIRY.equals(actionId)) {
                    h5Url = URL_AUD_SELECT_HISTORY_TIME;

                } else if (BPAY_BILLER_ADDRESS_BOOK.equals(actionId)) {
                    h5Url = URL_AUD_BILLER_ADDRESS_BOOK;
                } else if (SETTING_AUD_TRANS.equals(actionId)) {
                    // The transfer and add-payee ids are resolved per region too, so each regional
                    // transfer id gets a route only while its own region is stored.
                    h5Url = URL_AUD_TRANS;
                } else if (SETTING_AUD_TRANS_ADD_PAYEE.equals(actionId)) {
                    h5Url = URL_AUD_TRANS_ADD_PAYEE;
                }
            } else if ("14".equals(regionId)) {//如果是新加坡分区 拼接路由路径
                // This branch keys on the payment ids, not the bpay ids, so bpay01 to bpay04 get
                // no route while region "14" is stored.
                if (PAYMENT_NEW_BILL_PAYEMENT.equals(actionId)) {
                    h5Url = URL_SIN_BPAY_PAY;

                } else if (PAYMENT_SCHEDULED_BILL_PAYMENT_MANAGEMENT.equals(actionId)) {
                    h5Url = URL_SIN_BILLER_ADDRESS_BOOK;
                } else if (PAYMENT_BILL_PAYMENT_TRANSACTION_INQUIRY.equals(actionId)) {
                    h5Url = URL_SIN_SELECT_HISTORY_TIME;
                } else if (PAYMENT_BILL_PAYEE_LIST.equals(actionId)) {
                    h5Url = URL_SIN_PAYEE_LIST;
                } else if (SETTING_SIN_TRANS.equals(actionId)) {
                    h5Url = URL_SIN_TRANS;
                } else if (SETTING_SIN_TRANS_ADD_PAYEE.equals(actionId)) {
                    h5Url = URL_SIN_TRANS_ADD_PAYEE;
                }

            } else if ("12".equals(regionId)) {//如果是巴黎分区 拼接路由路径
                if (SETTING_PARIS_TRANS_SEPA.equals(actionId)) {
                    // Region "12" handles only the two SEPA ids; any other actionId keeps whatever
                    // h5Url it already had.
                    h5Url = URL_PARIS_TRANS_SEPA;
                } else if (SETTING_PARIS_TRANS_SEPA_ADD_PAYEE.equals(actionId)) {
                    h5Url = URL_PARIS_TRANS_SEPA_ADD_PAYEE;
                }

            } else if ("9".equals(regionId)) {//如果是其他国家分区 拼接路由路径
                // Region "9" handles only the two ENG ids; every other id keeps its current h5Url.
                if (SETTING_ENG_TRANS.equals(actionId)) {
                    h5Url = URL_ENG_TRANS;
                } else if (SETTING_ENG_TRANS_ADD_PAYEE.equals(actionId)) {
                    h5Url = URL_ENG_TRANS_ADD_PAYEE;
                }

            }
            // When no branch matches, h5Url is not cleared. A route set by an earlier call under a
            // different region is therefore returned unchanged.
            return this;
        }

        public String getActionId() {
            return actionId;
        }

        /**
         * Setters return this so that an entry can be built in one chained expression inside
         * routerMap.put.
         */
        public ModuleInfo setActionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public ModuleType getModuleType() {
            return moduleType;
        }

        /**
         * routerActivity switches on this value to pick the host activity, so every registered
         * entry sets it.
         */
        public ModuleInfo setModuleType(ModuleType moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public Class<? extends BaseFragment> getFragmentClazz() {
            return fragmentClazz;
        }

        public ModuleInfo setFragmentClazz(Class<? extends BaseFragment> fragmentClazz) {
            this.fragmentClazz = fragmentClazz;
            return this;
        }

        public String getH5Url() {
            return h5Url;
        }

        /**
         * Unlike the other setters, this returns nothing, and init does not call it. A value set
         * here is overwritten by the next createH5Url call whenever a branch matches.
         */
        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
    }

    //模块容器
    private static Map<String, ModuleInfo> routerMap;

    /**
     * Created on the first getInstance call. Reusing it keeps routerMap from being rebuilt.
     */
    private static BussModuleRouter instance = null;

    /**
     * Lazily creates the router on first use, and later calls return the same object. Because
     * routerMap is filled only by the constructor, each lookup method has to be reached through an
     * instance obtained here.
     */
    public static BussModuleRouter getInstance() {
        if (instance == null) {
            instance = new BussModuleRouter();
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance. Running init here means the map is ready
     * before any lookup.
     */
    private BussModuleRouter() {
        init();
    }

    /**
     * 路由分发Activity
     */
    public Class<? extends Activity> routerActivity(String accId) {
        // An unregistered id yields null info, so targetActivity keeps its initial null and the
        // method returns null. Callers need to check for that before starting an activity.
        ModuleInfo info = routerMap.get(accId);
        Class<? extends Activity> targetActivity = null;

        if (info != null) {
            ModuleType type = info.getModuleType();
            // Each entry put by init sets a module type, so one of the two cases matches for any
            // registered id. H5 modules open in BussWebViewActivity and NATIVE modules in
            // BussFragmentsActivity.
            switch (type) {
                case H5:
                    targetActivity = BussWebViewActivity.class;
                    break;
                case NATIVE:
                    targetActivity = BussFragmentsActivity.class;
                    break;
            }
        }
        return targetActivity;
    }

    /**
     * 路由分发Fragment
     */
    public Class<? extends BaseFragment> routerFragment(String accId) {
        ModuleInfo info = routerMap.get(accId);
        // Gives the fragment class only for NATIVE entries; H5 entries and unknown ids both give
        // null. Example: "credit04" gives PastStatementFragment.class.
        return info != null ? info.getFragmentClazz() : null;
    }

    /**
     * 路由分发H5 Url
     */
    public String routerUrl(String accId) {
        ModuleInfo info = routerMap.get(accId);
        // The empty string is what an unknown id returns.
        String url = "";
        if (info != null) {
            // Recomputes the route from the region stored now, so the value built during init is
            // refreshed. Example: after regionId becomes "12", "h5_paris_trans_sepa01" gives
            // "BocAbroad_ParisTransSepa".
            url = info.createH5Url().getH5Url();
        }
        return url;
    }

    /**
     * 初始化所有模块路由
     */
    private void init() {
        // Fills the map once, when the single instance is built, so the createH5Url calls below
        // use the region stored at that moment. put overwrites on a repeated key, and some id
        // constants share values. DEBIT_CARD_SERVICE and REPORT_LOSS_CANCEL_LOSS_REPORTING are
        // both "debit01", and DEBIT_CARD_MANAGEMENT and TRANSACTION_LIMIT_SETTING are both
        // "debit02". Looking up the first id of each pair therefore reaches LossOfCardFregment and
        // TransactionLimitSettingFragment.
        routerMap = new HashMap<>();
        //账户概览
        routerMap.put(ACC_ACCOUNTS_OVERVIEW, new ModuleInfo()
                .setActionId(ACC_ACCOUNTS_OVERVIEW)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(AccountsOverViewFragment.class));
        //交易明细
        routerMap.put(ACC_TRANSACTION_DETAILS, new ModuleInfo()
                .setActionId(ACC_TRANSACTION_DETAILS)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(TransactionDetailsFregment.class));
        //账户管理
        routerMap.put(ACC_ACCOUNTS_MANAGEMENT, new ModuleInfo()
                .setActionId(ACC_ACCOUNTS_MANAGEMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(AccountsManagementFragment.class));
        //澳洲BPAY缴费
        routerMap.put(BPAY_BILL_PAYMENT, new ModuleInfo()
                .setActionId(BPAY_BILL_PAYMENT)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //澳洲bPay预约支付管理
        routerMap.put(BPAY_SCHEULED_PAYMENT_MANAGEMENT, new ModuleInfo()
                .setActionId(BPAY_SCHEULED_PAYMENT_MANAGEMENT)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //bpay历史账单查询
        routerMap.put(BPAY_HISTOIC_BILL_INQUIRY, new ModuleInfo()
                .setActionId(BPAY_HISTOIC_BILL_INQUIRY)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //Bpay地址簿管理
        routerMap.put(BPAY_BILLER_ADDRESS_BOOK, new ModuleInfo()
                .setActionId(BPAY_BILLER_ADDRESS_BOOK)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //新加坡新建账单支付
        routerMap.put(PAYMENT_NEW_BILL_PAYEMENT, new ModuleInfo()
                .setActionId(PAYMENT_NEW_BILL_PAYEMENT)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //新加坡账单支付管理
        routerMap.put(PAYMENT_SCHEDULED_BILL_PAYMENT_MANAGEMENT, new ModuleInfo()
                .setActionId(PAYMENT_SCHEDULED_BILL_PAYMENT_MANAGEMENT)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //新加坡账单支付交易查询
        routerMap.put(PAYMENT_BILL_PAYMENT_TRANSACTION_INQUIRY, new ModuleInfo()
                .setActionId(PAYMENT_BILL_PAYMENT_TRANSACTION_INQUIRY)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //新加坡账单户名管理
        routerMap.put(PAYMENT_BILL_PAYEE_LIST, new ModuleInfo()
                .setActionId(PAYMENT_BILL_PAYEE_LIST)
                .setModuleType(ModuleType.H5)
                .createH5Url());

        //转账汇款
        routerMap.put(TRAN_TRANSFER_REMITTANCE, new ModuleInfo()
                .setActionId(TRAN_TRANSFER_REMITTANCE)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(TransferRemitFragment.class));

        // 预约转账管理
        routerMap.put(TRAN_SCHEDULED_TRANSACTION_MANAGEMENT, new ModuleInfo()
                .setActionId(TRAN_SCHEDULED_TRANSACTION_MANAGEMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(STMQueryFragment.class));
        // 网银交易查询
        routerMap.put(TRAN_INTERNET_BANKING_TRANSACTION_INQUIRE_, new ModuleInfo()
                .setActionId(TRAN_INTERNET_BANKING_TRANSACTION_INQUIRE_)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(InternetBankingTransactionInquireFragment.class));
        // 收款人管理
        routerMap.put(TRAN_PAYEE_MANAGEMENT,  new ModuleInfo()
                .setActionId(TRAN_PAYEE_MANAGEMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(PayeeManagementFragment.class));

        //巴黎SEPA转账
        routerMap.put(SETTING_PARIS_TRANS_SEPA, new ModuleInfo()
                .setActionId(SETTING_PARIS_TRANS_SEPA)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //巴黎addPayee
        routerMap.put(SETTING_PARIS_TRANS_SEPA_ADD_PAYEE, new ModuleInfo()
                .setActionId(SETTING_PARIS_TRANS_SEPA_ADD_PAYEE)
                .setModuleType(ModuleType.H5)
                .createH5Url());

        //新加坡转账
        routerMap.put(SETTING_SIN_TRANS, new ModuleInfo()
                .setActionId(SETTING_SIN_TRANS)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //新加坡addPayee
        routerMap.put(SETTING_SIN_TRANS_ADD_PAYEE, new ModuleInfo()
                .setActionId(SETTING_SIN_TRANS_ADD_PAYEE)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //其他国家转账
        routerMap.put(SETTING_ENG_TRANS, new ModuleInfo()
                .setActionId(SETTING_ENG_TRANS)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //其他国家addPayee
        routerMap.put(SETTING_ENG_TRANS_ADD_PAYEE, new ModuleInfo()
                .setActionId(SETTING_ENG_TRANS_ADD_PAYEE)
                .setModuleType(ModuleType.H5)
                .createH5Url());

        //澳洲转账
        routerMap.put(SETTING_AUD_TRANS, new ModuleInfo()
                .setActionId(SETTING_AUD_TRANS)
                .setModuleType(ModuleType.H5)
                .createH5Url());
        //澳洲addPayee
        routerMap.put(SETTING_AUD_TRANS_ADD_PAYEE, new ModuleInfo()
                .setActionId(SETTING_AUD_TRANS_ADD_PAYEE)
                .setModuleType(ModuleType.H5)
                .createH5Url());


        //信用卡信息总览
        routerMap.put(CREDIT_CARD_OVERVIEW, new ModuleInfo()
                .setActionId(CREDIT_CARD_OVERVIEW)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(CredCardOverFragment.class));
        //信用卡查询过往对账单
        routerMap.put(CREDIT_CARD_PAST_STATEMENT, new ModuleInfo()
                .setActionId(CREDIT_CARD_PAST_STATEMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(PastStatementFragment.class));
        //信用卡还款设置
        routerMap.put(CREDIT_CARD_REPAYMENT_SETTING, new ModuleInfo()
                .setActionId(CREDIT_CARD_REPAYMENT_SETTING)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(CreditardRepaySettingFragment.class));
        //信用卡还款
        routerMap.put(CREDIT_CARD_REPAYMENT, new ModuleInfo()
                .setActionId(CREDIT_CARD_REPAYMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(CreditCardRepaymentFragment.class));
        //信用卡信息
        routerMap.put(CREDIT_ACCOUNT_INFOMATION, new ModuleInfo()
                .setActionId(CREDIT_ACCOUNT_INFOMATION)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(AccountInfomationFragment.class));
        //信用卡当前对账单
        routerMap.put(CREDIT_OUTSTANDING_STATEMENT, new ModuleInfo()
                .setActionId(CREDIT_OUTSTANDING_STATEMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(OutStandindStatementFragment.class));
        //分期历史账务查询
        routerMap.put(CREDIT_INSTALLMENT_HISTORY_INQUIRY, new ModuleInfo()
                .setActionId(CREDIT_INSTALLMENT_HISTORY_INQUIRY)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(InstallmentHistoryInquiryFragment.class));

        //开立定期存款
        routerMap.put(TERM_OPERN_TERM_DEPOSIT, new ModuleInfo()
                .setActionId(TERM_OPERN_TERM_DEPOSIT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(OpenTermDepositFragment.class));
        //转让定期存款
        routerMap.put(TERM_TRANSFER_TERM_DEPOSIT, new ModuleInfo()
                .setActionId(TERM_TRANSFER_TERM_DEPOSIT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(TransferTermDepositFragment.class));
        //支票
        //止付支票
        routerMap.put(CHECK_STOP_CHECK_PAYMENT, new ModuleInfo()
                .setActionId(CHECK_STOP_CHECK_PAYMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(CheckStopPaymentFragment.class));
        //账户对账
        routerMap.put(SETTING_ACCOUNT_NUMBER_COMPARISON, new ModuleInfo()
                .setActionId(SETTING_ACCOUNT_NUMBER_COMPARISON)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(AccountNumberComparisonFragment.class));
        //服务记录查询
        routerMap.put(SETTING_SERVICE_RECORDS, new ModuleInfo()
                .setActionId(SETTING_SERVICE_RECORDS)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(ServiceRecordsQueryFragment.class));
        //账户管家
        routerMap.put(GLOBAL_ACCOUNT_MANAGEMENT, new ModuleInfo()
                .setActionId(GLOBAL_ACCOUNT_MANAGEMENT)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(GlobalMangerFragment.class));
        //修改密码
        routerMap.put(SETTING_CHANGE_PASSWORD, new ModuleInfo()
                .setActionId(SETTING_CHANGE_PASSWORD)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(ModifyPasswordFromServiceSetting.class));
        //挂失/撤销挂失
        routerMap.put(REPORT_LOSS_CANCEL_LOSS_REPORTING, new ModuleInfo()
                .setActionId(REPORT_LOSS_CANCEL_LOSS_REPORTING)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(LossOfCardFregment.class));
        // 交易限额设置
        routerMap.put(TRANSACTION_LIMIT_SETTING, new ModuleInfo()
                .setActionId(TRANSACTION_LIMIT_SETTING)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(TransactionLimitSettingFragment.class));
        // 手机银行购汇短信服务
        routerMap.put(SMS_SERVICE, new ModuleInfo()
                .setActionId(SMS_SERVICE)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(SMSServiceFragment.class));
        // 关联银行账户
        routerMap.put(LINK_BANK_ACCOUNTS, new ModuleInfo()
                .setActionId(LINK_BANK_ACCOUNTS)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(LinkBankAccountsFragment.class));
        //境外用卡
        routerMap.put(OVERSEAS_USE, new ModuleInfo()
                .setActionId(OVERSEAS_USE)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(OverSeasUseFragment.class));
        // 消费提醒
        routerMap.put(BILLING_SERVICE, new ModuleInfo()
                .setActionId(BILLING_SERVICE)
                .setModuleType(ModuleType.NATIVE)
                .setFragmentClazz(BillingServiceFragment.class));

    }

}
