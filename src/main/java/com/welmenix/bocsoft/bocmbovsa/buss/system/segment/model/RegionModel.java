/*
 * Serializable holder for one parsed region: its localized name, id, drawable icon id and the
 * languages it offers, plus fields for a selected language.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model;

import java.io.Serializable;
import java.util.List;

public class RegionModel  implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 区域名称
     */
    public String regionName;
    /**
     * 区域ID
     */
    public String regionId;
    /**
     * region 名称对应的图片ID值
     * */
    public int regionIconId;
    /**
     * 语言列表
     */
    public List<LanguageModel> languages;
    /**
     * 当地选中的语言Id  默认语言
     */
    public String langIdSelect;
    
    /**
     * 当地选中的语言名称
     */
    public String langNameSelect;
}
