package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;

/**
 * 管理弹窗的确定的结构
 */
public interface PayeeManagementInterface {

/**
 * 管理弹窗Dialog点击确定的设置监听器
 * @param paymentInforModel 收款人管理的model
 * @param Code 需要传入pagerCode
 * @param msg 特殊提示语
 */
    public void onPayeeManagementDialogListener(OvpTransPayeeModel paymentInforModel, int Code, String msg);

}
