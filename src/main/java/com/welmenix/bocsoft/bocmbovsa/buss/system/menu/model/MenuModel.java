/*
 * Builds and holds a two-level menu tree read from an XML stream. parseXML walks the pull-parser
 * events and turns each visible menu1 tag into a level-1 node under an unnamed level-0 root. Each
 * visible menu2 tag becomes a level-2 node under the most recently built level-1 node, with parent
 * and child linked both ways. isMenuVisible decides visibility by matching a platform string
 * against the tag's location attribute. The title and img fields hold resource names, which
 * getTitleText and getImgResId look up in the app's string and drawable resources when the menu is
 * displayed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model;

import android.content.Context;
import android.util.Xml;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MenuModel {
	// ID
	private String id = "";
	// 标题
	private String title = "";
	// 图标
	private String img = "";
	// 选中后的内部动作
	private String action = "";
	// 菜单等级
	private int level = 0;
	// 上级菜单对象
	private MenuModel parentMenu = null;
	// 下级菜单列表
	private List<MenuModel> childMenu = new ArrayList<>();
	
	/**
	 * Leaves level 0 and all strings empty; parseXML uses it for the root node that collects the
	 * level-1 menus.
	 */
	public MenuModel(){
		
	}
	
	/**
	 * Used only by parseXML, which passes the tag's attribute values straight through, so an
	 * absent attribute arrives here as null rather than the empty default.
	 */
	private MenuModel(int _level, String _id, String _action, String _title, String _img){
		level = _level;
		id = _id;
		action = _action;
		title = _title;
		img = _img;
	}
	
	/**
	 * 解析xml数据
	 */
	public static MenuModel parseXML(InputStream inputStream, String _platfrom){
		LogUtil.d("-------------> parse menu.xml");
		
		// The root is what the caller receives; _menu1Model tracks the last menu1 node built, so
		// each following menu2 tag attaches to it.
		MenuModel _menuModel = new MenuModel();
		MenuModel _menu1Model = null;
		
		XmlPullParser parser = Xml.newPullParser();
		try {
			// The stream is decoded as UTF-8 whatever encoding the XML declares.
			parser.setInput(inputStream, "UTF-8");
			int event = parser.getEventType();
			
			while(event != XmlPullParser.END_DOCUMENT){
				switch(event){
					case XmlPullParser.START_DOCUMENT: {
						break;
					}
					case XmlPullParser.START_TAG: {
						String tagName = parser.getName();
						// The location attribute is read for both tag kinds and decides whether
						// the node is built at all.
						String _location = parser.getAttributeValue(null, "location");
						if("menu1".equals(tagName)){
							if(isMenuVisible(_platfrom, _location)){
								_menu1Model = new MenuModel(1, 
										parser.getAttributeValue(null, "uid"),
										parser.getAttributeValue(null, "action"), 
										parser.getAttributeValue(null, "title"), 
										parser.getAttributeValue(null, "img"));
								
								// debit 菜单项仅在开关打开时显示
								if("debit".equalsIgnoreCase(parser.getAttributeValue(null, "uid"))){
									// A menu1 with uid "debit" is still built and becomes
									// _menu1Model, but it joins the root only when the switch flag
									// is on; with the flag off, its menu2 children attach to this
									// detached node, so the whole branch is left out of the tree.
									if(ApplicationContext.isDbcdSwitchFlag){
										_menuModel.childMenu.add(_menu1Model);
										_menu1Model.parentMenu = _menuModel;
									}
								}else{
									_menuModel.childMenu.add(_menu1Model);
									_menu1Model.parentMenu = _menuModel;
								}
							}
						} else if("menu2".equals(tagName)){
							
							if(isMenuVisible(_platfrom, _location)){
								MenuModel _menu2Model = new MenuModel(2, 
										parser.getAttributeValue(null, "uid"),
										parser.getAttributeValue(null, "action"), 
										parser.getAttributeValue(null, "title"), 
										parser.getAttributeValue(null, "img"));
								
								// Attaches to the latest menu1 built, which relies on menu2 tags
								// following their menu1 in document order.
								_menu1Model.childMenu.add(_menu2Model);
								_menu2Model.parentMenu = _menu1Model;
							}
						}
						break;
					}
				}
				// Text, end-tag and other events fall through the switch untouched; next()
				// advances and the loop re-reads the event type.
				parser.next();
				event = parser.getEventType();
			}
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		
		return _menuModel;
	}
	
	/**
	 * Returns true when locations is empty, or when the platform equals one comma-separated entry
	 * exactly. For example, platform "a" with "b,a" splits to [b, a] and matches the second entry,
	 * while "a" against "ab" is false. Entries are not trimmed.
	 */
	private static boolean isMenuVisible(String _platform, String _locations)
	{
		boolean isVisible = false;
		
		if("".equals(_locations)){
			return true;
		}
		
			// 分割判断字符串，确定菜单项是否显示
			if(_locations.contains(",")){
				String[] locs = _locations.split(",");
				isVisible = false;
				for(int i=0; i<locs.length; i++) {
					if(_platform.equals(locs[i])){
						isVisible = true;
						break;
					}
				}
			}else{
				if(_platform.equals(_locations)){
					isVisible = true;
				}
			}
		
		return isVisible;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 取Strings.xml中的字符串
	 * @param context
	 * @return
	 */
	public String getTitleText(Context context) {
		
		// getIdentifier returns 0 when no string resource has that name; getString(0) then throws,
		// and the catch falls back to the raw title text.
		int textRid = context.getResources().getIdentifier(title, "string", context.getPackageName());
		String txt = null;
		try{
			txt = context.getString(textRid);
		} catch(Exception e) {
			LogUtil.d("-------> Getting String Res Failed");
			e.printStackTrace();
			txt = title;
		}
		return txt;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 取res/drawable中的图片
	 * @param context
	 * @return
	 */
	public int getImgResId(Context context) {
		// Returns 0 when no drawable has that name; the view classes check for 0 before loading
		// the image.
		return context.getResources().getIdentifier(img, "drawable", context.getPackageName());
	}
	
	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}


	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Returns the live list, so callers that add or remove items change this node's children
	 * directly.
	 */
	public List<MenuModel> getChildMenuList() {
		return childMenu;
	}

	public MenuModel getParentMenuModel() {
		return parentMenu;
	}
		
}
