/*
 * Runs the launch screen. After a one-second delay it reads the app version and the device model.
 * In demo mode it starts the next screen at once. Otherwise, with a network, it applies the saved
 * or system language and asks the server for the latest version; without a network it shows an
 * error dialog whose dismissal finishes the activity. A successful version reply either opens the
 * update dialog, when the server version is higher, or starts the next screen no sooner than three
 * seconds after initApp began. startApp picks the country, main or guide screen from the entry
 * count and the saved region, then finishes the splash.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.splash.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.bocovsma.global.MAGlobalConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.activity.GuideActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.splash.view.SplashBackgroundView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.model.VersionDataModel;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.CheckVersionUtil;
import com.welmenix.bocsoft.bocmbovsa.common.utils.NetUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.VersionDialog;

import java.util.Locale;

/**
 * 闪屏页
 * */
public class SplashActivity extends BaseActivity implements OnTaskFinishListener {

	/**
	 * Minimum time in milliseconds between the start of initApp and the move to the next screen on
	 * the version-check path.
	 */
	private static final int DELAYMILLIS = 3000;
	/**
	 * Tag sent with the version request; onTaskSuccess compares msg.what with it to recognise the
	 * version reply.
	 */
	private static final int CHECKVERSION = 1;// 检查版本是否更新
	private static final int VERSION_UPDATE = 2;// 版本更新
	private static final int START_APP = 3;// 启动应用
	/**
	 * Version string in the form versionName.versionCode, set in initApp and passed to the version
	 * check and the update dialog.
	 */
	private String versionName;
	private String modelName;
	/**
	 * Created when the first update is found and reused by later calls to isUpdateApp, so repeat
	 * checks do not build a second dialog.
	 */
	protected VersionDialog versionDialog;
	/**
	 * Set when initApp starts; delayedStartApp measures the elapsed splash time from it.
	 */
	private long startTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected View getContentView() {
		SplashBackgroundView backgroundView = new SplashBackgroundView(
				mContext, R.drawable.splash);
		return backgroundView;
	}

	@Override
	protected boolean hasTitleHeader() {
		return false;
	}

	@Override
	public void initView() {
		// Waits one second before initApp, so the splash is visible for that second even in demo
		// mode, which skips the version check.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				initApp();
			}
		}, 1000);
	}

	@Override
	public void initData() {

	}

	@Override
	public void setListener() {

	}

	private void initApp() {

		// 记录启动时间
		startTime = System.currentTimeMillis();
		versionName = getCurrentVersion();
		modelName = getMachineModel();
		// 如果是演示模式，直接启动应用
		if (MAGlobalConfig.ISDEMO) {
			startApp();
		} else {
			if (NetUtils.isNetworkAvailable(SplashActivity.this)) {
				// 设置当前语言
				setLanguage();
				// 获取版本信息
				checkAppVersion();
			} else {
				// Without a network the app does not start; dismissing the error dialog finishes
				// the activity.
				actionExit();
			}
		}
	}

	/**
	 * 设置当前语言：未记录过语言时使用系统语言，否则使用记录的语言和地区
	 * */
	private void setLanguage() {
		String langRecorded = ApplicationContext.getStringFromSpf(
				"language", "0");
		// 返回为0，说明未记录过语言，要按系统语言设置
		if (langRecorded.equals("0")) {
			// 获取系统语言
			Locale locale = getResources().getConfiguration().locale;
			String langSystem = locale.getLanguage();
			LanguageInternationParseUtils.setLocaleLanguage(langSystem,
					mContext);
			// Only the language is kept temporarily here; this branch reads no region.
			ApplicationContext.getInstance().setLanguageTemp(langSystem);
		} else {
			// 如果之前记录过语言，就直接拿之前记录的语言环境
			LanguageInternationParseUtils.setLocaleLanguage(langRecorded,
					mContext);
			ApplicationContext.getInstance().setLanguageTemp(langRecorded);
			// The stored region is copied as well, with "0" when none is saved.
			ApplicationContext.getInstance().setReginIdTemp(
					ApplicationContext.getStringFromSpf(
							"regionId", "0"));
		}

	}

	/**
	 * 获取版本信息
	 */
	private void checkAppVersion() {
		showProgressDialog();
		// Passes this activity as the listener and CHECKVERSION as the tag, so the reply comes
		// back through onTaskSuccess or onTaskFault.
		CheckVersionUtil.checkVersion(versionName, "BOCMBOVSA", modelName,
				SplashActivity.this, CHECKVERSION);
	}

	private void startApp() {
		// Keeps a late call, such as the delayed Runnable firing after the user has left, from
		// opening another screen.
		if (isFinishing()) {
			return;
		}
		Intent intent = new Intent();
		// 如果进入次数等于ENTERNUM，进入选择地区页或主页
		if (ApplicationContext.getEnterNum() == ApplicationConst.ENTERNUM) {
			// 未选择地区时进入选择地区页
			if (ApplicationContext.getStringFromSpf(
					"regionId", "0").equals("0")) {
				intent.setClass(getApplicationContext(), CountryActivity.class);
			} else {
				intent.setClass(getApplicationContext(), MainActivity.class);
			}
		} else {
			// 否则，跳转到引导页
			intent.setClass(SplashActivity.this, GuideActivity.class);
			intent.putExtra("guide_index", 1);
		}
		// The transition override follows startActivity so it applies to this launch; finishing
		// through AtivityManager removes the splash from the back stack.
		startActivity(intent);
		// 执行动画
		this.overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
		// 结束自身
		AtivityManager.getAppManager().finishActivity(this);
	}

	/**
	 * 获取应用版本号（versionName.versionCode）
	 * 
	 * @return
	 */
	private String getCurrentVersion() {
		String localVersion = "";

		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_CONFIGURATIONS);
			// Example: versionName "2.1" with versionCode 5 gives "2.1.5", the three-part shape
			// that isVersionUpdate compares.
			localVersion = info.versionName + "." + info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// On lookup failure the value already held in the versionName field is returned.
			localVersion = versionName;
		}
		return localVersion;
	}

	/**
	 * 获取手机机型
	 */
	public String getMachineModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * 判断服务器版本是否大于本地版本
	 */
	private Boolean isVersionUpdate(String serverVersion) {
		// Compares only when both versions have exactly three parts; any other shape counts as no
		// update. The first part that differs decides. Example: server "2.1.5" against local
		// "2.1.4" returns true, "0.9.9" against "1.0.1" false. A non-numeric part makes parseInt
		// throw NumberFormatException.
		String[] versionOfServer = serverVersion.split("\\.");
		// The local side is read again from the package, not from the versionName field.
		String[] versionOfLocal = getCurrentVersion().split("\\.");
		if (versionOfServer.length == 3 && versionOfLocal.length == 3) {
			if (Integer.parseInt(versionOfServer[0]) > Integer
					.parseInt(versionOfLocal[0])) {
				return true;
			} else if (Integer.parseInt(versionOfServer[0]) < Integer
					.parseInt(versionOfLocal[0])) {
				return false;
			} else if (Integer.parseInt(versionOfServer[1]) > Integer
					.parseInt(versionOfLocal[1])) {
				return true;
			} else if (Integer.parseInt(versionOfServer[1]) < Integer
					.parseInt(versionOfLocal[1])) {
				return false;
			} else if (Integer.parseInt(versionOfServer[2]) > Integer
					.parseInt(versionOfLocal[2])) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public void onTaskSuccess(Message msg) {
		if (msg.what == CHECKVERSION) {
			VersionDataModel versionModel = (VersionDataModel) msg.obj;
			// 如果没有更新的话，延时启动应用
			if (!isUpdateApp(versionModel)) {
				// When an update is needed the app is not started here; the version dialog takes
				// over.
				delayedStartApp();
			}
			// 根据版本监控获取的结果存储本地的sflag值
			ApplicationContext.saveStringToSpf("sflagvalue",
					versionModel.getSflagvalue());

		} else {
			// 其他情况直接启动应用
			startApp();
		}
	}

	/**
	 * 不到三秒时间，强制延时启动应用
	 */

	private void delayedStartApp() {
		long currentTime = System.currentTimeMillis();
		// 如果超过3秒，直接跳转
		if (currentTime - startTime >= DELAYMILLIS) {
			startApp();
		} else {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					startApp();
				}
			}, DELAYMILLIS - (currentTime - startTime));
		}
	}

	/**
	 * 判断是否需要更新，需要时弹出更新对话框
	 */
	private boolean isUpdateApp(VersionDataModel vModel) {
		// A null model or an empty version counts as no update, which lets onTaskSuccess start the
		// app.
		if (vModel != null && !StringUtils.isEmpty(vModel.getVersion())) {
			// 用版本号来判断是否要更新
			if (isVersionUpdate(vModel.getVersion())) {
				if (versionDialog == null) {
					versionDialog = new VersionDialog(mContext, versionName,
							vModel);
				}
				// While finishing, the dialog is not shown, yet true is still returned, so the app
				// is not started either.
				if (!isFinishing()) {
					versionDialog.show();
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void onTaskFault(Message msg) {
		// Any failure of the version request shows the network error message, and closing the
		// dialog finishes the splash without starting the app.
		ErrorMessageDialog dialog = new ErrorMessageDialog(SplashActivity.this);
		dialog.setErrorMessgae(UIUtils.getString(R.string.ovs_gy_neterror));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});
		dialog.show();
	}

    private void actionExit() {
        if (isFinishing()) {
            return;
        }
        ErrorMessageDialog errorDialog = new ErrorMessageDialog(SplashActivity.this);
        errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_gy_neterror));
        errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        errorDialog.show();
    }
}
