/*
 * Builds the home screen: a customer greeting panel, a rotating strip of system notices, and a
 * draggable three-column grid of favourite menus that always ends with an "add_module" tile. On
 * each start the grid is refilled from MainActivity.performMenuList, and every edit (reorder,
 * delete, picker dialog) saves the list's actions as JSON in SharedPreferences under the customer
 * id. The dashed background GridView is padded to a multiple of 3 and scrolled in step with the
 * menu grid. Notices come from MainActivity's cache or from LoginService, with
 * RESULT_CODE_LAST_MSG routing the reply. A background thread swaps the visible notice every two
 * seconds between onResume and onPause.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussModuleRouter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList.LastMsgModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList.OvcGetLastMsgListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList.OvcGetLastMsgListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.view.MenuSelectView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.app.BaseApplication;
import com.welmenix.bocsoft.bocmbovsa.common.conpoments.gridview.DragGridBaseAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.conpoments.gridview.DragGridView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment {

	/**
	 * Animation resources for screen transitions; only the GOBACK pair is used, when a menu tile
	 * opens another activity.
	 */
	public static final int JUMP_IN = R.anim.infromleft;
	public static final int JUMP_OUT = R.anim.outtoright;
	public static final int GOBACK_IN = R.anim.infromright;
	public static final int GOBACK_OUT = R.anim.outtoleft;
	private View rootView;
	private DragGridView grid_menu;//菜单
	private GridView grid_menu_bg;//背景，用来画虚线
	private TextView tv_bank;// 银行名字
	private TextView tv_cus_num;// 网银ID
	private TextView tv_name;// 用户名字
	private TextView tv_succ_login_date;// 最近登陆日期
	private LinearLayout ll_msg;// 系统消息布局 滚动消息的容器
	private LinearLayout ll_notice_layout;// 滚动显示的消息布局
	private RelativeLayout fl_succ_layout;// 登陆成功后 去掉“上次登陆成功:日期 时间”
	/**
	 * Taken from MainActivity in onStart, so saveUserMenuId must not run before the first onStart.
	 */
	private SharedPreferences spSavedMenu;// 保存当前选中的菜单文件名
	/**
	 * Request code passed to LoginService; it comes back as Message.what in onTaskSuccess and
	 * onTaskFault.
	 */
	private final int RESULT_CODE_LAST_MSG = 1;
	private LoginService loginService;
	private SimpleDateFormat lastLoginFormat;// 最近登陆成功的日期格式化
	private SimpleDateFormat lastLoginPerformFormat;// 跳转到表现层传递的日期格式
	private MainActivity mainActivity;// 传递消息
	private OvcCommonDataQryResult commonData;
	int distance;
	/**
	 * Width of one grid column in pixels, e.g. 1080 / 3 = 360; menu icons are a third of this,
	 * 120.
	 */
	private int oneThirdScreenWid;
	/**
	 * Cell height, 0 until reMeasureGridView's pre-draw callback measures the grid.
	 */
	int itemHei = 0;
	private GridViewAdapter gridAdapter;
	private GridViewAdapterBg gridAdapterBg;
	/**
	 * Only one tile shows the delete overlay at a time; this holds it so the next long press can
	 * reset it.
	 */
	private View lastDelView;// 上次长按选中的菜单项

	/**
	 * Same list object the menu adapter holds, because GridViewAdapter.setData keeps the reference
	 * and appends the add tile to it.
	 */
	List<MenuModel> saveMenuList = new ArrayList<MenuModel>();
	/**
	 * Position chosen by long press, or -1 when none; a click while it is set only clears it.
	 */
	private int selectPos = -1;

	/**
	 * Menus handed to the picker dialog, rebuilt from the full menu tree each time the dialog
	 * opens.
	 */
	List<MenuModel> interfaceMenuModels;

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		rootView = View.inflate(getActivity(), R.layout.fragment_main, null);
		return rootView;
	}

	@Override
	protected boolean hasTitleHeader() {
		return false;
	}

	@Override
	public void initView() {
		grid_menu = (DragGridView) rootView.findViewById(R.id.grid_menu);
		grid_menu_bg = (GridView) rootView.findViewById(R.id.grid_menu_bg);
		ll_msg = (LinearLayout) rootView.findViewById(R.id.ll_msg);
		ll_notice_layout = (LinearLayout) rootView
				.findViewById(R.id.ll_notice_layout);
		tv_name = (TextView) rootView.findViewById(R.id.tv_name);
		tv_bank = (TextView) rootView.findViewById(R.id.tv_bank);
		tv_cus_num = (TextView) rootView.findViewById(R.id.tv_cus_num);
		tv_succ_login_date = (TextView) rootView
				.findViewById(R.id.tv_succ_login_date);

		tv_bank = (TextView) rootView.findViewById(R.id.tv_bank);
		fl_succ_layout = (RelativeLayout) rootView
				.findViewById(R.id.fl_succ_layout);
	}

	@Override
	public void initData() {
		// Cast assumes this fragment is always hosted by MainActivity; onTaskFault and the message
		// methods rely on it.
		mainActivity = (MainActivity) getActivity();
		loginService = new LoginService(mContext, this);
		lastLoginFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",
				Locale.getDefault());
		lastLoginPerformFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());

		// Screen width is read once here, so the column width does not follow later rotation or
		// resizing.
		WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
		
        int screenWidth = wm.getDefaultDisplay().getWidth();
        oneThirdScreenWid = screenWidth / 3;
        
		gridAdapter = new GridViewAdapter();
		grid_menu.setAdapter(gridAdapter);

		gridAdapterBg = new GridViewAdapterBg();
		grid_menu_bg.setAdapter(gridAdapterBg);

		// Stored in static fields because the static mHandler plays them on notice TextViews.
		anim_in = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_tv_marquee_in);
		anim_out = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_tv_marquee_out);
	}

	private void getLastMsg() {
		OvcGetLastMsgListParams params = new OvcGetLastMsgListParams();
		loginService.OvcGetLastMsgList(params, RESULT_CODE_LAST_MSG);
	}

	/**
	 * 显示登陆成功界面消息
	 */
	private void fillSuccView() {

		// Nothing is shown when the login data is null; otherwise the panel is filled, shown, and
		// slid away after 3 seconds.
		commonData = ApplicationContext.getInstance().OvcCommonData;
		if (commonData != null) {
			tv_name.setText(getString(R.string.ovs_mp_hi)
					+ commonData.getCustomerName());

			// Segments 52, 91 and 93 get a two-part bank line of segment bank plus mobile bank;
			// all others get a welcome prefix as a third part.
			if (commonData.getSegmentId().equals("52")
					|| commonData.getSegmentId().equals("91")
					|| commonData.getSegmentId().equals("93")) {
				tv_bank.setText(PublicUtils.getFormatLanguage(
						PublicCodeUtils.getSegmentBank(mContext, commonData.getSegmentId()),
						UIUtils.getString(R.string.ovs_mp_mobilebank)));
			} else {
				tv_bank.setText(
						PublicUtils.getFormatLanguage(
								UIUtils.getString(R.string.ovs_mp_welcometoboc),
								PublicCodeUtils.getSegmentBank(mContext, commonData.getSegmentId()),
								UIUtils.getString(R.string.ovs_mp_mobilebank)));
			}

			tv_cus_num.setText(getString(R.string.ovs_mp_onlinebankingcustomerno)
					+ commonData.getCustomerId());

			// The last-login time is reformatted for the current segment by DateUtils before being
			// appended to the label.
			tv_succ_login_date.setText(
					getString(R.string.ovs_mp_lastersuccess)
							+ DateUtils.getFormatCountryDate(
									commonData.getLastLogin(), "yyyy/MM/dd HH:mm:ss", 
									ApplicationContext.getInstance().getSegmentId(), true));
			fl_succ_layout.setVisibility(View.VISIBLE);

			// 动画
			fl_succ_layout.postDelayed(new Runnable() {

				@Override
				public void run() {
					// Moves the panel left by its own full width (from 0 to -1 relative to itself)
					// while the vertical position stays fixed.
					TranslateAnimation animation = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0.f,
							Animation.RELATIVE_TO_SELF, -1.f,
							Animation.RELATIVE_TO_SELF, 0.f,
							Animation.RELATIVE_TO_SELF, 0.f);
					animation.setDuration(300);// 设置动画持续时间
					animation.setFillAfter(true);
					animation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Hiding the view and clearing the fill-after animation keeps it gone,
							// and isPerformSuccInf stops onStart from showing the panel again.
							fl_succ_layout.setVisibility(View.GONE);
							fl_succ_layout.clearAnimation();
							ApplicationContext.isPerformSuccInf = true;
						}
					});
					fl_succ_layout.startAnimation(animation);
				}
			}, 3000);
		}
	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		switch (result.what) {
		case RESULT_CODE_LAST_MSG:// 最近状态消息
			handMessage(result);// 交给系统消息处理
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		super.onTaskFault(result);
		switch (result.what) {
		case RESULT_CODE_LAST_MSG:
			// Clearing MainActivity's cached list makes the next updateMsg request the notices
			// again.
			mainActivity.setMsgList(null);
			handMsgVisiable(0);// 没查询成功或者空 都隐藏系统消息布局
			break;

		default:
			break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads from MainActivity on every start so changes made while the fragment was stopped
		// appear; both adapters get the same list, and the background pads its own copy.
		spSavedMenu = ((MainActivity) getActivity()).spSavedMenu; // 保存用户的菜单显示id

		saveMenuList.clear();
		saveMenuList.addAll(((MainActivity) getActivity()).performMenuList);
		gridAdapter.setData(saveMenuList);
		gridAdapterBg.setData(saveMenuList);

		// Saving right after setData also stores the appended add_module entry, since saveMenuList
		// now holds it.
		saveUserMenuId(saveMenuList);
		updateMsg();

		// The greeting runs only for a logged-in user who has not yet seen it, and only if this
		// fragment is the current one in the container.
		if (BaseApplication.login && !ApplicationContext.isPerformSuccInf) {
			if (isMFragmentShow()) {
				fillSuccView();
			}
		}
	}

	/**
	 * True only when the fragment in R.id.container is a MainFragment, so a stopped or replaced
	 * instance does not start the greeting animation.
	 */
	private boolean isMFragmentShow() {
		MainActivity mainActivity = (MainActivity) getActivity();
		Fragment currentFrag = mainActivity.getSupportFragmentManager()
				.findFragmentById(R.id.container);
		if (currentFrag != null && currentFrag instanceof MainFragment) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starts the notice ticker only if the notice strip is already visible; onPause ends it
		// through the flag.
		startAnimation();
	}

	@Override
	public void onPause() {
		super.onPause();
		stopAnimation();
	}

	/**
	 * The grid height is unknown until layout, so a one-shot pre-draw listener computes it and
	 * then removes itself.
	 */
	private void reMeasureGridView() {
		if (grid_menu != null) {
			grid_menu.getViewTreeObserver().addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							grid_menu.getViewTreeObserver()
									.removeOnPreDrawListener(this);
							// A third of the grid height minus a 3 dp margin, e.g. a 900 px grid
							// with a 9 px margin gives 291 px cells.
							itemHei = grid_menu.getHeight() / 3 - PublicUtils.dip2px(mContext, 3);

							// Setting the data again makes both adapters rebuild their cells with
							// the new itemHei.
							gridAdapter.setData(gridAdapter.getDataList());
							gridAdapterBg.setData(gridAdapter.getDataList());
							// Returning false cancels this frame so the next draw uses the new
							// cell height.
							return false;

						}
					});
		}

	}

	/**
	 * The activity's cached notices are reused when present; otherwise a logged-out user gets the
	 * strip hidden and a logged-in user triggers a request.
	 */
	private void updateMsg() {
		if (((MainActivity) getActivity()).getMsgList() == null) {
			if (!ApplicationContext.isLogin()) {
				ll_msg.setVisibility(View.GONE);
			} else {
				getLastMsg();
			}
		} else {
			setMsg(((MainActivity) getActivity()).getMsgList());// 设置更新信息
		}
	}

	/**
	 * 组装成json格式数据
	 * 
	 * @return
	 */
	private String buildModel(List<MenuModel> list) {
		// A null list yields null and an empty list yields "", so callers can store either value
		// without a JSON array.
		if (list == null) {
			return null;
		} else if (list.size() == 0) {
			return "";
		} else {
			JSONArray menuJson = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				JSONObject itemJsonObject = new JSONObject();
				try {
					// Only the action code of each menu is kept, as {"menuIdS": action}, in list
					// order.
					itemJsonObject.put("menuIdS", list.get(i).getAction());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				menuJson.put(itemJsonObject);
			}
			return menuJson.toString();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 按客户号保存用户选择的菜单（json格式）
	 * 
	 * @param menuModels
	 *            用户选取的菜单
	 */
	public void saveUserMenuId(List<MenuModel> menuModels) {
		// Uses the logged-in customer's id; when logged out, it falls back to the last id that
		// saved a menu. With neither, nothing is written.
		String customId = null;

		if (ApplicationContext.isLogin()) {
			customId = ApplicationContext.customerId;
		} else {
			String lastCustomId = spSavedMenu.getString("menuLastUser", null);
			if (lastCustomId == null || lastCustomId.length() == 0) {
			} else {
				customId = lastCustomId;
			}
		}

		if (customId != null && customId.length() != 0) {
			SharedPreferences.Editor edit = spSavedMenu.edit();
			// Writes the menu JSON under the customer id and records that id as menuLastUser for
			// later logged-out starts.
			edit.putString(customId, buildModel(menuModels));
			edit.putString("menuLastUser", customId);
			edit.commit();

		}
	}

	@Override
	public void setListener() {
		reMeasureGridView();
		/*
		 * GridView 的滚动事件的处理
		 */
		grid_menu.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Scrolls the background grid to the same pixel offset so its dashed cells stay
				// under the menu cells.
				grid_menu_bg.scrollTo(0, getScrollY());
			}

			// Estimates the scroll offset from the first child, assuming equal row heights: first
			// visible position 2, height 100 and top -30 give 30 + 200 = 230.
			public int getScrollY() {
				View c = grid_menu.getChildAt(0);
				if (c == null) {
					return 0;
				}
				int firstVisiblePosition = grid_menu.getFirstVisiblePosition();
				int top = c.getTop();
				return -top + firstVisiblePosition * c.getHeight();
			}
		});

		/*
		 * 长按拖拽事件的处理
		 */
		grid_menu.setOnChangeListener(new DragGridView.OnChanageListener() {
			@Override
			public void onLongClick(View itemView, int pos) {
				// Restores the previously selected tile to white and hides its overlay before
				// marking the new one.
				if (lastDelView != null) {
					lastDelView.setBackgroundColor(getResources().getColor(
							R.color.text_color_common_white));
					lastDelView.findViewById(R.id.rl_top).setVisibility(View.GONE);
				}
				selectPos = pos;
				itemView.setBackgroundColor(getResources().getColor(
						R.color.text_color_light_gray));
				itemView.findViewById(R.id.rl_top).setVisibility(View.VISIBLE);
				lastDelView = itemView;
			}
		});

		/*
		 * 菜单的点击事件的处理
		 */
		grid_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Rebuilding the views also drops any long-press highlight, since getView always
				// inflates fresh white cells.
				gridAdapter.notifyDataSetChanged();
				if (selectPos != -1) {
					selectPos = -1;
				} else {
					Intent intent = new Intent();
					String moduleCode = saveMenuList.get(position).getAction();

					// 点击的是添加模块  
					if ("add_module".equals(moduleCode)) {
						showModifyModelDialog();
					} else {
						intent.putExtra("menuModuleCode", moduleCode);
						intent.putExtra("isFromBestLove", true);
						// 如果已经登陆了 路由到其他页面的时候再做登陆成功的使用
						if (ApplicationContext.isLogin()) {
							Class<? extends Activity> clazz =  BussModuleRouter.getInstance()
									.routerActivity(moduleCode);
							// A module code with no routed activity shows a toast and does not
							// navigate.
							if (clazz != null) {// 有路由类，才跳转
								intent.setClass(getActivity(), clazz);
							} else {
								Toast.makeText(mContext, "你点击的功能码是："+moduleCode+" 请配置", Toast.LENGTH_LONG).show();
								return;
							}
						} else {
							intent.setClass(getActivity(), LoginActivity.class);
						}
						startActivity(intent);
						getActivity().overridePendingTransition(GOBACK_IN, GOBACK_OUT);
					}

				}
			}

			/**
			 * 显示编辑窗口
			 */
			private void showModifyModelDialog() {
				// The click lock keyed by "menuFavoriteItem" stops the picker from opening again
				// during a rapid repeat click.
				if (BOCClickLock.isCanClick("menuFavoriteItem")) {
					BaseSideDialog menuSelectViewContainer = new BaseSideDialog(
							mContext, R.style.dialog_side_center);
					menuSelectViewContainer.setHeaderBgBocRed();
					menuSelectViewContainer.setDialogExitWhiteCross();
					menuSelectViewContainer.setDialogTitleTextWhiteColor();
					menuSelectViewContainer.setDialogTitle(getString(R.string.ovs_mp_frequent));
					interfaceMenuModels = getTransData(((MainActivity) getActivity()).menuModel, saveMenuList);

					MenuSelectView menuSelectView = new MenuSelectView(mContext, interfaceMenuModels);
					menuSelectView.setOnMenuSelectChangeListener(new MenuSelectView.OnMenuSelectChangeListener() {
						@Override
						public void onMenuSelectChange(List<MenuModel> menuModel) {// 选取了那一项
							// Each change in the picker is saved at once, before the dialog
							// closes.
							saveUserMenuId(menuModel);
						}
					});

					menuSelectViewContainer.setDialogContentView(menuSelectView);
					menuSelectViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {// 选取菜单完成
							((MainActivity) getActivity()).parserMenu(ApplicationContext.isLogin());
							saveMenuList.clear();
							saveMenuList.addAll(((MainActivity) getActivity()).performMenuList);
							gridAdapter.setData(saveMenuList);
							gridAdapterBg.setData(saveMenuList);

							saveUserMenuId(saveMenuList);
						}
					});
					menuSelectViewContainer.show();
				}
			}
		});
	}

	/**
	 * 全部菜单名存放在allMenu ， 用户选择的菜单保存在toMatch 在allMenu上获取toMatch相同的菜单项，转换成于返回值 此菜单项的名字可以和code对应
	 * 
	 * @param allMenu
	 *            全部的菜单
	 * @param toMatch
	 *            保存的菜单
	 * @return 转换之后的菜单名
	 */
	private List<MenuModel> getTransData(MenuModel allMenu, List<MenuModel> toMatch) {
		// For each saved menu, in saved order, it searches the second level of the full tree for a
		// case-insensitive action match and copies id, action, image, level and title into a new
		// model. The add_module entry is never copied; a saved action with no match is dropped,
		// and one matching several tree entries adds each of them.
		List<MenuModel> returnModels = new ArrayList<MenuModel>();
		if (allMenu != null) { // 取出全部菜单的子菜单
			List<MenuModel> getMenuList1 = allMenu.getChildMenuList();
			for (int k = 0; k < toMatch.size(); k++) {
				for (int i = 0; i < getMenuList1.size(); i++) {
					MenuModel oldMenu1 = getMenuList1.get(i);
					MenuModel newMenu1 = new MenuModel();
					newMenu1.setLevel(1);
					for (int j = 0; j < oldMenu1.getChildMenuList().size(); j++) {
						MenuModel oldModel2 = oldMenu1.getChildMenuList()
								.get(j);
						if (oldModel2.getAction().equalsIgnoreCase(
								toMatch.get(k).getAction())) {
							MenuModel newMenu2 = new MenuModel();
							newMenu2.setId(oldModel2.getId());
							newMenu2.setAction(oldModel2.getAction());
							newMenu2.setImg(oldModel2.getImg());
							newMenu2.setLevel(oldModel2.getLevel());
							newMenu2.setTitle(oldModel2.getTitle());
							if (!"add_module".equalsIgnoreCase(newMenu2.getAction())) {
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
	 * Menu grid adapter; it also acts as the drag source and reports reorders through
	 * DragGridBaseAdapter.
	 */
	public class GridViewAdapter extends BaseAdapter implements DragGridBaseAdapter{
		private List<MenuModel> dataList = new ArrayList<>();
		/**
		 * Position hidden during a drag, or -1 when none.
		 */
		private int mHidePosition = -1;

		public List<MenuModel> getDataList() {
			return this.dataList;
		}

		public void setData(List<MenuModel> list) {
			this.dataList = list;
			
			// Adds the "add_module" tile only when the list is empty or its last entry is not
			// already that tile, so repeated setData calls add it once.
			if (dataList.size() == 0 || !dataList.get(dataList.size() - 1).getAction().equalsIgnoreCase("add_module")) {// 如果里面没有添加包 添加那个图标
				MenuModel menuModel = new MenuModel();
				menuModel.setImg("add_galery");
				menuModel.setTitle(getString(R.string.ovs_tr_module));
				menuModel.setAction("add_module");
				dataList.add(menuModel);
			}
			
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// A fresh cell is inflated for every position and convertView is ignored, so no stale
			// highlight or overlay is reused.
			View layout = View.inflate(mContext, R.layout.item_grid, null);
			
	        layout.setLayoutParams(new AbsListView.LayoutParams(oneThirdScreenWid, itemHei));
	        layout.setBackgroundColor(Color.WHITE);
			
	        final View rl_top = layout.findViewById(R.id.rl_top);
			final View cancel_delete = layout.findViewById(R.id.cancel_delete);
			final View view_wei = layout.findViewById(R.id.view_wei);
			final View ll_menu_text = layout.findViewById(R.id.ll_menu_text);
			cancel_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((ViewGroup) v.getParent().getParent()).setBackgroundColor(Color.WHITE);
					rl_top.setVisibility(View.GONE);
					selectPos = -1;
				}
			});

			ImageButton ib_delete = (ImageButton) layout.findViewById(R.id.ib_delete);
			ib_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Deletes whatever position the last long press stored, not the position of
					// this cell.
					gridAdapter.deleteView(selectPos);
				}
			});

			ImageView iv_image = (ImageView) layout.findViewById(R.id.iv_image);
			ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
			layoutParams.width = oneThirdScreenWid / 3;
			layoutParams.height = oneThirdScreenWid / 3;
			iv_image.setLayoutParams(layoutParams);

			int bgResId = dataList.get(position).getImgResId(mContext);
			if (bgResId != 0) {
				iv_image.setBackgroundResource(bgResId);
			}

			TextView tv_explain = (TextView) layout.findViewById(R.id.tv_explain);
			
			// The last position is the add tile, which shows only its icon, without a title or the
			// view_wei element.
			if (position == dataList.size() - 1) {
				view_wei.setVisibility(View.GONE);
				ll_menu_text.setVisibility(View.GONE);
			} else {
				tv_explain.setText(dataList.get(position).getTitleText(mContext));
			}
			// Leaves the dragged item's cell blank so the floating copy is the only one seen.
			if (position == mHidePosition) {
				layout.setVisibility(View.INVISIBLE);
			}

			return layout;
		}

		protected void deleteView(int selectPos) {
			// After removal, setData re-checks the add tile, and the shortened list is redrawn and
			// saved.
			dataList.remove(selectPos);
			gridAdapter.setData(dataList);
			gridAdapterBg.setData(dataList);
			saveUserMenuId(dataList);
		}

		@Override
		public void reorderItems(int oldPosition, int newPosition) {// 更新菜单数据，保存改变后的数据
			// Moves the item by adjacent swaps: old 1 and new 3 turn A,B,C,D into A,C,B,D and then
			// A,C,D,B.
			MenuModel temp = dataList.get(oldPosition);
			if (oldPosition < newPosition) {
				for (int i = oldPosition; i < newPosition; i++) {
					Collections.swap(dataList, i, i + 1);
				}
			} else if (oldPosition > newPosition) {
				for (int i = oldPosition; i > newPosition; i--) {
					Collections.swap(dataList, i, i - 1);
				}
			}
			dataList.set(newPosition, temp);
			gridAdapter.setData(dataList);
			gridAdapterBg.setData(dataList);
			saveUserMenuId(dataList);
		}

		@Override
		public void setHideItem(int hidePosition) {// 设置选择的哪个item隐藏起来（如果不隐藏，拖拽过程中两个相同的图标）
			this.mHidePosition = hidePosition;
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 背景网格的适配器，补足为3的倍数
	 */
	public class GridViewAdapterBg extends BaseAdapter {
		private List<MenuModel> dataList = new ArrayList<MenuModel>();

		public void setData(List<MenuModel> list) {
			dataList.clear();

			int size = list.size();
			// A remainder of 1 adds two cells and a remainder of 2 adds one, e.g. 7 items give 9
			// cells and 6 give 6.
			int count = list.size() % 3;
			if (count == 0) {
				addData(size);
			} else if (count == 1) {
				addData(size + 2);
			} else if (count == 2) {
				addData(size + 1);
			}

			notifyDataSetChanged();
		}

		private void addData(int size) {
			for (int i = 0; i < size; i++) {
				dataList.add(new MenuModel());
			}
		}

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View layout = View.inflate(mContext, R.layout.item_grid, null);
			layout.setLayoutParams(new AbsListView.LayoutParams(oneThirdScreenWid, itemHei));
			layout.setBackgroundColor(Color.WHITE);
			return layout;
		}
	}

	private int index;
	private boolean animationFlag = false;

	/**
	 * 处理系统消息
	 * 
	 * @param result
	 */
	private void handMessage(Message result) {
		// Caches the result in MainActivity so later starts reuse it rather than requesting again.
		OvcGetLastMsgListResult lastMsgList = (OvcGetLastMsgListResult) result.obj;
		((MainActivity) getActivity()).setMsgList(lastMsgList.getList());// 保存最新的系统消息
		setMsg(lastMsgList.getList());// 设置更新信息
		startAnimation();
	}

	private static Animation anim_in;
	private static Animation anim_out;

	/**
	 * Static handler on the main thread; what 0 hides the TextView with the out animation and what
	 * 1 shows it with the in animation, and a null view is skipped.
	 */
	private static Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			TextView tvTemp = (TextView) msg.obj;
			if (tvTemp != null) {
				switch (msg.what) {
				case 0:
					tvTemp.startAnimation(anim_out);
					tvTemp.setVisibility(View.GONE);
					break;
				case 1:
					tvTemp.startAnimation(anim_in);
					tvTemp.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
	};

	/**
	 * 设置系统消息
	 * 
	 * @param msgList
	 */
	private void setMsg(List<LastMsgModel> msgList) {
		
		// One full-size, single-line TextView per message subject; ids start at 10000 so each
		// child gets a separate id.
		ll_notice_layout.removeAllViews();
		// An empty list hides the whole notice strip.
		handMsgVisiable(msgList.size());

		List<String> list = new ArrayList<String>();// 将消息标题抽出
		for (int i = 0; i < msgList.size(); i++) {
			list.add(msgList.get(i).getSubject());
		}

		for (int i = 0; i < list.size(); i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			TextView tvTemp = new TextView(getActivity());
			tvTemp.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
			tvTemp.setSingleLine(true);
			tvTemp.setEllipsize(TextUtils.TruncateAt.END);
			tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			tvTemp.setGravity(Gravity.CENTER_VERTICAL);
			tvTemp.setLayoutParams(params);
			tvTemp.setText(list.get(i));
			tvTemp.setId(i + 10000);
			ll_notice_layout.addView(tvTemp);
		}
	}

	public void handMsgVisiable(final int size) {
		if (size == 0) {
			ll_msg.setVisibility(View.GONE);
		} else {
			ll_msg.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only clears the flag; the running ticker thread ends after its current two-second sleep.
	 */
	private void stopAnimation() {
		animationFlag = false;
	}

	private void startAnimation() {
		if (ll_msg.getVisibility() == View.VISIBLE) {
			animationFlag = true;
			// Each call starts its own thread. It sleeps 2 s, hides the notice at index, and shows
			// the next one, wrapping to 0 at the end: with two notices, index 1 hides 1 and shows
			// 0.
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (animationFlag) {
						try {
							Thread.currentThread().sleep(2000);
							if (animationFlag) {
								TextView tvTemp = (TextView) ll_notice_layout
										.getChildAt(index);
								mHandler.obtainMessage(0, tvTemp).sendToTarget();

								// If the notices shrank so that index is no longer below the child
								// count, no view is shown and index stays unchanged.
								if (index < ll_notice_layout.getChildCount()) {
									index++;
									if (index == ll_notice_layout.getChildCount()) {
										index = 0;
									}

									tvTemp = (TextView) ll_notice_layout.getChildAt(index);
									mHandler.obtainMessage(1, tvTemp).sendToTarget();
								}
							}
						} catch (InterruptedException e) {
							// An interrupt ends this loop by clearing the shared flag.
							animationFlag = false;
							e.printStackTrace();
						}
					}
				}
			}).start();
		}
	}

	
}
