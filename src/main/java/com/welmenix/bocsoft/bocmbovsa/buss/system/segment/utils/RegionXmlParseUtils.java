/*
 * Reads the asset region.xml into a list of RegionModel objects and answers lookups between region
 * codes, language codes and localized display names. Parsing runs once, in the constructor, which
 * getInstance calls on first use and then caches. The Context given at that point is kept in a
 * static field and used by every later name lookup. Each string-array element starts a region and
 * each item element adds a language to the most recent region. Static maps turn resource key names
 * into drawable ids and codes, and back again for the reverse lookups.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils;

import android.content.Context;
import android.util.Xml;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model.LanguageModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model.RegionModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class RegionXmlParseUtils {
	/**
	 * Cached instance; once set, getInstance returns it and ignores its Context argument.
	 */
	private static RegionXmlParseUtils mXmlParseUtils;
	/**
	 * Static, so it is shared by all instances; with it null, name lookups return the raw key.
	 */
	private static Context mContext;
	private static final String rootName = "resources";// 根节点
	private static final String arrayTag = "string-array"; // 数组标签
	private static final String itemTag = "item";
	// 初始化每个region所对应的图标
	private static final Map<String, Integer> iconMap = new HashMap<String, Integer>();
	static {
		iconMap.put("ovs_england", R.drawable.england);
		iconMap.put("ovs_australia", R.drawable.australia);
		iconMap.put("ovs_phnom_penh", R.drawable.phnom_penh);
		iconMap.put("ovs_singapore", R.drawable.singopore);
		iconMap.put("ovs_paris", R.drawable.paris);
	}
	// 初始化region所对应的语言
	private static final Map<String, String> langMap = new HashMap<String, String>();
	static {
		langMap.put("ovs_chinese", "zh");
		langMap.put("ovs_english", "en");
		langMap.put("ovs_french", "fr");
	}

	/**
	 * Inverse of langMap, e.g. "en" back to "ovs_english", used by getlangNameByLangId before
	 * resolving the string resource.
	 */
	private static final Map<String, String> langMapRevert = new HashMap<String, String>();
	static {
		langMapRevert.put("zh", "ovs_chinese");
		langMapRevert.put("en", "ovs_english");
		langMapRevert.put("fr", "ovs_french");
	}
	// 初始化region所对应的regionCode
	private static final Map<String, String> regionCode = new HashMap<String, String>();
	static {
		regionCode.put("ovs_england", "9");
		regionCode.put("ovs_australia", "7");
		regionCode.put("ovs_phnom_penh", "63");
		regionCode.put("ovs_singapore", "14");
		regionCode.put("ovs_paris", "12");
	}
	/**
	 * Maps a region code back to its resource key, e.g. "9" to "ovs_england", for
	 * getRegionNameByRegionId.
	 */
	private static final Map<String, String> regionCodeRevert = new HashMap<String, String>();
	static {
		regionCodeRevert.put("9", "ovs_england");
		regionCodeRevert.put("7", "ovs_australia");
		regionCodeRevert.put("63", "ovs_phnom_penh");
		regionCodeRevert.put("14", "ovs_singapore");
		regionCodeRevert.put("12", "ovs_paris");
	}

	/**
	 * Filled by parserXml in document order; another parse appends rather than replaces.
	 */
	private List<RegionModel> regionList = new ArrayList<RegionModel>();

	public RegionXmlParseUtils(Context context) {
		RegionXmlParseUtils.mContext = context;
		try {
			parserXml(mContext.getApplicationContext().getAssets()
					.open("region.xml"));
		} catch (IOException e) {
			// A failure to open the asset is only printed, leaving regionList empty.
			e.printStackTrace();
		}
	}

	/**
	 * Only the Context from the first call is stored; later calls return the existing instance.
	 */
	public static RegionXmlParseUtils getInstance(Context context) {
		if (mXmlParseUtils == null) {
			RegionXmlParseUtils.mContext = context;
			mXmlParseUtils = new RegionXmlParseUtils(mContext);
		}
		return mXmlParseUtils;
	}

	/**
	 * Returns the live list, so changes made by a caller are seen by later lookups.
	 */
	public List<RegionModel> getRegionList() {
		return regionList;
	}

	public void parserXml(InputStream is) {
		// 创建一个解析xml的解析器
		XmlPullParser parser = Xml.newPullParser();
		// Language list of the region opened most recently; each item tag adds to it.
		List<LanguageModel> tmpList = null;
		try {
			parser.setInput(is, "UTF-8");
			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					// Attribute 0 serves as the resource key for both name and icon and attribute
					// 1 as the region id, so attribute order in region.xml matters.
					if (arrayTag.equals(name)) { // 解析到region 节点
						 RegionModel itemRegion = new RegionModel();
						 tmpList = new ArrayList<LanguageModel>();
						 itemRegion.regionName = getStringFormResByIdName(parser.getAttributeValue(0));
						 itemRegion.regionId = parser.getAttributeValue(1);
						 itemRegion.languages = tmpList;
						 itemRegion.regionIconId = getRegionIcon(parser.getAttributeValue(0),iconMap);
						 regionList.add(itemRegion);
					} else if (itemTag.equals(name)) {
						// Reads the item's text, e.g. "ovs_french", which is both a string
						// resource key for the name and a langMap key giving "fr".
						String tempStr = parser.nextText();
						LanguageModel langModelItem = new LanguageModel();
						langModelItem.langName = getStringFormResByIdName(tempStr);
						langModelItem.langLocal = getLocalValue(tempStr,langMap);
						tmpList.add(langModelItem);
					}
					break;
				default:
					break;
				}
				// After nextText the parser sits on the item's end tag, so advancing here moves on
				// to the next element.
				eventType = parser.next();
			}

		} catch (Exception e) {
			// Any failure ends parsing; regions added before it stay in regionList.
			e.printStackTrace();
		}

	}
	
	private Integer getRegionIcon(String regionName,Map<String, Integer> regionMap){
	    return regionMap.get(regionName);
	}
	private String getLocalValue(String name,Map<String, String> map){
	   return map.get(name);
	}
	
	/**
	 * Collects language codes from every region with a matching id; e.g. a region whose items are
	 * ovs_chinese and ovs_english yields ["zh", "en"], and no match yields an empty list.
	 */
	public List<String> getLangListByRegionId(String regionId){
	    List<String> langs = new ArrayList<String>();
	    for(int i=0;i<regionList.size();i++){
	        if(regionId.equals(regionList.get(i).regionId)){
	           for(int j =0;j<regionList.get(i).languages.size();j++){
	               langs.add(regionList.get(i).languages.get(j).langLocal);
	           }
	        }
	    }
	    return langs;
	}
	
	/**
	 * Converts a code such as "63" to "ovs_phnom_penh" and then to its localized string; an
	 * unknown code gives null.
	 */
	public String getRegionNameByRegionId(String regionId){
	   String regionNameKey = getLocalValue(regionId, regionCodeRevert);
	   return   getStringFormResByIdName(regionNameKey);
	}
	
	/**
	 * "fr" resolves through "ovs_french" to its localized string; an unknown id gives null.
	 */
	public String getlangNameByLangId(String langId){
       String langNameKey = getLocalValue(langId, langMapRevert);
       return   getStringFormResByIdName(langNameKey);
	}
	
	/**
	 * Looks the key up as a string resource of this package; when none exists the key itself is
	 * returned, so a missing resource shows the raw key.
	 */
	private String getStringFormResByIdName(String idName){
	    if(mContext!=null){
	        int ids = getResIdsByName(idName,"string");
	        if(ids!=0){
	            idName = mContext.getResources().getString(ids);
	        }
	    }
	    return idName;
	}
	
	/**
	 * Returns 0, the same value getIdentifier gives for no match, when name or the stored Context
	 * is null.
	 */
	private int getResIdsByName(String name,String type){
		int ids = 0;
		if(name!=null && mContext!=null){
		  ids = mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
		}
		return ids;
	}

}
