/*
 * Request model for the term-deposit list query. It carries the account id, volume number and
 * passbook number, plus a conversation id string and a separate boolean flag.
 * MBITermDepAccDetailService calls transformParamsModel to fill the interface-layer request
 * object, and this class only hands that step to its base.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * @Description:OvpAcctTermDepositQry请求参数
 */

public class OvpAcctTermDepositQryParams extends BaseParamsModel {


    private String ConversationId;

    public String getConversationId() {
        return ConversationId;
    }

    public void setConversationId(String conversationId) {
        ConversationId = conversationId;
    }

    /**
     * Returns the boolean flag, not whether the ConversationId string is set; the flag changes
     * only through the boolean overload of setConversationId.
     */
    public boolean isConversationId() {
        return isConversationId;
    }

    private boolean isConversationId = false;

    @Override
    public <T> T transformParamsModel(T requestParam) {
        return super.transformParamsModel(requestParam);
    }

    private static final String ACCOUNTID  = "accountid";

    private static final String VOLUMENO  = "volumeno";

    private static final String PASSBOOKNUMBER  = "passbooknumber";

    private static final String CONVERSATIONID  = "ConversationId";

    private String accountid;

    private String volumeno;

    private String passbooknumber;

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getVolumeno() {
        return volumeno;
    }

    public void setVolumeno(String volumeno) {
        this.volumeno = volumeno;
    }

    public String getPassbooknumber() {
        return passbooknumber;
    }

    public void setPassbooknumber(String passbooknumber) {
        this.passbooknumber = passbooknumber;
    }

    /**
     * The overload is chosen by argument type: a boolean sets the flag, while the String version
     * sets the id itself.
     */
    public void setConversationId(boolean isConversationId) {
        this.isConversationId = isConversationId;
    }
}
