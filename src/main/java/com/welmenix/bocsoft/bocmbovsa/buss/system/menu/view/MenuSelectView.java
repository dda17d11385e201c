/*
 * Lets the user pick level-2 menus from the app-wide menu tree into a list of selected menus. init
 * adds a 60-pixel spacer, takes the root from ApplicationContext.getMenuModel and walks it
 * depth-first. Each level-1 node becomes a Menu1ItemView, and each level-2 node becomes a
 * checkable Menu2ItemView inside the group most recently added. A level-2 row starts checked when
 * its id matches an entry in menuModels. Checking or unchecking a row adds or removes that model
 * and notifies OnMenuSelectChangeListener with the updated list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.menu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class MenuSelectView extends LinearLayout {
    // 当前Context
    private Context mContext;
    // 根节点
    private MenuModel rootMenuModel;
    // 当前显示状态
    private List<MenuModel> menuModels = new ArrayList<>();

    // 根view
    private View root_view;
    private LinearLayout menuSelectView;
    private Menu1ItemView curMenu1View;

    // 操作提示
    private Toast toastMsg;

    // 内部事件监听对象
    private OnMenuSelectChangeListener onMenuSelectChangeListener;

    public MenuSelectView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MenuSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MenuSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * menuModels is assigned before init, which is what lets the rows built in init start checked
     * for these menus.
     */
    public MenuSelectView(Context context, List<MenuModel> menuModels) {
        super(context);
        mContext = context;
        this.menuModels = menuModels;
        init();
    }

    /**
     * A null list is ignored. Rows read the list only while init builds them, so a list set
     * afterwards changes no check marks and only receives later adds and removals.
     */
    public void setMenuModels(List<MenuModel> menuModels) {
        if (menuModels != null) {
            this.menuModels = menuModels;
        }
    }

    /**
     * Returns the live list that check-box changes modify.
     */
    public List<MenuModel> getMenuModels() {
        return menuModels;
    }

    @SuppressLint("ShowToast")
    private void init() {
        // One Toast is created here and reused for every add and remove message by changing its
        // text.
        toastMsg = Toast.makeText(mContext, "", 2000);

        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_menu_select, this);

        menuSelectView = (LinearLayout) root_view
                .findViewById(R.id.menu_select_view);

        // LayoutParams height values are in pixels, so this spacer is 60 pixels tall on every
        // screen density.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 60);
        FrameLayout fl = new FrameLayout(mContext);
        fl.setLayoutParams(lp);
        fl.setBackgroundResource(R.color.public_main_bg_color);

        menuSelectView.addView(fl);

        rootMenuModel = ApplicationContext.getMenuModel();

        drawmenuSelectView(rootMenuModel);
    }

    /**
     * 生成MenuSelectView
     *
     * @param menuModel
     */
    private void drawmenuSelectView(MenuModel menuModel) {
        Menu1ItemView menu1View;
        Menu2ItemView menu2View;

        // Level 0 is the root and draws nothing; level 1 appends a group and remembers it; level 2
        // goes into the remembered group. Other levels draw nothing, though their children are
        // still walked.
        switch (menuModel.getLevel()) {
            case 0:
                break;
            case 1:
                menu1View = createMenu1View(menuModel);
                // A child count of 1 means only the spacer is present, so only the first group
                // shows its top divider.
                if (menuSelectView.getChildCount() == 1) {
                    menu1View.setTopDividerVisibility(true);
                }
                menuSelectView.addView(menu1View);
                curMenu1View = menu1View;
                LogUtil.d("------------->" + menuModel.getTitleText(mContext));
                break;
            case 2:
                menu2View = createMenu2View(menuModel);
                // Parents are drawn before their children in this depth-first walk, so
                // curMenu1View is the current level-2 node's own parent group.
                curMenu1View.addMenu2View(menu2View);
                break;
            default:
                break;
        }

        // Children are walked in list order, so the view order follows the XML order kept by
        // parseXML.
        int cSize = menuModel.getChildMenuList().size();
        if (cSize > 0) {
            for (int i = 0; i < cSize; i++) {
                drawmenuSelectView(menuModel.getChildMenuList().get(i));
            }
        }
    }

    /**
     * 生成一级菜单显示对象
     *
     * @param menuModel
     * @return
     */
    private Menu1ItemView createMenu1View(MenuModel menuModel) {
        Menu1ItemView menu1View = new Menu1ItemView(mContext);
        // 设置标题
        menu1View.setMenu1Title(menuModel.getTitleText(mContext));
        return menu1View;
    }

    /**
     * 生成二级菜单显示对象
     *
     * @param menuModel
     * @return
     */
    private Menu2ItemView createMenu2View(final MenuModel menuModel) {
        Menu2ItemView menu2View = new Menu2ItemView(mContext);

        // 设置标题
        menu2View.setMenu2Title(menuModel.getTitleText(mContext));
        // 设置图标
        int imgRid = menuModel.getImgResId(mContext);
        if (imgRid != 0) {
            menu2View.setMenu2Icon(mContext.getResources().getDrawable(imgRid));
        }
        // 设置选中状态
        menu2View.setMenu2Selection(false);

        // 比较ID，检查输入的主菜单是否包括当前二级菜单
        String _id = menuModel.getId();

        // Matching is by id rather than object identity, so selected models that are separate
        // objects with the same id still check the row.
        for (int i = 0; i < menuModels.size(); i++) {
            if (_id.equals(menuModels.get(i).getId())) {
                menu2View.setMenu2Selection(true);
            }
        }

        // 添加内部事件监听对象
        menu2View
                .setMenu2ItemViewListener(new Menu2ItemView.Menu2ItemViewListener() {

                    // This listener is attached only after the initial selection is set, so
                    // building the row neither changes menuModels nor notifies. Later changes, by
                    // tap or by setMenu2Selection, update the list and then pass the same list
                    // object to the outside listener.
                    @Override
                    public void onSelectorClick(boolean isSelect) {
                        if (isSelect) {
                            // 保存主菜单
                            addMenuToList(menuModel);
                        } else {
                            // 删除主菜单
                            delMenuFromList(menuModel);
                        }

                        if (onMenuSelectChangeListener != null) {
                            onMenuSelectChangeListener
                                    .onMenuSelectChange(menuModels);
                        }
                    }
                });

        return menu2View;
    }

    /**
     * 从已选菜单列表中删除菜单
     *
     * @param menuModel
     */
    private void delMenuFromList(final MenuModel menuModel) {

        String _id = menuModel.getId();
        // A model with a null or empty id is never removed, and no message is shown for it.
        if (_id == null || "".equals(_id)){
            return;
        }

        // The loop compares by id and shows the remove message once for each entry it removes.
        for (int i = 0; i < menuModels.size(); i++) {
            if (_id.equals(menuModels.get(i).getId())) {
                menuModels.remove(i);
                toastMsg.setText(mContext.getString(R.string.ovs_mp_remove));
                toastMsg.show();
            }
        }
    }

    /**
     * 向已选菜单列表中添加菜单
     *
     * @param menuModel
     */
    private void addMenuToList(MenuModel menuModel) {
        String _id = menuModel.getId();
        // A model with a null or empty id is never added, so it can never appear in the selected
        // list through this view.
        if (_id == null || "".equals(_id)){
            return;
        }

        // The model is appended without looking for an existing entry with the same id.
        menuModels.add(menuModel);
        toastMsg.setText(mContext.getString(R.string.ovs_mp_add));
        toastMsg.show();
    }

    /**
     * Replaces any earlier listener; with none set, selection changes still update menuModels.
     */
    public void setOnMenuSelectChangeListener(
            OnMenuSelectChangeListener onMenuSelectChangeListener) {
        this.onMenuSelectChangeListener = onMenuSelectChangeListener;
    }

    // 内部事件监听对象，按钮点击事件
    public interface OnMenuSelectChangeListener {
        /**
         * Receives the view's own live list, so changes the receiver makes to it change the view's
         * selection state.
         */
        public void onMenuSelectChange(List<MenuModel> menuModels);
    }
}
