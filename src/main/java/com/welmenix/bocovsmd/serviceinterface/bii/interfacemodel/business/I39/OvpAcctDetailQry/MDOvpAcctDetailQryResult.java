/*
 * Parses the overseas remittance account detail reply. parserResult reads three scalar fields
 * (accountNumber, accountNickName and recordNumber), then turns each object of "acctDetailList"
 * into an MDPsnAcctDetailList and each object of "resultList" into an MDOvpResultList, each of
 * which fills itself through parserJSONObject. Both lists start empty in the constructor and are
 * only appended to, so callers read everything through the getters after one parse.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组A 接口：I39
 * 功能：境外汇款账户明细查询（境外汇款详情）
 */
public class MDOvpAcctDetailQryResult extends MABIIBaseResultResModel {

    private String accountNumber;
    private String accountNickName;
    private String recordNumber;
    private List<MDPsnAcctDetailList> acctDetailList;
    private List<MDOvpResultList>  resultList;

    private static final long serialVersionUID = 1L;

    public MDOvpAcctDetailQryResult() {
        super();
        acctDetailList = new ArrayList<>();
        resultList=new ArrayList<>();
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // optString gives an empty string for an absent key; recordNumber is kept as text
                // and is not checked against the size of either list.
                accountNumber=jsonObject.optString("accountNumber");
                accountNickName=jsonObject.optString("accountNickName");
                recordNumber=jsonObject.optString("recordNumber");


                // A missing or non-array "acctDetailList" is skipped, and parsing moves on to
                // "resultList".
                JSONArray jsonArray = jsonObject.optJSONArray("acctDetailList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MDPsnAcctDetailList  psnAcctDetailList =new  MDPsnAcctDetailList ();
                        // getJSONObject throws if an element is not an object, which abandons the
                        // rest of this list and all of "resultList"; the scalar fields set above
                        // keep their values.
                        psnAcctDetailList.parserJSONObject(jsonArray.getJSONObject(i));
                        acctDetailList.add(psnAcctDetailList);
                    }
                }


                JSONArray   jsonResultList=jsonObject.optJSONArray("resultList");
                if(jsonResultList !=null){
                    for(int i = 0;i<jsonResultList.length();i++){
                        MDOvpResultList mdOvpResultList = new MDOvpResultList();
                        mdOvpResultList.parserJSONObject(jsonResultList.getJSONObject(i));
                        resultList.add(mdOvpResultList);
                    }
                }

            }
        } catch (JSONException e) {
            // The error is only printed; entries already appended remain, so a failed parse can
            // leave partly filled lists.
            e.printStackTrace();
        }
    }


    public List<MDOvpResultList> getResultList() {
        return resultList;
    }

    public void setResultList(List<MDOvpResultList> resultList) {
        this.resultList = resultList;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<MDPsnAcctDetailList> getAcctDetailList() {
        return acctDetailList;
    }

    public void setAcctDetailList(List<MDPsnAcctDetailList> acctDetailList) {
        this.acctDetailList = acctDetailList;
    }
}
