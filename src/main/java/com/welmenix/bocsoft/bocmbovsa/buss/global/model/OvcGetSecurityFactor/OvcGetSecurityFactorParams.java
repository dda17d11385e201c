/*
 * Carries two strings for the security factor request: serviceId and conversation. Both are null
 * until set, and neither is checked here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Security factor query, request.
 */
public class OvcGetSecurityFactorParams extends BaseParamsModel {

    private String serviceId;

    private String conversation;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }
}
