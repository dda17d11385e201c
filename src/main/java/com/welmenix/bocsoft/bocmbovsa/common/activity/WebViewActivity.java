/*
 * Runs a Cordova web page whose URL each subclass builds in createH5IndexUrl. When attached to a
 * window it copies every cookie in ApplicationContext.cookieMap into the WebView CookieManager
 * under one base URL and syncs them. On destroy it clears the web view cache and all WebView
 * cookies before the Cordova teardown.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.welmenix.bocovsma.network.communication.http.MACookieParams;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaActivity;

public abstract class WebViewActivity extends CordovaActivity {

	public abstract String createH5IndexUrl(); // 代表一个URL具体生成规则的抽象方法，由子类负责实现。

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The sync manager is created before cookies are set so the closing sync call has an
		// instance.
		CookieSyncManager.createInstance(this); // 创建CookieSyncManager实例。
		CookieManager cookieManager = CookieManager.getInstance(); // 获取cookie管理器。
		cookieManager.setAcceptCookie(true); // 允许cookie
		HashMap<String, MACookieParams> cookieMap = ApplicationContext.cookieMap;
		// 遍历全局cookieMap，将其中的每一个cookie存入cookieManager。
		for (Map.Entry<String, MACookieParams> entry : cookieMap.entrySet()) {
			MACookieParams cookie = entry.getValue();
			// Each entry is written as name=value; against the same URL, whatever its map key.
			cookieManager.setCookie(createCookieUrl(), cookie.name + "="
					+ cookie.value + ";");
		}
		CookieSyncManager.getInstance().sync(); // 同步cookie。
	}

	private String createCookieUrl() { // 生成CookieURL。
		String biiUrl = ApplicationConfig.url("https://webapp.example/");
		// Guarantees a trailing slash, e.g. a value ending in "app" becomes "app/", while one
		// already ending in "/" is kept.
		if (biiUrl.endsWith("/")) {
		} else {
			biiUrl += "/";
		}
		return biiUrl;
	}

	public void onCreate(Bundle savedInstanceState) {
		AtivityManager.getAppManager().addActivity(this);
		super.onCreate(savedInstanceState);
		mContext = this;
		String url = createH5IndexUrl();
		// A null or empty URL from the subclass leaves the page unloaded.
		if (!StringUtils.isEmpty(url)) {
			loadUrl(url);
		}
	}

	protected Context mContext;

	@Override
	public void onDestroy() {
		appView.clearCache();

		CookieManager cookieManager = CookieManager.getInstance(); // 获取cookie管理器。
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();

		super.onDestroy();

	}
}
