/*
 * Switches the application's resource locale to one of a fixed set of language codes, falling back
 * to US English for any other code. A static block fills a list of supported codes and a
 * code-to-Locale map. setLocaleLanguage checks the list, takes the Locale from the map and writes
 * the changed Configuration back into the application Resources.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LanguageInternationParseUtils {
    // 支持的多语言
    private final static List<String> langGloble = new ArrayList<String>();
    // 多语言和Locale相匹配的集合
    private final static Map<String, Locale> langsMap;
    private String languageSet;
    static {
        langGloble.add("zh");// 中文
        langGloble.add("en");// 英文
        langGloble.add("fr");// 法
        
        langsMap = new HashMap<String, Locale>();
        langsMap.put("zh", Locale.CHINESE);
        langsMap.put("en", Locale.US);
        langsMap.put("fr", Locale.FRENCH);
    }

    /**
     * Private so the class is reached only through its static methods.
     */
    private LanguageInternationParseUtils(){};
    public static void setLocaleLanguage(String language,Context mContext){
        Resources resources = mContext.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Membership is checked in langGloble but the Locale comes from langsMap, so both must
        // list the same codes; e.g. "de" is absent from the list and gives Locale.US.
        if (langGloble.contains(language)) {
            config.locale = getLocaleLanguage(language);
        } else {
            config.locale = Locale.US;
        }
        // Applies the change to the application context's Resources, so resources looked up
        // afterwards follow the new locale.
        resources.updateConfiguration(config, dm);
    }
    
    private static Locale getLocaleLanguage(String language){
        return langsMap.get(language);
    }
    
    
    
}
