/*
 * Plain data holder for one bill detail row. It has account and card numbers, trade and posting
 * dates, a remark, a currency code, deposit and withdrawal amounts and a balance. All of them are
 * public string fields with no accessors.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry;

public class BillListResult {
    /**
     账户信息：账号
     */
    public String accountNo;
    /**
     卡号
     */
    public String cardNo;
    /**
     交易日
     */
    public String transDate;
    /**
     入帐日
     */
    public String postDate;
    /**
     摘要
     */
    public String remark;
    /**
     币种代码
     */
    public String currencyCode;
    /**
     本方金额（存入）
     */
    public String depositsAmount;
    /**
     本方金额(支取）
     */
    public String withdrawalsAmount;
    /**
     余额
     */
    public String balance;
}
