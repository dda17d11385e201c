/*
 * Collects app-wide constants in one class that cannot be instantiated. These are preference and
 * page-jump flag keys, paging sizes, the encryption-mode flag, three-digit account-type codes with
 * their descriptions, and branch region ids. Most are static final compile-time constants, which
 * Java inlines into the classes that use them, so changing one needs those classes recompiled.
 * leftAmount, rightAmount, ENTERNUM and REGIONNUM are plain static ints, which makes them shared
 * mutable state that any code can reassign.
 */
package com.welmenix.bocsoft.bocmbovsa.buss;

/**
 * app中常量类
 */
public class ApplicationConst {

    /**
     * The private constructor keeps the class from being instantiated, so its members are reached
     * only through the class name.
     */
    private ApplicationConst() {
    }

    /**
     * 语言，用于保存到SharedPreference文件
     */
    public static final String LANGUAGE = "language";

    /**
     * isLoginSuccess 是否登录成功标识
     */
    public static final String IS_LOGIN_SUCC = "isLoginSucc";

    /**
     * 是否从积点页面跳转回来
     */
    public static final String IS_FROM_BESTLOVE = "isFromBestLove";
    
    /**
     * Like the other keys, this string is matched by its exact text, so the camel-case value must
     * be read back unchanged.
     */
    public static final String ISFROMSEGMENT = "isFromSegment";    

    /**
     * userId 当前登录用户ID
     */
    public static final String USERID = "user_id";

    /**
     * userName 当前登录用户姓名
     */
    public static final String USERNAME = "user_name";

    /**
     * current_region 当前地区
     */
    public static final String REGION = "region";

    /**
     * 是否登录超时跳转过来标识
     */
    public static final String IS_SESSION_TIMEOUT = "isSessionTimeout";

    /**
     * OTP and TSP start with a capital letter, and key lookups are case-sensitive, so "otp" would
     * be a different key.
     */
    public static final String OTP = "Otp";

    public static final String TSP = "Tsp";

    /**
     * 跳转来源标识
     */
    public static final String SFLAGVALUE = "sflagvalue";

    /**
     * 数据加密方式标识
     */
    public static final int CIPHER_TYPE = 1;
    
    //产品名称
    public static final String PRODUCTNAME = "BOCMBOVSA";
	
	/** 产品ID 海外分行 */
	public static final String REGIONID = "regionId";
	
	/** 是否显示地区名 */
	public static final String REGIONICON = "regionicon";

    //分页显示时每页数据量			
	public static final int REQ_PAGESIZE = 20;

	/** ----------汇款模块modelName------------- */
	/** 海外汇款 */
	public static final String TRANS_MODEL = "OvpTransViewModel";
	
    //左侧最大容纳字符串
    public static int leftAmount = 13;
    
    //右侧最大容纳字符串
    public static int rightAmount = 2;
	
	//允许手机绑定的用户密码错误次数
	public static int ENTERNUM = 3;

	/** Preferences的文件名 */
	public static final String APP_PREFERENCES_FILE_NAME = "zhonghang";

	/** 上次登录用户ID的Preferences Key */
	public static final String MENU_LAST_USER = "menuLastUser";

	/** 更新主菜单项的Preferences的Key名前缀 */
	public static final String SP_MENU_DATA = "mainFragmentMenuData";
	/** 用户ID的Preferences Key名 */
	public static final String SP_USER_ID = "userId";
	/** 菜单项Data集合的Preferences Key名 */
	public static final String SP_MENU_DATA_KEY = "menuDataKey";
	/** 菜单项Data集合的Preferences Key名 */
	public static final String SP_MENU_IDS = "menuIdS";
	/** 菜单项Selected的Key名 */
	public static final String MENU_MODULE_CODE = "menuModuleCode";

	/** 新手引导页引导次数 **/
	public static final String GUIDE_INDEX = "guide_index";
	/**
	 * Its text must differ from every other key used in the same store, because two keys with
	 * equal text read and write the same entry.
	 */
	public static final String USERSAVE ="user_save";

	/**  问卷调查页面显示次数 **/
	public static final String ENTER_NUM ="ent_num";
	
	/**
	 * Unlike the code tables around it, this is not final: it starts at 1, and any assignment
	 * elsewhere changes what every later reader sees.
	 */
	public static int REGIONNUM = 1;

	/**----------------------------账户类型对应三位数字---------------------------------***/
	public static final String CARDTYPE_ORDINARY_CURRENT_ACCOUNT = "101";// 普通活期账户
	/**
	 * The codes are strings, not numbers, so they are compared as text, and "204" does not equal a
	 * padded or numeric 204 under equals.
	 */
	public static final String CARDTYPE_LOAN_ACOUNT = "204";// 贷款账户
	public static final String CARDTYPE_MARGIN_ACCOUNT = "205";// 保证金账户
	public static final String CARDTYPE_NEW_YORK_BRANCH_INVESTMENT_ACOUNT = "210";// 纽约分行投资账户
	public static final String CARDTYPE_OVERSEAS_GENERAL_DEMAND_DEPOSIT = "201";//海外一般活期账户
	public static final String CARDTYPE_OVERSEAS_GENERAL_TIME_DEPOSIT = "202";//海外一般定期账户
	public static final String CARDTYPE_OVERSEAS_CHECK = "203";//海外支票账户
	public static final String CARDTYPE_OVERSEAS_PASSBOOK_OF_TERM_DEPOSITS = "211";//	海外整存整取定期存单账户
	public static final String CARDTYPE_OVERSEAS_PASSBOOK_SAVINGS = "212";//海外存折账户
	public static final String CARDTYPE_OVERSEAS_DEBIT_CARD = "213";//海外借记卡账户
	public static final String CARDTYPE_OVERSEAS_CREDIT_CARD = "214";//海外贷记卡账户
	public static final String CARDTYPE_OVERSEAS_CORPORATE_DEBIT_CARD = "215";//	海外公司借记卡账户
	
	public static final String CARDTYPE_TAX_FREE_FIXED_DEPOSIT_ACCOUNT = "225";// 免税型定期存款账户
	
	public static final String CARDTYPE_IRA_RETIREMENT_FIXED_ACCOUNT = "217";// IRA退休型定期账户
	
	public static final String CARDTYPE_MONEY_MARKET_ACCOUNT = "216";// 货币市场基金资产账户
	
	/**
	 * This code and 223 carry the same description but are different values, so a check against
	 * one never matches an account of the other.
	 */
	public static final String CARDTYPE_FIXED_DEPOSIT_BY_INSTALLMENT = "150";//分期定额定期存款账户
	
	public static final String CARDTYPE_INTEREST_WITHDRAW_TERM_DEPOSIT = "140";//附带领息存本账户
	
	public static final String CARDTYPE_PASSBOOK_OF_TERM_DEPOSITS = "170";//整存整取定期存单账户
	
	public static final String CARDTYPE_PASSBOOK_SAVINGS = "188";//存折账户
	
	public static final String CARDTYPE_BASIC_CHECKING_ACCOUNT = "218";// 基本存款账户
	public static final String CARDTYPE_EDUCATION_SAVINGS = "152";// 教育储蓄存款账户

	public static final String CARDTYPE_HOUSE_INVESTMENT_ACCOUNT = "220";// 购房投资账户
	
	
	
	/**
	 * Codes 221 to 229 form a consecutive run, but each one is its own constant, and nothing here
	 * treats them as a range.
	 */
	public static final String CARDTYPE_TAX_FREE_CURRENT_DEPOSIT_SAVINGS_ACCOUNT = "221";// 免税型活期存款账户
	
	public static final String CARDTYPE_RETIREMENT_CURRENT_DEPOSIT_SAVINGS_ACCOUNT = "222";// 退休型活期存款账户

	public static final String CARDTYPE_INSTALLMENT_FIXED_DEPOSIT_ACCOUNT = "223";// 分期定额定期存款账户
	
	public static final String CARDTYPE_FIXED_OR_CURRENT_DEPOSIT_ACCOUNT = "224";// 定活两便存款账户

	public static final String CARDTYPE_RETIREMENT_FIXED_DEPOSIT_SAVINGS_ACCOUNT = "226";// 退休型定期存款账户
	
	public static final String CARDTYPE_CURRENT_OVERDRAFT_ACCOUNT = "227";// 活期透支账户
	
	public static final String CARDTYPE_REGISTERED_RETIREMENT_INSTALLMENT_FIXED_DEPOSIT_ACCOUNT = "228";// 记名型退休分期定额定期存款账户

	public static final String CARDTYPE_CASH_MANAGEMENT_ACCOUNT = "207";// 现金管理账户

	public static final String CARDTYPE_7_DAY_ACCOUNT = "208";// 7天通知存款

	public static final String CARDTYPE_30_DAY_ACCOUNT = "209";// 30天通知存款

	public static final String CARDTYPE_24_HOURS_NOTICE_ACCOUNT = "206";// 24小时通知存款

	public static final String CARDTYPE_FIXED_DEPOSIT_WITH_THREE_YEARS_STEP_BY_STEP= "229";// 三年期递增定期存款账户
	
	public static final String CARDTYPE_IMMIGRANT_SUPERVISION_ACCOUNT= "219";// 移民监管账户
	
	public static final String CARDTYPE_GREAT_WALL_RMB_DEBIT_CARD= "119";// 长城人民币借记卡
	
	public static final String CARDTYPE_ONLINE_EXCLUSIVE_WEALTH_MANAGEMENT= "190";// 在线专属理财
	/**----------------------------分行地区id------------------**/
	public static final String SEGMENT_TOKYO = "8";//东京
	/**
	 * Region ids are short numeric strings with gaps (7, 8, 9, 12, 14, 63), so they cannot be
	 * walked as a range and must be matched with equals.
	 */
	public static final String SEGMENT_ENGLAND = "9";//英国
	public static final String SEGMENT_AUSTRALIA = "7";//澳洲
	public static final String SEGMENT_PARIS = "12";//巴黎
	public static final String SEGMENT_SINGAPORE = "14";//新加坡

	public static final String SEGMENT_PHNOM_PENH = "63";//金边
}
