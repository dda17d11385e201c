package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;

/**
 * 收款人管理弹窗结构规划
 */
public interface PayeeManagementDialogInterface {

    /**
     * 动态添加布局到规定的View中
     * @param mContext 上下文
     * @return 返回一个布局
     */
    public View onCreatContentVeiw(Context mContext);

    /**
     * 处理并返回一个错误信息
     * @return String 错误信息
     */
    public String showErrorMsg();

    /**
     * 返回Model，若错误信息中有错误信息，则该Model返回有误
     * @return Model 返回Model有误
     */
    public OvpTransPayeeModel getMoldel();

    /**
     * 设置页面的标示符，根据view页面自定义
     * @return 返回PagerCode
     */
    public int getPagerCode();

}
