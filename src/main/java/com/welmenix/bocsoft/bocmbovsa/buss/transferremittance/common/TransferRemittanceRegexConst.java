/*
 * Holds string keys that name the regex rules used to check transfer remarks and amount input.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common;

/**
 * 转账汇款正则
 */
public interface TransferRemittanceRegexConst {
	
	String REMARK = "transferRemark";
	String REMARKBOC = "transferRemarkBoc";

	String REMARKBOC2 ="transferRemarkBoc2";


    String AMOUNT13D2STYLE="amount13d2style";
}
