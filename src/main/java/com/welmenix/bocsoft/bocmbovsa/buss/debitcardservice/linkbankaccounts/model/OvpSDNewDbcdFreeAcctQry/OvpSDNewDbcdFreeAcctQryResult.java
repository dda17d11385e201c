/*
 * Response model for the free-account query, holding a list of SDNewNoDebitAcctListResult rows and
 * an acctDebitNum string; LinkBankAccountsService passes this class to SimpleServiceCallback in
 * getOvpSDNewDbcdFreeAcctQry.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpSDNewDbcdFreeAcctQryResult extends BaseResultModel {

    /**
     * The list starts empty, so getNoDebitAcctList stays non-null until the setter is given null.
     */
    @ListItemType(instantiate = SDNewNoDebitAcctListResult.class)
    private List<SDNewNoDebitAcctListResult> noDebitAcctList = new ArrayList<>();

    private String acctDebitNum;

    public List<SDNewNoDebitAcctListResult> getNoDebitAcctList() {
        return noDebitAcctList;
    }

    public void setNoDebitAcctList(List<SDNewNoDebitAcctListResult> noDebitAcctList) {
        this.noDebitAcctList = noDebitAcctList;
    }

    public String getAcctDebitNum() {
        return acctDebitNum;
    }

    public void setAcctDebitNum(String acctDebitNum) {
        this.acctDebitNum = acctDebitNum;
    }
}
