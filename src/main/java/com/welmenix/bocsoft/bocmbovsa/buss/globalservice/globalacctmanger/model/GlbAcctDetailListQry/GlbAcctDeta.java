package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry;

/**
 * One entry of the global account detail list; nothing reads its fields.
 */
public class GlbAcctDeta {
}
