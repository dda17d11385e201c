/*
 * Main settings page with two rows, change password and about us. onCreateView inflates the
 * layout, initView finds the rows and makes this fragment their click listener, and initData hides
 * the title header. The password row opens ModifyPasswordFragment only when ApplicationContext
 * reports a login and starts LoginActivity otherwise. The about-us row always opens
 * AboutUsFragment.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.set.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;

/**
 * 设置主页面
 **/
public class SetFragment extends BaseFragment implements View.OnClickListener {
	/** 根布局 **/
	private View root_view;
	/** 修改密码 **/
	private RelativeLayout modify_pwd_layout;
	/** 修改密码字体 **/
	private TextView modify_pwd_text;
	/** 关于我们 **/
	private RelativeLayout modify_aboutus_layout;
	/** 关于 **/
	private TextView set_aboutus;

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		root_view = mInflater.inflate(R.layout.fragment_set, null);
		return root_view;
	}

	@Override
	public void initView() {
		// root_view must already be inflated by onCreateView, or these lookups fail.
		modify_pwd_layout = (RelativeLayout) root_view.findViewById(R.id.modify_pwd_layout);
		modify_pwd_text = (TextView) root_view.findViewById(R.id.modify_pwd_text);
		modify_aboutus_layout = (RelativeLayout) root_view.findViewById(R.id.modify_aboutus_layout);
		set_aboutus = (TextView) root_view.findViewById(R.id.set_aboutus);

		modify_pwd_layout.setOnClickListener(this);
		modify_aboutus_layout.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Hiding the header here removes the shared title bar, so getTitleValue is not overridden
		// for this page.
		setTitleHeaderVisibility(false);
	}

	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.modify_pwd_layout:
			Intent intent = new Intent();
			// Login state is read on each tap, so the outcome follows the current session rather
			// than the state when the page opened.
			if (ApplicationContext.isLogin()) {
				BaseFragmentsActivity activity = (BaseFragmentsActivity) AtivityManager
						.getAppManager().currentActivity();
				ModifyPasswordFragment modefyPwdFragment = new ModifyPasswordFragment();
				// Navigation goes through BaseFragment's jumpToFragment, with a new fragment
				// instance on every tap.
				jumpToFragment(modefyPwdFragment);
			} else {
				intent.setClass(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.modify_aboutus_layout:
			AboutUsFragment aboutUsFragment = new AboutUsFragment();
			// No login check here, since the about page shows only static branch contact data.
			jumpToFragment(aboutUsFragment);
			break;

		default:
			break;
		}
	}

}
