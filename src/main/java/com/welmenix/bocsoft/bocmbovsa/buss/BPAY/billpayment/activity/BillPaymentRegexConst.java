/*
 * Holds five package-private String constants naming the bill payment amount, biller company code,
 * personalised bill name, customer reference number and bill description fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.activity;

public class BillPaymentRegexConst {

    //缴费金额
    static final String BP_PAYMENTAMOUNT = "bp_paymentamount";
    //缴费公司代码
    static final String BP_CODEOFBILLCOMPANY = "bp_codeofbillcompany";
    //账单个性化名称
    static final String BP_PERSONALISEDBILLNAME = "bp_personalisedbillname";
    //客户参考号
    static final String BP_CUSTOMERREFERENCENO = "bp_customerreferenceno";
    //账单说明
    static final String BP_BILLPAYMENTDESCRIPTION = "bp_billpaymentdescription";


}
