/*
 * Reads the reply of the credit-card repayment transfer into five strings. parserResult takes the
 * raw response text and copies currency, amount, status, transaction id and time from the
 * top-level JSON keys. The getters expose these values and the setters overwrite them. All values
 * stay as text, so a caller checking the status compares it as a string, not a number.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffTrans;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信用卡归还结果对象
 */
public class MDOvpCrcdPayOffTransResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    // 币种 自动还款币种CNY-人民币USD-美元
    public static final String CURRENCYCODE = "currencyCode";
    // 金额 格式为x.xx
    public static final String AMOUNT = "amount";
    // 转账状态 示意0=转账成功 其它=转账失败
    public static final String STATUS = "status";
    // 转账流水 后台返回的流水号
    public static final String TRANSID = "transId";
    // 转账时间
    public static final String TRANSTIME = "transTime";

    private String currencyCode;
    private String amount;
    private String status;
    private String transId;
    private String transTime;

    @Override
    public void parserResult( String result ) {
        try{
            // Null or empty input returns without touching the fields, which keep their earlier
            // values, or null on a new object.
            if(!TextUtils.isEmpty(result)){
                // Only this constructor can throw. The catch logs and swallows the error, so bad
                // JSON also leaves every field unchanged.
                JSONObject resultMeat = new JSONObject(result);
                // A missing key becomes "" through optString, so callers cannot tell an absent
                // value from an empty one.
                currencyCode  = resultMeat.optString(CURRENCYCODE);
                amount  = resultMeat.optString(AMOUNT);
                status  = resultMeat.optString(STATUS);
                transId = resultMeat.optString(TRANSID);
                transTime = resultMeat.optString(TRANSTIME);
            }
        }catch( JSONException e ){
            LogUtil.i( Log.getStackTraceString( e ) );
        }

    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setCurrencyCode( String currencyCode ) {
        this.currencyCode = currencyCode;
    }

    public void setAmount( String amount ) {
        this.amount = amount;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public void setTransId( String transId ) {
        this.transId = transId;
    }

    public void setTransTime( String transTime ) {
        this.transTime = transTime;
    }
}
