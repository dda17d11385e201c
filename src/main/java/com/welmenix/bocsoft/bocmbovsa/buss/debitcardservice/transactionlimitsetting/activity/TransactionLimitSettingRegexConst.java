/*
 * Two string constants for the limit-setting screens; both hold the identical key value.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.activity;

/**
 * 借记卡交易限额设置 常量
 */
public class TransactionLimitSettingRegexConst {
    public static final String DBCD_SMS_DAYMOUNTCODE = "ovs_dcs_ss_daymountcode";
    public static final String OVS_DCS_SS_DAYMOUNTCODE = "ovs_dcs_ss_daymountcode";
}
