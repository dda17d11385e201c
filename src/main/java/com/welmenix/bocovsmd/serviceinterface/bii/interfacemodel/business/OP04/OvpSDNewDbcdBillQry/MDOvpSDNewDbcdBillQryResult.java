/*
 * Parses the reply of the bill-summary query into thirteen string fields. These cover the billing
 * cycle day, currency, card and account numbers and types, bill number, account name, three
 * address lines, postal code and tax number. parserResult reads every field with optString, so a
 * key missing from a valid reply becomes an empty string. Callers read the values only through the
 * getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询账单
 */
public class MDOvpSDNewDbcdBillQryResult extends MABIIBaseResultResModel {

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty reply is skipped, so every field keeps its prior value, which is
            // null on a new object.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                this.cycleDay = jsonObject.optString(CYCLEDAY);
                this.currencyCode = jsonObject.optString(CURRENCYCODE);
                this.cardNo = jsonObject.optString(CARDNO);
                this.accountNo = jsonObject.optString(ACCOUNTNO);
                this.accountType = jsonObject.optString(ACCOUNTTYPE);
                this.cardType = jsonObject.optString(CARDTYPE);
                this.billNo = jsonObject.optString(BILLNO);
                this.accountName = jsonObject.optString(ACCOUNTNAME);
                this.address1 = jsonObject.optString(ADDRESS1);
                this.address2 = jsonObject.optString(ADDRESS2);
                // The value goes into the capitalised field Address3, which getAddress3 returns.
                this.Address3 = jsonObject.optString(ADDRESS3);
                this.postalCode = jsonObject.optString(POSTALCODE);
                this.taxNo = jsonObject.optString(TAXNO);
            }
        } catch (JSONException e) {
            // A parse failure happens in the JSONObject constructor before any field is set, so
            // all fields stay unchanged. The exception is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    private static final String CYCLEDAY = "cycleDay";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String CARDNO = "cardNo";
    private static final String ACCOUNTNO = "accountNo";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String CARDTYPE = "cardType";
    private static final String BILLNO = "billNo";
    private static final String ACCOUNTNAME = "accountName";
    private static final String ADDRESS1 = "address1";
    private static final String ADDRESS2 = "address2";
    /**
     * JSON keys are case-sensitive and this key is capitalised, unlike address1 and address2. The
     * reply must use this exact spelling, or the third address line becomes an empty string.
     */
    private static final String ADDRESS3 = "Address3";
    private static final String POSTALCODE = "postalCode";
    private static final String TAXNO = "taxNo";

    private static final long serialVersionUID = 1L;
    /**
     * The cycle day is kept as a raw string, not a number, so a caller that does date arithmetic
     * must parse it.
     */
    private String cycleDay;//账单日
    private String currencyCode;//币种
    private String cardNo;//卡号
    private String accountNo;//账户/卡号
    private String accountType;//账户类型
    private String cardType;//卡号类型
    private String billNo;//账单号
    private String accountName;//账户名称
    private String address1;//地址1
    private String address2;//地址2
    private String Address3;//地址3
    private String postalCode;//邮编
    /**
     * The tax number is stored exactly as received, with no format check.
     */
    private String taxNo;//纳税人识别号

    public String getCycleDay() {
        return cycleDay;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getTaxNo() {
        return taxNo;
    }
}
