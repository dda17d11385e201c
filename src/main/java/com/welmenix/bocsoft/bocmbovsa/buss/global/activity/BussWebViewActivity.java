/*
 * Opens the web front end for one business module. BussModuleRouter maps the intent's module code
 * to an entrance value, and createH5IndexUrl puts that value, together with the current locale,
 * into the framework index URL it returns.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.WebViewActivity;

public class BussWebViewActivity extends WebViewActivity {
	private static final String URL_INDEX = "abroad/Framework/index.html";
	/** language key */
	private static final String URL_LANGUAGE = "_locale";
	/** modulrouter key */
	private static final String URL_PARAM_ENTRANCE = "entrance";

	private String accId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		accId = getIntent().getStringExtra("menuModuleCode");
		super.onCreate(savedInstanceState);
	}

	@Override
	public String createH5IndexUrl() {
		String modulrouter = BussModuleRouter.getInstance().routerUrl(accId);
		String webServiceUrl = ApplicationConfig.url("https://ebs.bank.example/");
		// Guarantees a slash before the index path. A base B without a trailing slash becomes B/,
		// which gives B/abroad/Framework/index.html?entrance=R&_locale=L for route R and locale L.
		if (!webServiceUrl.endsWith("/")) {
			webServiceUrl = webServiceUrl + "/";
		}
		String language = ApplicationContext.getInstance().getLocal();
		return webServiceUrl + URL_INDEX + "?" + URL_PARAM_ENTRANCE + "=" + modulrouter
				+ "&" + URL_LANGUAGE + "=" + language;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is sent to AtivityManager.finishActivity and is still passed on to the base
		// handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AtivityManager.getAppManager().finishActivity();
		}
		return super.onKeyDown(keyCode, event);
	}
}
