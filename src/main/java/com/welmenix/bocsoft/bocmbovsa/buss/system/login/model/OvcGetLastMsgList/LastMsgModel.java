/*
 * One entry of the last message list, holding only its subject as a string with a getter and a
 * setter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList;

/**
 * One message of the last message list.
 */
public class LastMsgModel {

    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
