/*
 * Plain holder for one message's content, global message id and subject, with no parsing of its
 * own. Every field stays null until its setter runs, and the getters return whatever was last set.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetLastMsgList;

/**
 * One message of the list, filled by MDOvcGetLastMsgListResult.
 */
public class MDLastMsgModel {

    private String content;
    private String globalMsgId;
    private String subject;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGlobalMsgId() {
        return globalMsgId;
    }

    public void setGlobalMsgId(String globalMsgId) {
        this.globalMsgId = globalMsgId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
