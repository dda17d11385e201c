/*
 * Hosts the password-change form as a fragment. onCreateView builds ServiceSettingModifyPwdView
 * with the value 2 and the hosting activity, and initView registers a submit callback on it. When
 * the view reports a submit, a dialog says the password was changed, and confirming it dismisses
 * the dialog and leaves the page through goBack.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.set.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.view.ServiceSettingModifyPwdView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 设置-修改密码
 * 
 */

public class ModifyPasswordFragment extends BaseFragment {
	/** 根布局 **/
	private ServiceSettingModifyPwdView mModifyPwdView;

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		// The cast requires the host activity to be a BaseFragmentsActivity, otherwise it throws
		// ClassCastException.
		mModifyPwdView = new ServiceSettingModifyPwdView(mContext, 2,
				(BaseFragmentsActivity) getActivity());
		return mModifyPwdView;
	}

	@Override
	public void initView() {
		// mModifyPwdView is created in onCreateView, so this must run after it.
		mModifyPwdView.setOnSubmitCallBack(new ServiceSettingModifyPwdView.SubmitCallBack() {
			@Override
			public void onSubmit(Object mResult) {
				final ErrorMessageDialog mDialog = new ErrorMessageDialog(
						mContext);
				mDialog.setErrorMessgae(UIUtils
						.getString(R.string.ovs_ss_cp_passwordchanged));
				mDialog.setButtonText(UIUtils
						.getString(R.string.ovs_ss_cp_return));
				mDialog.setConfirmButtonClickListener(new ErrorMessageDialog.ConfirmButtonClickListener() {

					@Override
					public void onConfirmButtonClick(Dialog dialog) {
						mDialog.dismiss();
						// The dialog is dismissed before goBack so it does not outlive the page it
						// belongs to.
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
