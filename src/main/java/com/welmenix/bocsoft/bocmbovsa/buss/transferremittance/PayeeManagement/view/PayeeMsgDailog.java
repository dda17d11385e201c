/*
 * Read-only payee detail dialog. The two-argument constructor fills a detail view with the payee's
 * name and account number, adds the bank name for two transfer types, and relabels the base button
 * as delete. Validation always passes, so a click hands the given model and page code 1 straight
 * to the listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitUtilsHelp;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 收付款人信息查看页面（展示）,继承自定义的DailogBase页面
 */
public class PayeeMsgDailog extends PayeeManagementDailog {

    private final int PAGER = 1;
    private DetailContentView payeeInforView; //收付款人账户信息展示
    private View rootView;
    private OvpTransPayeeModel payeeModel;
    private String transferType; //转账类型
    /**
     * 构造
     *
     * @param context
     */
    public PayeeMsgDailog(Context context) {
        // With this constructor no model is set, so getMoldel returns null and the detail view
        // stays empty.
        super(context);
    }

    public PayeeMsgDailog(Context context, OvpTransPayeeModel payeeInfor) {
        super(context);
        payeeModel = payeeInfor;
        // payeeInforView was already created by onCreatContentVeiw during super(context), which is
        // why it can be filled here.
        transferType = TransferRemitUtilsHelp.getTranferTypePerform(payeeModel.getPayeeAcctType(), false, false);
        payeeInforView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_pm_accountname), payeeModel.getPayeeEnName());//收款人名称
        payeeInforView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_pm_accountno), payeeModel.getAccountNumber());//收款人账号
        //根据条件判断是否显示银行名称
        if ("03".equals(transferType) || "34".equals(transferType)) {
            payeeInforView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_pm_nameofbank), payeeModel.getBankName());//收款银行名称
        }
    }

    @Override
    public int getPagerCode() {
        return PAGER;
    }

    @Override
    public OvpTransPayeeModel getMoldel() {
        return payeeModel;
    }

    @Override
    public View onCreatContentVeiw(Context mContext) {
        payeeInforView = new DetailContentView(mContext);
        return payeeInforView;
    }


    @Override
    public String showErrorMsg() {
        // Null means no error, so every click reaches the listener.
        return null;
    }

    @Override
    public String getButtonName(Context context) {

        return UIUtils.getString(R.string.ovs_tr_prm_delete);
    }


}
