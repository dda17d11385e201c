/*
 * Hosts the password change view opened from service settings and, when that view reports a
 * submit, shows a confirmation dialog whose button returns to the previous screen. The view is
 * built in onCreateView, and initView then attaches the submit callback to it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.modifyPassword;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.view.ServiceSettingModifyPwdView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

public class ModifyPasswordFromServiceSetting extends BaseFragment{

    private ServiceSettingModifyPwdView mModifyPwdView;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // The hosting activity is cast to BaseFragmentsActivity, so any other host throws
        // ClassCastException here.
        mModifyPwdView = new ServiceSettingModifyPwdView(mContext, 2, (BaseFragmentsActivity) getActivity());
        return mModifyPwdView;
    }

    @Override
    public void initView() {
        // Relies on onCreateView having run first, since mModifyPwdView is null until then.
        mModifyPwdView.setOnSubmitCallBack(new ServiceSettingModifyPwdView.SubmitCallBack(){
            @Override
            public void onSubmit(Object mResult) {
                final ErrorMessageDialog mDialog = new ErrorMessageDialog(mContext);
                mDialog.setErrorMessgae(UIUtils.getString(
                    R.string.ovs_ss_cp_passwordchanged));
                mDialog.setButtonText(UIUtils.getString(R.string.ovs_ss_cp_return));
                mDialog.setConfirmButtonClickListener(new ErrorMessageDialog.ConfirmButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick(Dialog dialog) {
                        // The dialog is dismissed first, then goBack leaves this fragment.
                        mDialog.dismiss();
                        goBack();
                    }
                });
                mDialog.show();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_ss_cp);
    }

}
