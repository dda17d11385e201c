/*
 * Parses the OvpDbcdSubAcctListQry reply, which holds four customer-level strings and a
 * subAcctList array. parserResult reads the top-level fields with optString, then builds one
 * MDDbcdSubAcctResult per array element and appends it to subAcctList. getSubAcctList returns the
 * internal list itself, so callers see later additions.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpDbcdSubAcctListQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * json字段名
     */
    private static final String PRODUCTNAME = "productName";
    private static final String CUSTOMERTYPE = "customerType";
    private static final String CUSTOMERNO = "customerNo";
    private static final String CUSTNAME = "custName";
    private static final String SUBACCTLIST = "subAcctList";

    /**
     * The list is created once and never cleared, so calling parserResult twice on the same object
     * appends the second reply's entries after the first reply's.
     */
    private List<MDDbcdSubAcctResult> subAcctList = new ArrayList<>();

    /**
     * The four strings default to "", so a null or empty result leaves them empty rather than
     * null.
     */
    private String productName = "";
    private String customerType = "";
    private String customerNo = "";
    private String custName = "";

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public List<MDDbcdSubAcctResult> getSubAcctList() {
        return subAcctList;
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject o = new JSONObject(result);

                productName = o.optString(PRODUCTNAME);   //字段名称
                customerType = o.optString(CUSTOMERTYPE);   //字段名称
                customerNo = o.optString(CUSTOMERNO);   //字段名称
                custName = o.optString(CUSTNAME);   //字段名称

                // 子账户列表
                JSONArray transListJSONArray = o.optJSONArray(SUBACCTLIST);//json字段名称
                // A missing subAcctList key makes optJSONArray return null, and the list then
                // stays as it was.
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MDDbcdSubAcctResult transListModel = new MDDbcdSubAcctResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        subAcctList.add(transListModel);
                        Log.d("feib", "------>transListModel" + transListModel.getAccountNumber());
                        Log.d("feib", "------>accList" + subAcctList.get(i).getAccountNumber());
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON throws in the constructor before any field is set and is only logged,
            // so the object keeps its previous values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

}
