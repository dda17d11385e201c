/*
 * Request model for the account-delete confirm call, holding an account id, a list of
 * MDSDNewDbcdAccountDelConfirmListParams items and a _combinId string.
 * LinkBankAccountsService.getOvpSDNewDbcdAccountDelConfirm passes it to transformParamsModel
 * together with a fresh MDOvpSDNewDbcdAccountDelConfirmParams before calling the interface.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDelConfirm;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDSDNewDbcdAccountDelConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpSDNewDbcdAccountDelConfirmParams  extends BaseParamsModel {

    private String accountId;

    /**
     * The annotation names the element class for this list, which starts as an empty ArrayList, so
     * getAccountDelList is non-null until the setter is given null.
     */
    @ListItemType(instantiate = MDSDNewDbcdAccountDelConfirmListParams.class)
    private List<MDSDNewDbcdAccountDelConfirmListParams> accountDelList = new ArrayList<MDSDNewDbcdAccountDelConfirmListParams>();

    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<MDSDNewDbcdAccountDelConfirmListParams> getAccountDelList() {
        return accountDelList;
    }

    public void setAccountDelList(List<MDSDNewDbcdAccountDelConfirmListParams> accountDelList) {
        this.accountDelList = accountDelList;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
