/*
 * Shows one level-1 menu group: a title, a container that level-2 item views are appended to, and
 * a top divider that callers show or hide. Every constructor inflates the same layout into this
 * view and caches the child views, so the setters can be used right after construction.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

public class Menu1ItemView extends LinearLayout{
	// 当前Context
	private Context mContext;
	// 根view
	private View root_view;
	private TextView menu_1_title;
	private LinearLayout ll_menu_2;
	private View top_divider;

	public Menu1ItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		mContext = context;
		init();
	}
	
	public Menu1ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public Menu1ItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	private void init(){
		// Inflating with this as the root attaches the layout's children to this LinearLayout, so
		// root_view is this view itself.
		root_view = LayoutInflater.from(mContext).inflate(R.layout.view_menu_1_item, this);
		menu_1_title = (TextView) root_view.findViewById(R.id.menu_1_title);
		ll_menu_2 = (LinearLayout) root_view.findViewById(R.id.ll_menu_2);
		top_divider = root_view.findViewById(R.id.top_divider);
	}
	
	/**
	 * 设置一级菜单项标题
	 * @param title
	 */
	public void setMenu1Title(String title){
		menu_1_title.setText(title);
	}
	
	/**
	 * 设置二级菜单项
	 * @param view
	 */
	public void addMenu2View(View view){
		// Views are appended in call order, so the order of the level-2 rows follows the order of
		// the calls.
		ll_menu_2.addView(view);
	}
	
	public void setTopDividerVisibility(boolean flag)
	{
		if(flag){
			top_divider.setVisibility(View.VISIBLE);
		}else{
			// GONE also removes the divider's space from the layout, unlike INVISIBLE.
			top_divider.setVisibility(View.GONE);
		}
	}
}
