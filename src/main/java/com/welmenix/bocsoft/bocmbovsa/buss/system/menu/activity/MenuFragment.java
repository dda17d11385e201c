/*
 * A fragment that shows one level of the menu tree in a ListView and keeps the shown node in
 * curMenuModel, which onResume, the item click listener and goBack all read and change. onResume
 * reloads the tree from ApplicationContext. If a node was already shown, it finds the node with
 * the same id in the new tree, or falls back to the root. Tapping an item that has children swaps
 * the adapter's list to those children. Tapping a leaf starts the activity routed for its action
 * code, or the login screen if the user is not logged in.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.menu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussModuleRouter;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.view.MenuListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;

import java.util.List;

public class MenuFragment extends BaseFragment {
	private View root_view;
	private ListView menu_list;
	private MenuListAdapter menuListAdapter;
	private MenuModel rootMenuModel;
	/**
	 * Null until the first onResume; afterwards it is the node whose children the list shows.
	 */
	private MenuModel curMenuModel = null;

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		// Inflated with a null parent, so the layout is not attached here; the base fragment
		// places the returned view.
		root_view = mInflater.inflate(R.layout.fragment_menu, null);
		return root_view;
	}

	@Override
	public void initView() {
		menu_list = (ListView) root_view.findViewById(R.id.menu_list);
		// Played when the list lays out and again on each drill-down through startLayoutAnimation.
		menu_list.setLayoutAnimation(getListAnim());
		setTitleHeaderVisibility(false);

	}

	@Override
	public void initData() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Read again on every resume, so the tree may be a different object from the one
		// curMenuModel came from.
		rootMenuModel = ApplicationContext.getMenuModel();
		if(curMenuModel ==null){
			curMenuModel = rootMenuModel;
		}else{
			// Matched by id rather than by reference, because the old node may not belong to the
			// reloaded tree.
			MenuModel mmm = updateCurMenuModel(curMenuModel,rootMenuModel);
			if(mmm != null){
				curMenuModel = mmm;
			}else{
				curMenuModel = rootMenuModel;
				// With no match, the fragment shows the root again: the scroll resets, the header
				// hides and MainActivity's title shows.
				menu_list.setSelection(0);
				setTitleHeaderVisibility(false);
				((MainActivity) getActivity()).isShowTitle(true);
			}
		}

		
		
		setTitleValue(curMenuModel.getTitleText(mContext));

		LogUtil.d("-------Print Menu Start------");
		printMenu(curMenuModel);

		// If the current node has no children, no new adapter is set and the list keeps the one it
		// had.
		if (curMenuModel.getChildMenuList().size() > 0) {
			menuListAdapter = new MenuListAdapter(
					curMenuModel.getChildMenuList());
			menu_list.setAdapter(menuListAdapter);
		}

		

	}

	/**
	 * 在菜单树中查找与checkMenuModel同id的节点，找不到返回null
	 */
	private MenuModel updateCurMenuModel(MenuModel checkMenuModel,MenuModel curMenuModel) {
		
		// Depth-first search in preorder, where the first node whose id equals checkMenuModel's
		// wins. For root "0" with child "1" whose child is "2", searching for "2" fails at "0" and
		// "1", matches at "2", and returns it up the chain. The parameter curMenuModel hides the
		// field, so the assignments here never change the fragment's state.
		if(!checkMenuModel.getId().equals(curMenuModel.getId())){
			if(curMenuModel.getChildMenuList().size()>0){
				for (int i=0;i<curMenuModel.getChildMenuList().size();i++) {
					MenuModel mm =  updateCurMenuModel(checkMenuModel,curMenuModel.getChildMenuList().get(i));
					if(mm != null){
						curMenuModel = mm;
						return curMenuModel;
					}
				}
			}
			curMenuModel = null;
		}
		return curMenuModel;
	}

	@Override
	public void setListener() {
		((MainActivity) getActivity())
				.setNaviChangeCallBack(new MainActivity.NaviChangeCallBack() {
					@Override
					public void onNaviChange(int pos) {
						// Any navigation position other than 1 hides the header; at 1 the header
						// is left as it is.
						if(pos !=1)
							setTitleHeaderVisibility(false);
					}
				});

	}

	private void printMenu(MenuModel menuModel) {
		LogUtil.d("-------NODE------");
		LogUtil.d("level : " + menuModel.getLevel());
		LogUtil.d("id : " + menuModel.getId());
		LogUtil.d("title : " + menuModel.getTitle());
		LogUtil.d("action : " + menuModel.getAction());
		LogUtil.d("image : " + menuModel.getImg());
		LogUtil.d("--------------------");

		// Recurses into the children in order, so the log lists the tree in preorder.
		int size = menuModel.getChildMenuList().size();
		if (size != 0) {
			for (int i = 0; i < size; i++) {
				MenuModel childMenuModel = menuModel.getChildMenuList().get(i);
				printMenu(childMenuModel);
			}
		}
	}

	/**
	 * 定义一些Listview动画效果在这
	 */
	private LayoutAnimationController getListAnim() {
		AnimationSet set = new AnimationSet(true);
		// Each row moves from one full width to the right to its final place, with no vertical
		// change, over 300 ms.
		Animation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(300);
		set.addAnimation(animation);
		// The delay is a fraction of the 300 ms animation, so each row starts 90 ms after the row
		// before it.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.3f);
		return controller;
	}

	/**
	 * 跳转界面
	 */
	private void jumpToBussModule(String moduleCode) {

		Intent intent = new Intent();
		intent.putExtra("menuModuleCode", moduleCode);
		// When the user is not logged in, the login screen receives the same menuModuleCode extra.
		if (ApplicationContext.isLogin()) {
			Class<? extends Activity> clazz = BussModuleRouter.getInstance()
					.routerActivity(moduleCode);

			// A code with no routed activity shows a toast and starts nothing.
			if (clazz == null) {
				Toast.makeText(mContext, "你点击的功能码是：" + moduleCode + " 请配置", Toast.LENGTH_LONG).show();
				return;
			}
			intent.setClass(getActivity(), clazz);
		} else {//  登录
			intent.setClass(getActivity(), LoginActivity.class);
		}
		startActivity(intent);
	}

	@Override
	public void goBack() {
		// Only a level-1 node goes back up to its parent; at any other level goBack does nothing.
		// It relies on onResume having created menuListAdapter.
		if(curMenuModel.getLevel() == 1){
			curMenuModel = curMenuModel.getParentMenuModel();
			menuListAdapter.update(curMenuModel.getChildMenuList());
			menuListAdapter.notifyDataSetChanged();
			menu_list.setSelection(0);
			setTitleHeaderVisibility(false);
			((MainActivity) getActivity()).isShowTitle(true);
		}
	}

	// ===============Menu Adapter===============
	private class MenuListAdapter extends BaseAdapter {
		/**
		 * Holds the list it was given, not a copy, and update swaps in a new one.
		 */
		List<MenuModel> menuList;

		public MenuListAdapter(List<MenuModel> menuList) {
			this.menuList = menuList;
		}

		public void update(List<MenuModel> menuList) {
			this.menuList = menuList;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return menuList.size();
		}

		@Override
		public Object getItem(int position) {
			return menuList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			MenuListItemView menuItemView =null;
			// The listener is attached only when a new row view is created, and recycled rows keep
			// it. It acts on the model passed to it and not on the position captured here, so
			// reuse across levels stays correct.
			if (convertView == null) {
				menuItemView = new MenuListItemView(mContext);
				menuItemView
						.setMenuListItemViewListener(new MenuListItemView.MenuListItemViewListener() {
							@Override
							public void onItemClick(int position,MenuModel menuModel) {
								// Drilling down updates the list, the title and the header, plays
								// the slide-in and scrolls to the top, then records the tapped
								// node as current so that onResume and goBack start from it.
								if (menuModel.getChildMenuList().size() > 0) {
									menuListAdapter.update(menuModel.getChildMenuList());
									setTitleValue(menuModel.getTitleText(mContext));
									setTitleHeaderVisibility(true);
									((MainActivity) getActivity()).isShowTitle(false);
									MenuListAdapter.this.notifyDataSetChanged();
									menu_list.startLayoutAnimation();
									menu_list.setSelection(0);
									curMenuModel = menuModel;
								} else {
									jumpToBussModule(menuModel.getAction());
								}
							}
						});
			} else {
				menuItemView = (MenuListItemView) convertView;
			}
			// Binds the row to the current level's list, so a recycled view shows the right entry
			// after update.
			menuItemView.updateData(menuList.get(position),position);

			return menuItemView;
		}
	}



}
