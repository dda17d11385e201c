/*
 * Holds the reply of the credit-card auto-repayment agreement query as four strings. The caller
 * passes the raw response text to parserResult, which fills the fields from top-level JSON keys.
 * The getters read the fields back, and the setters let other code overwrite them. Nothing is
 * checked or converted, so the repay-mode and account codes stay exactly as the server sent them.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信用卡约定信息查询接口对象响应对象
 */
public class MDOvpCrcdPayOffQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    //-------------response字段-------------
    // 自动还款模式 01-全额还款;02-最小还款
    private static final String CRCDAUTOREPAYMODE = "crcdAutoRepayMode";
    // 还款账号id
    private static final String REPAYACCTID = "repayAcctId";
    // 支付币种 RMB还款币种人名币，USD为美元
    private static final String PAYCUR = "payCur";
    // 自动还款账户 04-本行;05 －他行
    private static final String AUTOREPAYMODE = "autoRepayMode";

    private String crcdAutoRepayMode;
    private String repayAcctId;
    private String payCur;
    private String autoRepayMode;

    @Override
    public void parserResult( String result ) {
        try{
            // Null or empty text returns at once and leaves every field as it was, which is null
            // on a fresh object.
            if(!TextUtils.isEmpty(result)){
                // Malformed JSON throws here, before any field is assigned, so after the catch all
                // four fields are unchanged.
                JSONObject resultMeat = new JSONObject(result);
                // optString yields an empty string for a missing key, so a partial reply gives ""
                // rather than null.
                crcdAutoRepayMode  = resultMeat.optString(CRCDAUTOREPAYMODE);
                repayAcctId  = resultMeat.optString(REPAYACCTID);
                payCur  = resultMeat.optString(PAYCUR);
                autoRepayMode  = resultMeat.optString(AUTOREPAYMODE);
            }
        }catch( JSONException e ){
            LogUtil.i( Log.getStackTraceString( e ) );
        }

    }

    public String getCrcdAutoRepayMode() {
        return crcdAutoRepayMode;
    }

    public void setCrcdAutoRepayMode( String crcdAutoRepayMode ) {
        this.crcdAutoRepayMode = crcdAutoRepayMode;
    }

    public String getRepayAcctId() {
        return repayAcctId;
    }

    public void setRepayAcctId( String repayAcctId ) {
        this.repayAcctId = repayAcctId;
    }

    public String getPayCur() {
        return payCur;
    }

    public void setPayCur( String payCur ) {
        this.payCur = payCur;
    }

    public String getAutoRepayMode() {
        return autoRepayMode;
    }

    public void setAutoRepayMode( String autoRepayMode ) {
        this.autoRepayMode = autoRepayMode;
    }
}
