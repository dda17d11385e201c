/*
 * Translates backend code values into display text using code-to-name tables stored as assets.
 * Each table lives in a static Properties field that its getter fills on first use through
 * loadProperties and then reuses for the life of the process. Most getters trim the code, look up
 * a resource name in the table, resolve that name to a string resource in the app package and
 * return its text. Three of them return the table value itself instead. A missing key, unreadable
 * asset or unresolved resource yields an empty string, except in getTransTypes, which lets the
 * resource failure reach its caller.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;


/**
 * 查询本地properties文件，返回相应的接口数字代码表示的含义String，查找失败时一般返回空串
 */
public class PublicCodeUtils {

    /**
     * Each table below starts null and is filled by its own getter on first call. Nothing resets
     * it, so an empty table from a failed load stays cached for the rest of the process.
     */
    private static Properties transCodeName;

    private static Properties currencyOfSegment;

    private static Properties accountTypeCode;

    private static Properties transTypeCode;

    /**
     * Read only by getTransTypes, the one getter whose resource lookup can throw to its caller.
     */
    private static Properties TransTypesCodes;

    private static Properties TransTypesName;

    private static Properties transStatusCode;

    private static Properties transModeCode;

    /**
     * Values in this table, in currencyOfSegment and in countryType are returned as text
     * themselves rather than resolved as resource names.
     */
    private static Properties currenyCode;

    private static Properties transactionTypeCode;

    private static Properties dealstatusCode;

    private static Properties channelCode;

    private static Properties transPreQueryType;

    private static Properties remitCNYUsage;

    private static Properties bankCodeName;

    private static Properties limitTypeandCodeName;

    private static Properties segmentIdCode;

    private static Properties orderCycle;

    private static Properties accountstate;

    private static Properties depositeType;

    private static Properties languageType;

    private static Properties countryType;

    private static Properties chinaOfSonBank;

    private static Properties segemntType;

    // 加载assets中的配置文件，失败时返回空的Properties
    public static Properties loadProperties(Context mContext, String fileName) {
        InputStream ins = null;
        // Created before the try so it is returned even when opening or parsing the asset fails,
        // giving callers an empty table instead of null.
        Properties prop = new Properties();
        try {
            AssetManager assetmanager = mContext.getAssets();
            ins = assetmanager.open(fileName);
            // Decoding as UTF-8 lets the asset hold non-ASCII text directly, whereas
            // Properties.load on a raw InputStream would read it as ISO-8859-1.
            InputStreamReader inputStreamReader = new InputStreamReader(ins, "utf-8");

            prop.load(inputStreamReader);
            ins.close();
        } catch (Exception e) {

        } finally {
            // Covers the path where open succeeded but load threw before the close above. Close
            // errors are ignored so the table is still returned.
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                }
            }
        }

        return prop;
    }


    /**
     * 根据传过来的币种代码查找币种类型和钞汇标志
     */
    public static String getCodeAndCure(Context mContext, String currenty) {

        // The Context is needed only for this first load; later calls reuse the cached table.
        if (currenyCode == null) {
            currenyCode = loadProperties(mContext, "currency_code_cure_cfg");
        }
        if (currenty == null) {
            currenty = "";
        } else {
            currenty = currenty.trim();
        }
        String s = "";
        // The trimmed code is the key and the trimmed value is the answer, so a null, blank or
        // unknown code gives an empty string.
        return currenyCode.getProperty(currenty, s).trim();
    }

    /**
     * 账户类型
     */
    public static String getAccountTypeControl(Context mContext, String accountType) {
        if (accountTypeCode == null) {
            accountTypeCode = loadProperties(mContext, "account_type_code_convert");
        }
        if (accountType == null) {
            accountType = "";
        } else {
            accountType = accountType.trim();
        }
        String s = "";
        try {
            // Most getters here use this two-step lookup. The table maps the code to a
            // string-resource name, getIdentifier turns that name into an id in this app's
            // package, and getString reads its text in the current locale. For a code absent from
            // the table, the name is empty, getIdentifier returns 0, getString(0) throws
            // Resources.NotFoundException, and the catch returns s, which is still empty.
            int mAccountTypeCode = mContext.getResources().getIdentifier(accountTypeCode.getProperty(accountType, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mAccountTypeCode);
        } catch (Exception e) {
            return s;
        }

        return s;
    }

    /**
     * 交易类型
     */
    public static String getTransType(Context mContext, String transType) {
        // Uses its own table, separate from those of getTransactionType and getTransTypes, which
        // read other assets, so the same code can produce different text in each.
        if (transTypeCode == null) {
            transTypeCode = loadProperties(mContext, "trans_type_code_convert");
        }
        // Trimming first means a padded code such as " 01 " is looked up as "01", and null is
        // treated like a blank code.
        if (transType == null) {
            transType = "";
        } else {
            transType = transType.trim();
        }
        String s = "";
        try {
            int mTransTypeCode = mContext.getResources().getIdentifier(transTypeCode.getProperty(transType, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mTransTypeCode);
        } catch (Exception e) {
            return s;
        }

        return s;
    }

    /**
     * 交易代码对应的交易名称
     */

    public static String getTransTypeName(Context mContext, String transCode) {
        if (transCodeName == null) {
            // Values in this table are resource names, resolved the same way as in
            // getAccountTypeControl.
            transCodeName = loadProperties(mContext, "commonprototype_data");
        }
        if (transCode == null) {
            transCode = "";
        } else {
            transCode = transCode.trim();
        }
        String s = "";
        try {
            int transCodeint = mContext.getResources().getIdentifier(transCodeName.getProperty(transCode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);

        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * trans_status_code_convert //交易状态
     */
    public static String getTransStatus(Context mContext, String transStatus) {
        if (transStatusCode == null) {
            transStatusCode = loadProperties(mContext, "trans_status_code_convert");
        }
        if (transStatus == null) {
            transStatus = "";
        } else {
            transStatus = transStatus.trim();
        }

        String s = "";
        try {
            // Any failure after the table lookup, including a resource name that does not exist in
            // the package, lands in the catch and yields an empty string rather than an exception.
            int mTransStatusCode = mContext.getResources().getIdentifier(transStatusCode.getProperty(transStatus, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mTransStatusCode);
        } catch (Exception e) {
            return s;
        }

        return s;
    }

    /**
     * 交易方式
     */
    public static String getTransMode(Context mContext, String transMode) {
        if (transModeCode == null) {
            transModeCode = loadProperties(mContext, "trans_mode_code_convert");
        }
        if (transMode == null) {
            transMode = "";
        } else {
            transMode = transMode.trim();
        }
        // s doubles as the default for getProperty, so a missing key produces an empty resource
        // name rather than null, which keeps the trim() call from failing.
        String s = "";
        try {
            int mTransModeCode = mContext.getResources().getIdentifier(transModeCode.getProperty(transMode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mTransModeCode);
        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * 根据传过来的科目代码查找对应的币种
     */
    public static String getCurrencyOfSegment(Context mContext, String segOrCur) {

        // Like getCodeAndCure, this returns the table value directly with no resource resolution,
        // so the asset holds the final text.
        if (currencyOfSegment == null) {
            currencyOfSegment = loadProperties(mContext, "currency_segment_code_convert");
        }
        if (segOrCur == null) {
            segOrCur = "";
        } else {
            segOrCur = segOrCur.trim();
        }
        String s = "";
        return currencyOfSegment.getProperty(segOrCur, s).trim();
    }

    /**
     * 退汇前查询类型
     */
    public static String getTransPreQueryType(Context mContext, String queryType) {
        if (transPreQueryType == null) {
            transPreQueryType = loadProperties(mContext, "trans_pre_query_type_convert");
        }
        if (queryType == null) {
            queryType = "";
        } else {
            queryType = queryType.trim();
        }
        // The steps run in the order load, normalise, look up, resolve; the table must be loaded
        // before getProperty is called, which is why the null check comes first.
        String s = "";
        try {
            int mTransPreQueryType = mContext.getResources().getIdentifier(transPreQueryType.getProperty(queryType, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mTransPreQueryType);
        } catch (Exception e) {
            return s;
        }

        return s;
    }

    /**
     * 交易类型
     */
    public static String getTransactionType(Context mContext, String transactionType) {
        if (transactionTypeCode == null) {
            transactionTypeCode = loadProperties(mContext, "transaction_type_code_convert");
        }
        if (transactionType == null) {
            transactionType = "";
        } else {
            transactionType = transactionType.trim();
        }
        String s = "";
        try {
            // Resolution uses the Context's package name, so the resource names in the table must
            // exist among this app's own string resources.
            int mTransactionTypeCode = mContext.getResources().getIdentifier(transactionTypeCode.getProperty(transactionType, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mTransactionTypeCode);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * 交易状态代码
     */
    public static String getDealstatus(Context mContext, String dealStatus) {
        if (dealstatusCode == null) {
            dealstatusCode = loadProperties(mContext, "dealstatus_code_convert");
        }
        if (dealStatus == null) {
            dealStatus = "";
        } else {
            dealStatus = dealStatus.trim();
        }
        String s = "";
        try {
            int mDealstatusCode = mContext.getResources().getIdentifier(dealstatusCode.getProperty(dealStatus, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mDealstatusCode);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * 交易渠道
     */
    public static String getChannel(Context mContext, String channel) {
        if (channelCode == null) {
            channelCode = loadProperties(mContext, "channel_code_convert");
        }
        if (channel == null) {
            channel = "";
        } else {
            channel = channel.trim();
        }
        String s = "";
        try {
            // The returned text comes from string resources, so it follows the device locale,
            // while the code table itself does not depend on locale.
            int mChannelCode = mContext.getResources().getIdentifier(channelCode.getProperty(channel, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mChannelCode);
        } catch (Exception e) {
            return s;
        }
        return s;
    }


    /**
     * remit_cny_usage_convert //人民币汇款用途
     */
    public static String getRemitCNYUsage(Context mContext, String remitUsage) {
        if (remitCNYUsage == null) {
            remitCNYUsage = loadProperties(mContext, "remit_cny_usage_convert");
        }
        if (remitUsage == null) {
            remitUsage = "";
        } else {
            remitUsage = remitUsage.trim();
        }
        String s = "";
        try {
            // The lookup type is fixed to string, so a table value that names a resource of
            // another type still resolves to id 0 and ends in the catch.
            int mRemitCNYUsage = mContext.getResources().getIdentifier(remitCNYUsage.getProperty(remitUsage, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(mRemitCNYUsage);
        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * account_bank_code //分行机构代码
     */
    public static String getSegmentBank(Context mContext, String segmentCode) {
        if (segmentIdCode == null) {
            segmentIdCode = loadProperties(mContext, "account_bank_code");
        }
        if (segmentCode == null) {
            segmentCode = "";
        } else {
            segmentCode = segmentCode.trim();
        }
        String s = "";
        try {
            // Whitespace around the segment code is removed first, so padded and unpadded forms of
            // the same code hit the same entry.
            int segment = mContext.getResources().getIdentifier(segmentIdCode.getProperty(segmentCode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(segment);
        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * account_bank_limittypeandcode //限额货币类型
     */
    public static String getlimitTypeandCodeName(Context mContext, String transCode) {
        if (limitTypeandCodeName == null) {
            limitTypeandCodeName = loadProperties(mContext, "account_bank_limittypeandcode");
        }
        if (transCode == null) {
            transCode = "";
        } else {
            transCode = transCode.trim();
        }
        String s = "";
        try {
            int transCodeint = mContext.getResources().getIdentifier(limitTypeandCodeName.getProperty(transCode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * account_bankcode_openingbank //开户银行
     */
    public static String getbankCodeName(Context mContext, String transCode) {
        if (bankCodeName == null) {
            bankCodeName = loadProperties(mContext, "account_bankcode_openingbank");
        }
        if (transCode == null) {
            transCode = "";
        } else {
            transCode = transCode.trim();
        }
        String s = "";
        try {
            int transCodeint = mContext.getResources().getIdentifier(bankCodeName.getProperty(transCode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * 交易类型，资源查找失败时抛出异常
     */
    public static String getTransTypes(Context mContext, String TransTypesCode) {
        if (TransTypesCodes == null) {
            TransTypesCodes = loadProperties(mContext, "trans_type");
        }

        if (TransTypesCode == null) {
            TransTypesCode = "";
        } else {
            TransTypesCode = TransTypesCode.trim();
        }
        String s = "";
        // There is no try block here. A code absent from the trans_type table resolves to id 0,
        // and getString then throws Resources.NotFoundException to the caller instead of returning
        // an empty string.
        int transCodeint = mContext.getResources().getIdentifier(TransTypesCodes.getProperty(TransTypesCode, s).trim(), "string", mContext.getPackageName());

        s = mContext.getResources().getString(transCodeint);

        return s;
    }


    /**
     * 交易名称
     */
    public static String getTransNames(Context mContext, String TransTypesCode) {
        String s = "";
        // The cache fill and the trimming sit inside the try as well, so an exception from them
        // also ends in an empty result. s is still empty when it serves as the lookup default.
        try {

            if (TransTypesName == null) {
                TransTypesName = loadProperties(mContext, "trans_name");
            }
            if (TransTypesCode == null) {
                TransTypesCode = "";
            } else {
                TransTypesCode = TransTypesCode.trim();
            }
            int transCodeint = mContext.getResources().getIdentifier(TransTypesName.getProperty(TransTypesCode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }

        return s;
    }


    /**
     * 账户状态 account_state_code
     */
    public static String getAccountState(Context mContext, String stateCode) {
        if (accountstate == null) {
            accountstate = loadProperties(mContext, "account_state_code");
        }
        if (stateCode == null) {
            stateCode = "";
        } else {
            stateCode = stateCode.trim();
        }
        String s = "";
        try {
            // Both the table entry and the string resource must exist; if either is missing, the
            // result is empty.
            int transCodeint = mContext.getResources().getIdentifier(accountstate.getProperty(stateCode, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * 定期账户轧息周期
     */
    public static String getOrderCycle(Context mContext, String cycleString) {
        if (orderCycle == null) {
            orderCycle = loadProperties(mContext, "trans_order_cycle");
        }
        if (cycleString == null) {
            cycleString = "";
        } else {
            cycleString = cycleString.trim();
        }
        String s = "";
        try {
            // A cycle code absent from trans_order_cycle returns an empty string, so an empty
            // result means the cycle was not recognised.
            int orderCycleId = mContext.getResources().getIdentifier(orderCycle.getProperty(cycleString, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(orderCycleId);
        } catch (Exception e) {
            return s;
        }
        return s;
    }


    /**
     * 现转、转现标识
     */
    public static String getDepositeType(Context mContext, String deposite) {
        if (depositeType == null) {

            depositeType = loadProperties(mContext, "deposite_type_code");
        }

        if (deposite == null) {
            deposite = "";
        } else {
            deposite = deposite.trim();
        }
        String s = "";
        try {
            int transCodeint = mContext.getResources().getIdentifier(depositeType.getProperty(deposite, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * 语种
     */
    public static String getLanguageType(Context mContext, String language) {
        if (languageType == null) {
            languageType = loadProperties(mContext, "dbcard_sms_language");
        }
        if (language == null) {
            language = "";
        } else {
            language = language.trim();
        }
        String s = "";
        try {
            // The lookup is case-sensitive, because Properties matches keys by String equality.
            int transCodeint = mContext.getResources().getIdentifier(languageType.getProperty(language, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * 国家代码
     */
    public static String getCountryCode(Context mContext, String countrycode) {
        if (countryType == null) {
            countryType = loadProperties(mContext, "country_segment_code");
        }
        if (countrycode == null) {
            countrycode = "";
        } else {
            countrycode = countrycode.trim();
        }
        String s = "";
        // Returns the table value directly. s first serves as the default for a missing key and
        // then holds the trimmed result.
        s = countryType.getProperty(countrycode, s).trim();
        return s;
    }

    /**
     * 中国银行境外分行代码
     */
    public static String getChinaOfSonBank(Context mContext, String sonbank) {
        if (chinaOfSonBank == null) {
            chinaOfSonBank = loadProperties(mContext, "bank_of_chinaoverseas_code");
        }
        if (sonbank == null) {
            sonbank = "";
        } else {
            sonbank = sonbank.trim();
        }
        String s = "";
        try {
            int transCodeint = mContext.getResources().getIdentifier(chinaOfSonBank.getProperty(sonbank, s).trim(), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * 分行所在国家/地区
     */
    public static String getBankCountry(Context mContext, String segment) {
        if(segemntType == null){
            segemntType = loadProperties(mContext,  "account_newbank_code");
        }
        if (segment == null) {
            segment = "";
        } else {
            segment = segment.trim();
        }
        String s = "";
        try {
            // Unlike the other resolvers, the table value goes to getIdentifier untrimmed, so the
            // resource name must match the stored value exactly, spaces included.
            int transCodeint = mContext.getResources().getIdentifier(segemntType.getProperty(segment, ""), "string", mContext.getPackageName());
            s = mContext.getResources().getString(transCodeint);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

}
