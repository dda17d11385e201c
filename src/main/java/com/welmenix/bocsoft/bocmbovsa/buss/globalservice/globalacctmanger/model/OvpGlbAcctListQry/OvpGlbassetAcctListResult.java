/*
 * Holds one customer's id, name, segment, switch flag and account list, all with getters only.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;
import java.util.ArrayList;
import java.util.List;

/**
 * One global customer (a region) with its accounts.
 */
public class OvpGlbassetAcctListResult {

    private String customerId;
    private String customerName;
    private String segmentId;
    private String dbcdSwitchFlag;
    /**
     * ListItemType names the element class, because erased generics leave no element type on the
     * List at runtime; the list starts empty rather than null.
     */
    @ListItemType(instantiate = OvpAcctListResult.class)
    private List<OvpAcctListResult> acctList = new ArrayList<>();

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getDbcdSwitchFlag() {
        return dbcdSwitchFlag;
    }

    public List<OvpAcctListResult> getAcctList() {
        return acctList;
    }
}
