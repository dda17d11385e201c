package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.activity;

/**
 * 开立智能存款校验规则key
 */
public class OpenTermDepositRegexConst {

    //存单金额: 整数位13 小数2
    public static final String AMOUNT13D2STYLE = "amount13d2style";

    //备注校验规则
    public static final String TERM_DEPOSIT_OPEN_REMARK = "termDepositOpenRemark";

}
