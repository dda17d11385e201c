/*
 * A software-update prompt that can't be dismissed with the back key or by touching outside.
 * Confirm opens the update URL in a viewing app and finishes the host activity. The other button
 * finishes the host activity if the update is mandatory; otherwise it continues start-up to
 * country selection, the main screen or the guide, and closes the splash activity. mContext is
 * cast to Activity, so the dialog must be built with an Activity.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.activity.GuideActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.splash.activity.SplashActivity;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.model.VersionDataModel;

/**
 * 软件更新提示框
 */
public class VersionDialog extends TitleAndBtnDialog {

	private VersionDataModel mVersionDataBean;

	/**
	 * The notice text is set at construction; the title comes later, in initView.
	 */
	public VersionDialog(Context context, String curVersion, VersionDataModel dataBean) {
		super(context);
		this.mVersionDataBean = dataBean;
		showNOtice();
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle(mContext.getString(R.string.ovs_tr_updating));
	}

	public void showNOtice() {
		String content = mContext.getString(R.string.ovs_gy_version_update_message);
		setNoticeContent(content);
	}

	@Override
	protected boolean getTitleVisiable() {
		return false;
	}

	@Override
	protected void initData() {
		setCanceledOnTouchOutside(false);
		isBackBtnVisiable(false);
	}

	@Override
	protected void setListener() {
		super.setListener();
		setDialogBtnClickListener(new DialogBtnClickCallBack() {

			@Override
			public void onRightBtnClick(View view) {
				VersionDialog.this.cancel();
				startDown();
				((Activity) mContext).finish();
			}

			@Override
			public void onLeftBtnClick(View view) {
				VersionDialog.this.cancel();
				// Only the exact string "true" counts as a mandatory update.
				if (mVersionDataBean.getMustupdate().equals("true")) {

					((Activity) mContext).finish();
				} else {
					startApp();
				}
			}

			@Override
			public void onBackBtnClick(View view) {
			}
		});
	}

	/**
	 * 启动下载
	 */
	protected void startDown() {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(mVersionDataBean.getUrl().trim());
		// Lets the viewer start in its own task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(content_url);
		mContext.startActivity(intent);
	}

	private void startApp() {
		Intent intent = new Intent();
		// If the enter count equals ApplicationConst.ENTERNUM, a stored regionId of "0" (also the
		// default when none is saved) leads to country selection, and any other value leads to the
		// main screen. Any other enter count opens the guide at index 1.
		if (ApplicationContext.getEnterNum() == ApplicationConst.ENTERNUM) {
			if (ApplicationContext.getStringFromSpf("regionId", "0").equals("0")) {
				intent.setClass(mContext, CountryActivity.class);
			} else {
				intent.setClass(mContext, MainActivity.class);
			}
		} else {
			intent.setClass(mContext, GuideActivity.class);
			intent.putExtra("guide_index", 1);
		}
		mContext.startActivity(intent);
		((Activity) mContext).overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
		// Closes the SplashActivity tracked by AtivityManager after the next screen is launched.
		AtivityManager.getAppManager().finishActivity(SplashActivity.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the dialog open until a button is chosen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
