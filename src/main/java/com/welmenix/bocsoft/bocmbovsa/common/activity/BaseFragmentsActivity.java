/*
 * Hosts a stack of BaseFragment screens in the R.id.baseContext container and moves between them
 * through one support FragmentManager. setDefaultFragment puts the first screen on the back stack,
 * the jumpToFragment overloads all funnel into the five-argument version that adds or replaces and
 * may push a back-stack entry, and goBack, jumpToBack and jumpToHome pop entries. curFragment
 * tracks the last fragment shown so a later add can hide it. Back presses go through goBack, which
 * on the last entry either asks to log out (exactly MainActivity) or finishes the activity. A
 * session timeout logs out and returns to LoginActivity.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.TitleAndBtnDialog;

import java.lang.reflect.Field;
import java.util.List;

public class BaseFragmentsActivity extends BaseActivity {
	private BaseFragment mDefaultFragment;
	private FragmentManager mFragmentManager;
	private final String CURRENTFRAGMENT = "currentFragment";
	private int defaultCommitId;

	/**
	 * Time of the last accepted jump; it starts at 0, so the first jump always passes the 300 ms
	 * check.
	 */
	private long lastClickTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the manager is already set if anything run during the
		// base class's creation navigates.
		mFragmentManager = this.getSupportFragmentManager();
		super.onCreate(savedInstanceState);
	}

	public void jumpToHome() {
		// Pops until one entry is left, e.g. 4 entries pop 3 times; with 0 or 1 entries nothing
		// happens.
		int count = mFragmentManager.getBackStackEntryCount();
		while(count>1){
			mFragmentManager.popBackStackImmediate();
			count = mFragmentManager.getBackStackEntryCount();
		}
	}
	
	public void jumpToBack() {
		mFragmentManager.popBackStackImmediate();
		// After the pop, an empty back stack means no screen is left, so the activity closes.
		int count = mFragmentManager.getBackStackEntryCount();
		if (count == 0) {
			finish();
		}
	}

	public void initView() {
	}

	public void initData() {
	}

	public void setListener() {
	}

	public void setDefaultFragment(BaseFragment startFragment) {
		mDefaultFragment = startFragment;
		if (mDefaultFragment != null) {
			FragmentTransaction ft = this.mFragmentManager.beginTransaction();
			ft.add(R.id.baseContext, mDefaultFragment, CURRENTFRAGMENT);
			ft.show(mDefaultFragment);
			// The first screen gets its own back-stack entry, which is why goBack pops only while
			// the count is above 1.
			ft.addToBackStack("");
			defaultCommitId = ft.commitAllowingStateLoss();
			curFragment = startFragment;
		}
	}

	// 替换时不加入返回栈，否则加入返回栈
	public void jumpToFragment(int id, BaseFragment fragment, boolean isRepalce) {
		if (isRepalce) {
			jumpToFragment(false, id, fragment, isRepalce, true);
		} else {
			jumpToFragment(true, id, fragment, isRepalce, true);
		}

	}

	public void jumpToFragment(int id, BaseFragment fragment) {
		jumpToFragment(true, id, fragment, false, true);
	}

	/*
	 * isAddToBackStack 是否加入返回栈
	 * id 要显示fragment的容器id
	 * fragment 要显示的fragment
	 * replace 是否替换当前fragment
	 * isAnima 是否显示动画
	 */
	public void jumpToFragment(Boolean isAddToBackStack, int id,
			BaseFragment fragment, boolean replace, boolean isAnima) {

		// 300ms内的重复调用被忽略
		if (System.currentTimeMillis() - lastClickTime >= 300) {
			lastClickTime = System.currentTimeMillis();
			FragmentTransaction ft = this.mFragmentManager.beginTransaction();
			if (isAnima)
				ft.setCustomAnimations(GOBACK_IN, GOBACK_OUT, JUMP_IN, JUMP_OUT);// 动画
			if (replace) {
				ft.replace(id, fragment, CURRENTFRAGMENT);
			} else {
				// Prefers whatever the container holds now; curFragment covers the case where the
				// manager finds nothing there.
				Fragment current = this.mFragmentManager.findFragmentById(id);
				if (current == null) {
					current = curFragment;
				}
				if (current != null) {
					ft.hide(current);
				}
				// Every added fragment reuses the same tag, so a tag lookup finds the most
				// recently added one.
				ft.add(id, fragment, CURRENTFRAGMENT);
			}
			ft.show(fragment);
			if (isAddToBackStack) {
				ft.addToBackStack("");
			}
			// Allowing state loss lets the jump commit even after the activity has saved its
			// state, instead of throwing.
			ft.commitAllowingStateLoss();
			// Updated even when no back-stack entry was pushed, so it always names the fragment
			// just shown.
			curFragment = fragment;
		}

	}

	public void jumpToFragment(BaseFragment fragment) {
		jumpToFragment(R.id.baseContext, fragment);
	}

	public void jumpToFragment(BaseFragment fragment, boolean isReplace) {
		jumpToFragment(R.id.baseContext, fragment, isReplace);
	}

	// 移除除第一个以外的所有fragment
	public void reset(BaseFragment firstFragment) {
		List<Fragment> fragments;
		try {// support-v4 r7 has no getFragments(): read the manager's list of added fragments
			Field added = mFragmentManager.getClass().getDeclaredField("mAdded");
			added.setAccessible(true);
			fragments = (List<Fragment>) added.get(mFragmentManager);
		} catch (Exception e) {
			return;
		}
		FragmentTransaction ft = this.mFragmentManager.beginTransaction();
		// Walks from the end down to index 1, e.g. with 3 added fragments it removes indexes 2 and
		// 1 and keeps index 0, all in one transaction.
		for(int i= fragments.size()-1;i>0;--i){
			ft.remove(fragments.get(i));
		}
		ft.commit();
	}
	
	
	public void jumpToFragmentNoAnimain(BaseFragment fragment,boolean isAnimain){
		// Always adds in baseContext and pushes a back-stack entry; only the animation depends on
		// the flag.
		jumpToFragment(true, R.id.baseContext, fragment, false, isAnimain);
	}
	
	private BaseFragment curFragment;

	public static final int JUMP_IN = R.anim.infromleft;
	public static final int JUMP_OUT = R.anim.outtoright;
	public static final int GOBACK_IN = R.anim.infromright;
	public static final int GOBACK_OUT = R.anim.outtoleft;

	private TitleAndBtnDialog logoutDialog;

	public void goBack() {
		int count = mFragmentManager.getBackStackEntryCount();
		// The fragment in the container is told about the back action before any pop, so it sees
		// it while still shown.
		BaseFragment fragment = (BaseFragment) mFragmentManager.findFragmentById(R.id.baseContext);
		if (fragment != null) {
			fragment.onBack();
		}
		if (count > 1) {
			mFragmentManager.popBackStackImmediate();
		} else {
			// Compares exact class names, so a subclass of MainActivity takes the finish branch.
			if (this.getClass().getName().equals(MainActivity.class.getName()))
				showLogoutDialog();
			else {
				AtivityManager.getAppManager().finishActivity();
				overridePendingTransition(JUMP_IN, JUMP_OUT);
			}
		}
	}

	private void showLogoutDialog() {
		// Built once and reused on later back presses; the right button closes the activity and
		// the left one only dismisses.
		if (logoutDialog == null) {
			logoutDialog = new TitleAndBtnDialog(mContext)
					.setNoticeContent(getString(R.string.ovs_lg_reconfirm))
					.isShowTitle(false)
					.setBtnName(new String[]{getString(R.string.ovs_ma_am_cancel), getString(R.string.ovs_ma_am_confirm)});
			logoutDialog.setDialogBtnClickListener(new TitleAndBtnDialog.DialogBtnClickCallBack() {
				@Override
				public void onBackBtnClick(View view) {
				}

				@Override
				public void onRightBtnClick(View view) {
					BaseFragmentsActivity.this.finish();
					overridePendingTransition(JUMP_IN, JUMP_OUT);
					logoutDialog.dismiss();
				}

				@Override
				public void onLeftBtnClick(View view) {
					logoutDialog.dismiss();
				}
			});
		}

		logoutDialog.show();
	}

	@Override
	protected boolean hasTitleHeader() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back key goes to goBack; the method returns false for all keys.
		if (keyCode == event.KEYCODE_BACK) {
			goBack();
		}

		return false;
	}

	protected FragmentNavInterface getFragmentNavInterface () {
		// Each call returns a new adapter that forwards to this activity, letting fragments
		// navigate without knowing the activity type.
		return new FragmentNavInterface() {

			@Override
			public void goBack() {
				BaseFragmentsActivity.this.goBack();
			}

			@Override
			public void jump2Fragment(BaseFragment fragment) {
				BaseFragmentsActivity.this.jumpToFragment(fragment);
			}

			@Override
			public void jump2Fragment(BaseFragment fragment, boolean isReplace) {
				BaseFragmentsActivity.this.jumpToFragment(fragment,isReplace);
			}
		};
	}

	@Override
	protected void onSessionTimeout() {
		ApplicationContext.getInstance().logout();
		// All activities are finished first, then the login screen starts with isSessionTimeout
		// set to true.
		AtivityManager.getAppManager().finishAllActivity();
		ApplicationContext.isPerformSuccInf = false;
		Intent intent = new Intent();
		intent.putExtra("isSessionTimeout", true);
		intent.setClass(mContext, LoginActivity.class);
		startActivity(intent);
	}

	interface OnBackListener {
		void onBack();
	}
}
