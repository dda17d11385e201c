/*
 * Request model for the account-add confirm call, holding an account id, a list of
 * MDSDNewDbcdAccountAddConfirmListParams items and a _combinId string.
 * LinkBankAccountsService.getOvpSDNewDbcdAccountAddConfirm passes it to transformParamsModel
 * together with a fresh MDOvpSDNewDbcdAccountAddConfirmParams before calling the interface.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDSDNewDbcdAccountAddConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpSDNewDbcdAccountAddConfirmParams extends BaseParamsModel {

    private String accountId;

    /**
     * The annotation names the element class for this list, which starts as an empty ArrayList, so
     * getAccountAddList is non-null until the setter is given null.
     */
    @ListItemType(instantiate = MDSDNewDbcdAccountAddConfirmListParams.class)
    private List<MDSDNewDbcdAccountAddConfirmListParams> accountAddList = new ArrayList<>();

    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<MDSDNewDbcdAccountAddConfirmListParams> getAccountAddList() {
        return accountAddList;
    }

    public void setAccountAddList(List<MDSDNewDbcdAccountAddConfirmListParams> accountAddList) {
        this.accountAddList = accountAddList;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
