/*
 * Response model for an account's transaction details, carrying the account number and nickname, a
 * record count, and two separate lists: acctDetailList of PsnAcctDetailList and resultList of
 * OvpResultList. Each field is set and read on its own, and nothing here keeps the count in step
 * with either list's size.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 借记卡/准借记卡交易明细查询
 */
public class OvpAcctDetailQryResult extends BaseResultModel{

    private String accountNumber;
    private String accountNickName;
    /**
     * recordNumber is text, so a count such as "12" must be parsed by the caller and is never
     * checked against acctDetailList or resultList.
     */
    private String recordNumber;
    //流水列表对象数组
    @ListItemType(instantiate = PsnAcctDetailList.class)
    private List<PsnAcctDetailList> acctDetailList;
    /**
     * Each ListItemType value matches its list's type argument, so update both together when
     * changing an element class.
     */
    @ListItemType(instantiate = OvpResultList.class)
    private List<OvpResultList> resultList;

    public List<OvpResultList> getResultList() {
        return resultList;
    }

    public void setResultList(List<OvpResultList> resultList) {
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

    public List<PsnAcctDetailList> getAcctDetailList() {
        return acctDetailList;
    }

    public void setAcctDetailList(List<PsnAcctDetailList> acctDetailList) {
        this.acctDetailList = acctDetailList;
    }
}
