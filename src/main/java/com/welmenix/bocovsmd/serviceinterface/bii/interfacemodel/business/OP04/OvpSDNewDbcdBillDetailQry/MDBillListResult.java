/*
 * Holds one row of a transaction-detail list. MDOvpSDNewDbcdBillDetailQryResult creates one
 * instance for each element of its billList array and fills it through parserJSONObject. All nine
 * values are kept as raw strings, the amounts and balance included, so no number or date parsing
 * happens here. The class has getters and no setters, so its values change only through
 * parserJSONObject.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillDetailQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 查询交易明细
 */
public class MDBillListResult implements ParserJSONObject {
    /**
     * json must not be null, because it is dereferenced directly. A key missing from the object
     * leaves an empty string in that field, not null.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        this.transDate = json.optString(TRANSDATE);
        this.postDate = json.optString(POSTDATE);
        this.cardNo = json.optString(CARDNO);
        this.accountNo = json.optString(ACCOUNTNO);
        this.currencyCode = json.optString(CURRENCYCODE);
        this.remark = json.optString(REMARK);
        // Debits and credits go into separate fields instead of one signed amount, so a caller
        // that wants a net movement has to combine the two strings itself.
        this.withdrawalsAmount = json.optString(WITHDRAWALSAMOUNT);
        this.depositsAmount = json.optString(DEPOSITSAMOUNT);
        this.balance = json.optString(BALANCE);
    }

    private static final String TRANSDATE = "transDate";
    private static final String POSTDATE = "postDate";
    private static final String CARDNO = "cardNo";
    private static final String ACCOUNTNO = "accountNo";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String REMARK = "remark";
    private static final String WITHDRAWALSAMOUNT = "withdrawalsAmount";
    private static final String DEPOSITSAMOUNT = "depositsAmount";
    private static final String BALANCE = "balance";

    private static final long serialVersionUID = 1L;
    /**
     * None of these fields is converted here; a caller that needs dates or numbers must parse
     * these strings itself.
     */
    private String transDate;//交易日期
    private String postDate;//记账日期
    private String cardNo;//卡号
    private String accountNo;//账户/卡号
    private String currencyCode;//币种
    private String remark;//摘要
    private String withdrawalsAmount;//借方，支出
    private String depositsAmount;//贷方，收入
    private String balance;//余额
    public String getTransDate() {
        return transDate;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getWithdrawalsAmount() {
        return withdrawalsAmount;
    }

    public String getDepositsAmount() {
        return depositsAmount;
    }

    public String getBalance() {
        return balance;
    }
}
