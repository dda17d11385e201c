package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.activity;

/**
 * @Description: 静态化变量
 */
public class BillingServiceRegexConst {
    // 账单提供服务代码
    public static final String OVS_DCS_BS_CODE = "ovs_dcs_bs_code";
    // 账单邮寄目的地国家
    public static final String OVS_DCS_BS_COUNTRY = "ovs_dcs_bs_country";
    // 账单邮寄目的地城市
    public static final String OVS_DCS_BS_CITY = "ovs_dcs_bs_city";

    // 账单邮寄目的地详细地址
    public static final String DCS_BS_FULL = "dcs_bs_full";
}
