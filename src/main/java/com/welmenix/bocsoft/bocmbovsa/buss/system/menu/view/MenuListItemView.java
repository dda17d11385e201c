/*
 * Renders one menu list row from a MenuModel and reports clicks with the row's position and model.
 * updateData fills the icon and chooses between two title layouts. Level-1 models get a title plus
 * a comma-joined list of their children's titles; every other level gets a single-line title. It
 * shows the arrow only when the model has children and the top divider only at position 0. onClick
 * passes the stored position and model to the listener set with setMenuListItemViewListener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;

public class MenuListItemView extends LinearLayout implements View.OnClickListener{
	// 当前Context
	private Context mContext;
	// 根view
	private View root_view;
	// 根LinearLayout, 响应点击
	private View ll_menu_item_root;
	// 分隔线1
	private View divider_1;
	// 标题图标
	private ImageView title_image;
	// 一级菜单标题
	private View level_1_title;
	private TextView level_1_title_text;
	private TextView level_1_title_description;
	// 二级菜单标题
	private TextView title_text;
	// 右箭头
	private ImageView bt_next;

	// 内部监听事件
	private MenuListItemViewListener menuListItemViewListener;
	// MenuModel对象
	private MenuModel menuModel;
	// 当前Item的Position位置
	private int position;

	public MenuListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MenuListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MenuListItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init(){
		root_view = LayoutInflater.from(mContext).inflate(R.layout.view_menu_list_item, this);
		
		ll_menu_item_root = root_view.findViewById(R.id.ll_menu_item_root);
		// Clicks are taken from the inner root layout, so a tap anywhere on the row counts.
		ll_menu_item_root.setOnClickListener(this);
		divider_1 = root_view.findViewById(R.id.divider_1);
		title_image = (ImageView) root_view.findViewById(R.id.title_image);
		level_1_title = root_view.findViewById(R.id.level_1_title);
		level_1_title_text = (TextView) root_view.findViewById(R.id.level_1_title_text);
		level_1_title_description = (TextView) root_view.findViewById(R.id.level_1_title_description);
		title_text = (TextView) root_view.findViewById(R.id.title_text);
		bt_next = (ImageView) root_view.findViewById(R.id.bt_next);
	}
	
	/**
	 * A null model is ignored, so the row keeps the data and position from the previous call.
	 */
	public void updateData(MenuModel _menuModel, int _position){
		if(_menuModel!=null){
			// 更新menuModel及position
			this.menuModel = _menuModel;
			this.position = _position;
			
			// 设置标题图标
			int imgRid = _menuModel.getImgResId(mContext);
			// An id of 0 means no drawable has that name; the image view then keeps whatever it
			// showed before.
			if(imgRid!=0)
				title_image.setImageDrawable(mContext.getResources().getDrawable(imgRid));
			
			// 显示标题
			if(_menuModel.getLevel()==1){
				// 一级菜单
				String menu2String = "";
				// Children titled "Transfer" and "Pay" build "Transfer,Pay,", which the trim below
				// turns into "Transfer,Pay"; with no children the string stays empty and the trim
				// is skipped.
				for(int i=0; i<_menuModel.getChildMenuList().size(); i++){
					menu2String += _menuModel.getChildMenuList().get(i).getTitleText(mContext) + ",";
				}
				// 去掉末尾的逗号
				if(menu2String.length() > 0)
					menu2String = menu2String.substring(0, menu2String.length()-1);
				
				level_1_title.setVisibility(View.VISIBLE);
				level_1_title_text.setText(_menuModel.getTitleText(mContext));
				level_1_title_description.setText(menu2String);
				title_text.setVisibility(View.GONE);
			}else{
				// 二级菜单
				level_1_title.setVisibility(View.GONE);
				title_text.setVisibility(View.VISIBLE);
				title_text.setText(_menuModel.getTitleText(mContext));
			}
			
			// 显示右箭头
			if(_menuModel.getChildMenuList().size()>0){
				bt_next.setVisibility(View.VISIBLE);
			}else{
				bt_next.setVisibility(View.GONE);
			}
			
			// Only the row at position 0 shows the top divider; each later row hides it, so
			// stacked rows show a single line at the top.
			if(position != 0){
				divider_1.setVisibility(View.GONE);
			}
			else
				divider_1.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// Before updateData runs, the listener receives position 0 and a null model.
		if(menuListItemViewListener != null){
			menuListItemViewListener.onItemClick(position, menuModel);
		}
	}
	
	public void setMenuListItemViewListener(MenuListItemViewListener _listener){
		menuListItemViewListener = _listener;
	}
	
	// 内部事件监听对象，按钮点击事件
	public interface MenuListItemViewListener{
		public void onItemClick(int position, MenuModel menuModel); 
	}
}
