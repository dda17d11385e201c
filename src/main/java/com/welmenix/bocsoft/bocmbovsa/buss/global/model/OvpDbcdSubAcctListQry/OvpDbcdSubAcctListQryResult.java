/*
 * Holds the sub-account list reply: a list of DbcdSubAcctResult rows plus four strings about the
 * product and customer. The list starts as an empty ArrayList, so getSubAcctList returns null only
 * after setSubAcctList was given null. The four strings have no default and return null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Debit card sub-account list query, reply.
 */
public class OvpDbcdSubAcctListQryResult extends BaseResultModel {

    /**
     * DbcdSubAcctResult is named because the list's element type is erased at runtime. The setter
     * replaces the list itself, so a list passed in is shared, not copied.
     */
    @ListItemType(instantiate = DbcdSubAcctResult.class)
    private List<DbcdSubAcctResult> subAcctList = new ArrayList<DbcdSubAcctResult>();

    private String productName;

    private String customerType;

    private String customerNo;

    private String custName;

    public List<DbcdSubAcctResult> getSubAcctList() {
        return subAcctList;
    }

    public void setSubAcctList(List<DbcdSubAcctResult> subAcctList) {
        this.subAcctList = subAcctList;
    }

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
}
