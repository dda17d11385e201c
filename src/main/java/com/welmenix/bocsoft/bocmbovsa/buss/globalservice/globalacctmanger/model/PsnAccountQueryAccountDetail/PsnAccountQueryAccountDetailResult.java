/*
 * Reply model for the account detail query: an account type, a status and a list of detail
 * entries, all read through getters, with no setters in this class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a personal account.
 */
public class PsnAccountQueryAccountDetailResult extends BaseResultModel {

    private String accountType;
    private String accountStatus;
    /**
     * Generic element types are erased at runtime, so the annotation names PsnAccountDetaiList as
     * the list's element class; the list starts empty, so an unfilled reply yields an empty list,
     * not null.
     */
    @ListItemType(instantiate = PsnAccountDetaiList.class)
    private List<PsnAccountDetaiList> accountDetaiList = new ArrayList<>();

    public String getAccountType() {
        return accountType;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this reply.
     */
    public List<PsnAccountDetaiList> getAccountDetaiList() {
        return accountDetaiList;
    }
}
