/*
 * Shows one level-2 menu entry with a title, an icon and a check box, and reports check-box
 * changes through Menu2ItemViewListener. init registers one change listener on the check box. It
 * forwards every checked-state change, from a tap or from setMenu2Selection, to whatever
 * Menu2ItemViewListener is set at that moment. When none is set, the change is not reported.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.menu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

public class Menu2ItemView extends LinearLayout{
	private Context mContext;
	private View root_view;
	// 标题
	private TextView menu_2_title;
	// 图标
	private ImageView menu_2_icon;
	// 选择框
	private CheckBox menu_2_selector;
	
	// 内部事件监听对象
	private Menu2ItemViewListener menu2ItemViewListener;
	
	// 内部事件监听对象，控件点击事件
	public interface Menu2ItemViewListener{
		/**
		 * isSelect is the check box's new checked state, not the state before the change.
		 */
		public void onSelectorClick(boolean isSelect); 
	}
	
	public Menu2ItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		mContext = context;
		init();
	}
	
	public Menu2ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public Menu2ItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init(){
		root_view = LayoutInflater.from(mContext).inflate(R.layout.view_menu_2_item, this);
		
		menu_2_title = (TextView) root_view.findViewById(R.id.menu_2_title);
		menu_2_icon = (ImageView) root_view.findViewById(R.id.menu_2_icon);
		menu_2_selector = (CheckBox) root_view.findViewById(R.id.menu_2_selector);
		// 添加切换事件
		menu_2_selector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Read at event time rather than captured in init, so a listener set later still
				// receives changes.
				if(menu2ItemViewListener!=null){
					menu2ItemViewListener.onSelectorClick(isChecked);
				}
			}
		});
	}
	
	/**
	 * 设置二级菜单项标题
	 * @param title
	 */
	public void setMenu2Title(String title){
		menu_2_title.setText(title);
	}
	
	/**
	 * 设置二级菜单项图标
	 * @param drawable
	 */
	public void setMenu2Icon(Drawable drawable){
		menu_2_icon.setImageDrawable(drawable);
	}
	
	/**
	 * 设置二级菜单项选中状态
	 * @param isSelected
	 */
	public void setMenu2Selection(boolean isSelected){
		// setChecked fires the change callback only when the state actually changes, so calling
		// this after a listener is set notifies it; MenuSelectView sets the initial state before
		// attaching its listener for that reason.
		menu_2_selector.setChecked(isSelected);
	}
	
	/**
	 * 取二级菜单项选中状态
	 * @return boolean
	 */
	public boolean isMenu2Selected(){
		return menu_2_selector.isChecked();
	}
	
	/**
	 * Replaces any earlier listener; passing null stops change reports.
	 */
	public void setMenu2ItemViewListener(Menu2ItemViewListener menu2ItemViewListener)
	{
		this.menu2ItemViewListener = menu2ItemViewListener;
	}
}
