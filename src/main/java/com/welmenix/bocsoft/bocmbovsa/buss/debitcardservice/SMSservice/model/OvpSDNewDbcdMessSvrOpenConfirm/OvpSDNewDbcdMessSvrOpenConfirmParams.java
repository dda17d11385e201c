/*
 * Holds the request fields for confirming SMS service activation on a debit card: the card's id
 * and number, the list of services to open, and a _combinId value. Each field is read and written
 * through a plain getter and setter pair.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

public class OvpSDNewDbcdMessSvrOpenConfirmParams extends BaseParamsModel {
    private String accountId;        // 借记卡ID

    private String accountNumber;    // 借记卡号

    /**
     * The annotation names MDMessSvrOpenList as the class to create for each list entry, because a
     * generic List does not keep its element type at runtime.
     */
    @ListItemType(instantiate = MDMessSvrOpenList.class)
    private List<MDMessSvrOpenList> messSvrOpenList;        // 短信服务列表

    /**
     * Only get_combinId and set_combinId touch this field, and nothing in this class gives it a
     * value.
     */
    private String _combinId;

    /**
     * 获取accountId
     *
     * @return accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * 设置accountId
     *
     * @param accountId
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * 获取accountNumber
     *
     * @return accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * 设置accountNumber
     *
     * @param accountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public List<MDMessSvrOpenList> getMessSvrOpenList() {
        return messSvrOpenList;
    }

    public void setMessSvrOpenList(List<MDMessSvrOpenList> messSvrOpenList) {
        this.messSvrOpenList = messSvrOpenList;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    /**
     * Prints all four fields; the list appears through its own toString, or as null when it was
     * never set.
     */
    @Override
    public String toString() {
        return "OvpSDNewDbcdMessSvrOpenConfirmParams [accountId="
                + accountId + ", accountNumber=" + accountNumber
                + ", messSvrOpenList=" + messSvrOpenList
                + ", _combinId=" + _combinId + "]";
    }

}
