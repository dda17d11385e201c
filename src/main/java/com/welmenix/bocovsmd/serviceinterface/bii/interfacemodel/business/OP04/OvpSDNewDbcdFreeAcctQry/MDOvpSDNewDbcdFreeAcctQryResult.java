/*
 * Parses the response to the free-account query. parserResult turns the JSON text into
 * acctDebitNum and a list of MDSDNewNoDebitAcctListResult entries, one built for each element of
 * the noDebitAcctList array. Callers then read both values through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdFreeAcctQry;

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
 *查询可进行双币双免或免密免签业务的账户
 *
 *
 */
public class MDOvpSDNewDbcdFreeAcctQryResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    
    //JSON字段
    private static final String ACCTDEBITNUM = "acctDebitNum";
    
    private static final String NODEBITACCTLIST = "noDebitAcctList";
    
    //JSON字段
    private String acctDebitNum;
    
    //JSON字段
    private List<MDSDNewNoDebitAcctListResult> noDebitAcctList = new ArrayList<MDSDNewNoDebitAcctListResult>();
    
    @Override
    public void parserResult(String result)
    {

        try
        {
            // A null or empty result skips parsing, which leaves acctDebitNum null and the list
            // unchanged.
            if (!TextUtils.isEmpty(result))
            {
                JSONObject jsonObject = new JSONObject(result);
                
                // optString gives "" when the key is absent, so after a successful parse
                // acctDebitNum is not null.
                acctDebitNum = jsonObject.optString(ACCTDEBITNUM);
                
                JSONArray transListJSONArray = jsonObject.optJSONArray(NODEBITACCTLIST);
                // optJSONArray returns null when the key is missing or does not hold an array, and
                // in that case the list is left as it was.
                if (transListJSONArray != null)
                {
                    MDSDNewNoDebitAcctListResult transListModel;
                    for (int i = 0; i < transListJSONArray.length(); i++)
                    {
                        transListModel = new MDSDNewNoDebitAcctListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        // Entries are appended without clearing the list first, so parsing a
                        // second response adds to the earlier entries. A three-element array grows
                        // the list by three.
                        noDebitAcctList.add(transListModel);
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // A malformed string makes the JSONObject constructor throw. The error is only logged,
            // and the fields keep their previous values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDSDNewNoDebitAcctListResult> getNoDebitAcctList() {
        return noDebitAcctList;
    }

    public void setNoDebitAcctList(List<MDSDNewNoDebitAcctListResult> noDebitAcctList) {
        this.noDebitAcctList = noDebitAcctList;
    }

    public String getAcctDebitNum() {
        return acctDebitNum;
    }

    public void setAcctDebitNum(String acctDebitNum) {
        this.acctDebitNum = acctDebitNum;
    }
    

}
