package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin;

/**
 * One agreement (customer) of the login reply.
 */
public class AgreementsResult {
}
