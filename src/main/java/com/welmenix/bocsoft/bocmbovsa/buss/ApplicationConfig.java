package com.welmenix.bocsoft.bocmbovsa.buss;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.global.MAConfigInterface;

/**
 * 应用app配置类
 */
public class ApplicationConfig {

	/**
	 * Created on the first getApplicationConfig call and shared afterwards. This is not
	 * synchronized.
	 */
	private static ApplicationConfig appConfig;

	public static final String ZH_CN = "zh_CN";
	public static final String CODE_ZH = "zh";
	public static final String EN_US = "en_US";
	public static final String CODE_EN = "en";
	public static final String FR_FR = "fr_FR";
	public static final String CODE_FR = "fr";
	public static final String BII_URL = url("https://ebs.bank.example/");
	public static final String URL_VERSION = url("https://mbs.bank.example/MBCGate/update.action");
	public static final String BII_CONTENT = "BII/_bfwajax.do";
	public static final String H5_IP = url("https://ebs.bank.example/");

	/**
	 * The given address, or its path on the base that the system property bii.base.url holds
	 * (such as "http://127.0.0.1:8080/") when it is set.
	 */
	public static String url(String given) {
		String base = System.getProperty("bii.base.url");
		return base == null ? given : given.replaceFirst("^https?://[^/]+/", base);
	}
	
	/**
	 * Selects the gid+mid output form. The value 2 below selects msg.
	 */
	public static final int OUT_PUT_VALUE_TYPE = 1;// gid+mid
	public static final int OUT_PUT_VALUE_TYPE_MSG = 2;// msg

	public static final int TOAST_DURATION = 2000;

	public static final int MIN_LENGTH_PSWD = 1;

	public static final int VERIFY_MIN_LENGTH = 6;

	public static final int MAX_LENGTH = 20;

	public static final int MIN_LENGTH = 8;
	
	public static final int cipherType = 1;
	
	/** 列表页多展示数目 */
	public static final int PAGE_SIZE = 50;

	/**
	 * The same instance is handed to MAConfig, so a later setLanguage changes what MAConfig reads.
	 */
	public MaConfigImpl maConfig = new MaConfigImpl();


	public static ApplicationConfig getApplicationConfig(){
		if(appConfig==null){
			appConfig=new ApplicationConfig();
		}
		return appConfig;
	}

	/**
	 * 初始化MA配置信息
	 */
	public void  initMAConfig(){
		MAConfig.setConfig(getApplicationConfig().maConfig);
	}

	public  void setLanguage(String language){
		// An unrecognised code maps to an empty string rather than to a default locale.
		maConfig.setLanguage(decideLanguage(language));

		// Registers the config again after the language changes.
		MAConfig.setConfig(getApplicationConfig().maConfig);//初始化上去
	}

	/**
	 * 根据语言代码判断返回值
	 */
	private String decideLanguage(String language){
		// Any code other than zh, en or fr stays "".
		String decideLangg = "";
		if(CODE_ZH.equals(language)){//中文
			decideLangg = ZH_CN;
		}else if(CODE_EN.equals(language)){//English
			decideLangg = EN_US;
		}else if(CODE_FR.equals(language)){//French
			decideLangg = FR_FR;
		}
		return decideLangg;
	}
	
	public static class MaConfigImpl implements  MAConfigInterface{
		private String language;
		@Override
		public String getBiiUrl() {
			// The same address as BII_URL, written out separately and pointed at bii.base.url as it
			// is now.
			return url("https://ebs.bank.example/");
		}

		@Override
		public String getMbcmUrl() {

			// Always null in this implementation.
			return null;
		}

		@Override
		public String getLangage() {

			// getLangage and getLanguage return the same field.
			return language;
		}

		public String getLanguage() {
			return language;
		}

		public void setLanguage(String language) {
			this.language = language;
		}

	}
}
