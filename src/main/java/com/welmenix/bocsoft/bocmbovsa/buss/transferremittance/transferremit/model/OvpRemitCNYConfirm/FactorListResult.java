package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm;

import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.FactorListBean;

/**
 * Security factor of a confirm reply, under the name this package's callers use.
 */
public class FactorListResult extends FactorListBean {
}
