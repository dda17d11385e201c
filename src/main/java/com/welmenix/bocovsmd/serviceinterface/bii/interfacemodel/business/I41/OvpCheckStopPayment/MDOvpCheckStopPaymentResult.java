/*
 * Parses the response of the stop-payment check into three strings: fee account number, currency
 * code and transaction fee. parserResult fills them from the JSON text. A body that is not valid
 * JSON prints a stack trace and leaves all three fields unchanged, because only the JSONObject
 * constructor can throw here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPayment;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCheckStopPaymentResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /**
     * The constant name differs from the key it holds, "feeAcctNum".
     */
    private static final String FEEACCNUM="feeAcctNum";
    private static final String CURRENCYCODE="currencyCode";
    private static final String TRANSFEE="transFee";

    //转出账户
    private String feeAcctNum;
    //币种
    private String currencyCode;
    //手续费
    private String transFee;
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty result skips parsing and leaves the fields null. Keys missing from a
            // valid body become empty strings through optString.
            if (!TextUtils.isEmpty(result))
            {
                JSONObject responeseObj=new JSONObject(result);
                feeAcctNum=responeseObj.optString(FEEACCNUM);
                currencyCode=responeseObj.optString(CURRENCYCODE);
                transFee=responeseObj.optString(TRANSFEE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getFeeAcctNum() {
        return feeAcctNum;
    }

    public void setFeeAcctNum(String feeAcctNum) {
        this.feeAcctNum = feeAcctNum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The fee is kept as the server's string, not parsed as a number.
     */
    public String getTransFee() {
        return transFee;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }
}
