package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

/**
 * 收款人管理校验规则的标识
 */
public class PayeeManagementRegexConst {
    /**中行账户：账户名称*/
    final static  String BOPAYEEENNAME ="boPayeeEnName" ;
    /**中行账户：账号 巴黎*/
    final static String BOACCOUNTNUMBERPARIS="boAccountNumberParis";
    /**中行账户：账号 */
    final static String BOACCOUNTNUMBER="boAccountNumber";

    /**跨行账户：名称*/
    final static String CTPAYEEACCTNAME ="ctPayeeAcctName" ;
    /** 跨行账户：账号 */
    final static String CTPAYEEACCTNO="ctPayeeAcctno";
    /**跨行账户：手机号 */
    final static String CTPAYEEMOBILE="ctPayeeMobile";
    /**跨行账户：SWIFT查询 */
    final static String CTSWIFTINQUIRE="ctSwiftInquire";
    /**跨行账户：银行名称查询  */
    final static String CTBANKNAMEINQUIRE="ctBanknameInquire";
    /**跨行账户：SWIFT输入  */
    final static String CTSWIFTINPUT="ctSwiftInput";
    /**人民币汇出：账户名称 */
    final static String RMBRPAYEEACCTNAME="rmbrPayeeAcctName";
    /**人民币汇出：账户 */
    final static String RMBRPAYEEACCTNO="rmbrPayeeAcctno";
    /**人民币汇出：手机号   */
    final static String RMBRPAYEEMOBILE="rmbrPayeeMobile";
    /**人民币汇出：身份证号   */
    final static String RMBRPAYEEIDNUM="rmbrPayeeIdnum";
}
