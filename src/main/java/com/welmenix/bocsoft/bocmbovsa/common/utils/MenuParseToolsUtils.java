/*
 * Builds lists of MenuModel entries for the customer's shortcut menu. resolveMenu turns a JSON
 * array of menuIdS values into models that carry only an action. getTransData fills such bare
 * models with id, image, level and title by matching their actions against the second level of the
 * full menu tree. initDefaultCusMenu supplies a fixed list when no custom data exists.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParseToolsUtils {
    /**
     * Output order follows finaMenu, not the tree: each requested entry is searched across every
     * second-level child of every first-level menu of allMenu. Each match yields a fresh copy, so
     * duplicate requests or an action found under two parents give repeated entries. Entries with
     * no match are dropped, and a null argument gives an empty list.
     */
    public static List<MenuModel> getTransData(MenuModel allMenu, List<MenuModel> finaMenu) {
        //转换完成后返回的menu
        List<MenuModel> returnModels = new ArrayList<MenuModel>();

        if (null != allMenu && null != finaMenu) {

            List<MenuModel> getMenuList1 = allMenu.getChildMenuList();
            for (int k = 0; k < finaMenu.size(); k++) {
                for (int i = 0; i < getMenuList1.size(); i++) {
                    MenuModel oldMenu1 = getMenuList1.get(i);
                    MenuModel newMenu1 = new MenuModel();
                    newMenu1.setLevel(1);
                    for (int j = 0; j < oldMenu1.getChildMenuList().size(); j++) {
                        MenuModel oldModel2 = oldMenu1.getChildMenuList().get(j);
                        // Actions match case-insensitively, so a request for "ACC01" finds a child
                        // whose action is "acc01".
                        if (oldModel2.getAction()
                            .equalsIgnoreCase(finaMenu.get(k).getAction())) {
                            MenuModel newMenu2 = new MenuModel();
                            newMenu2.setId(oldModel2.getId());
                            newMenu2.setAction(oldModel2.getAction());
                            newMenu2.setImg(oldModel2.getImg());
                            newMenu2.setLevel(oldModel2.getLevel());
                            newMenu2.setTitle(oldModel2.getTitle());
                            //剔除‘添加’菜单
                            if (!"add_module".equalsIgnoreCase(newMenu2
                                .getAction())) {
                                returnModels.add(newMenu2);
                            }
                        }
                    }
                }
            }
        }
        return returnModels;
    }

    /**
     * 解析JSONArray对象。
     *
     * @param menuStr
     *            json编码的数组:[{"menuIdS":"acc01"},{"menuIdS":"tran02"}]
     * @return MenuModel的列表
     */
    public static List<MenuModel> resolveMenu(String menuStr) {
        List<MenuModel> list = new ArrayList<MenuModel>();
        if (menuStr != null) {
            try {
                // Only JSONException is caught, so on a malformed element the models built from
                // earlier elements are still returned; a null string gives an empty list.
                JSONArray arr = new JSONArray(menuStr);
                for (int i = 0; i < arr.length(); i++) {
                    MenuModel menuModel = new MenuModel();
                    JSONObject obj = (JSONObject) arr.get(i);
                    String action = (String) obj.get("menuIdS");
                    // Id, image and title stay unset here; getTransData fills them from the full
                    // menu.
                    menuModel.setAction(action);
                    list.add(menuModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 初始化默认的客户自定义快捷菜单（若无自定义数据时，使用默认菜单）。
     */
    public static List<MenuModel> initDefaultCusMenu() {
        // Returns a new list of seven entries on each call, with images, titles and actions fixed
        // in this order, so callers can change it without affecting later calls.
        List<MenuModel> mList_Defualt = new ArrayList<MenuModel>();

        MenuModel menuModel1 = new MenuModel();
        menuModel1.setImg("menu_acc01");
        menuModel1.setTitle("ovs_ma_ao");
        menuModel1.setAction("acc01");

        MenuModel menuModel2 = new MenuModel();
        menuModel2.setImg("menu_acc02");
        menuModel2.setTitle("ovs_ma_td");
        menuModel2.setAction("acc02");

        MenuModel menuModel3 = new MenuModel();
        menuModel3.setImg("menu_acc03");
        menuModel3.setTitle("ovs_ma_am");
        menuModel3.setAction("acc03");

        MenuModel menuModel4 = new MenuModel();
        menuModel4.setImg("menu_tran01");
        menuModel4.setTitle("ovs_tr_tr");
        menuModel4.setAction("tran01");

        MenuModel menuModel5 = new MenuModel();
        menuModel5.setImg("menu_tran04");
        menuModel5.setTitle("ovs_tr_pm");
        menuModel5.setAction("tran04");

        MenuModel menuModel6 = new MenuModel();
        menuModel6.setImg("menu_term02");
        menuModel6.setTitle("ovs_td_ttd");
        menuModel6.setAction("term02");

        MenuModel menuModel7 = new MenuModel();
        menuModel7.setImg("menu_global01");
        menuModel7.setTitle("ovs_gs_gam");
        menuModel7.setAction("global01");

        mList_Defualt.clear();
        mList_Defualt.add(menuModel1);
        mList_Defualt.add(menuModel2);
        mList_Defualt.add(menuModel3);
        mList_Defualt.add(menuModel4);
        mList_Defualt.add(menuModel5);
        mList_Defualt.add(menuModel6);
        mList_Defualt.add(menuModel7);
        return mList_Defualt;

    }

}
