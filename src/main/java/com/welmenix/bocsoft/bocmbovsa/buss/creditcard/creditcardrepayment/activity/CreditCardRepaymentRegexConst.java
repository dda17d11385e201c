/*
 * Holds two string keys that name amount input styles.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.activity;

public class CreditCardRepaymentRegexConst {
    public static final String AMOUNT13D2STYLE = "amount13d2style";
    public static final String AMOUNT13STYLE = "amount13style";
}
