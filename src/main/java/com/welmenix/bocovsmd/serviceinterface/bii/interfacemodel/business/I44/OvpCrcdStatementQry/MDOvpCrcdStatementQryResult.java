/*
 * Parses the credit-card statement query reply into a record count and a list of transaction
 * entries. parserResult reads the count as text. It then builds one MDCrcdTransListResult per
 * element of the transaction array and hands each element to that object's parserJSONObject. The
 * list starts empty on a new object, so getCrcdTransList returns an empty list, not null, when
 * nothing was parsed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信用卡账单查询响应对象
 */
public class MDOvpCrcdStatementQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    //-------------response字段-------------
    // 记录条数
    private static final String RECORDNUMBER = "recordNumber";
    // 信用卡交易记录
    private static final String CRCDTRANSLIST = "crcdTransList";

    /**信用卡账单查询记录条数*/
    private String recordNumber;
    /**信用卡账单查询列表*/
    private List<MDCrcdTransListResult> crcdTransList = new ArrayList< MDCrcdTransListResult >();

    @Override
    public void parserResult( String result ) {
        try{
            if(!TextUtils.isEmpty(result)){
                JSONObject resultMeat = new JSONObject(result);
                //交易记录条数
                recordNumber = resultMeat.optString(RECORDNUMBER);

                JSONArray transListJSONArray = resultMeat.optJSONArray(CRCDTRANSLIST);
                // optJSONArray gives null when the key is missing or is not an array; the list
                // then stays as it was.
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        JSONObject JSONObject = transListJSONArray.optJSONObject(i);
                        MDCrcdTransListResult transListModel = new MDCrcdTransListResult();
                        transListModel.parserJSONObject(JSONObject);
                        // Entries are appended to the existing list, which is not cleared first,
                        // so parsing twice into the same object keeps both sets.
                        crcdTransList.add(transListModel);
                    }
                }
            }
        }catch( JSONException e ){
            LogUtil.i( Log.getStackTraceString( e ) );
        }

    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber( String recordNumber ) {
        this.recordNumber = recordNumber;
    }



    public List<MDCrcdTransListResult> getCrcdTransList() {
        return crcdTransList;
    }

    public void setCrcdTransList( List<MDCrcdTransListResult> crcdTransList ) {
        this.crcdTransList = crcdTransList;
    }
}
