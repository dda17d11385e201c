/*
 * A single full-width text button with an optional divider line, which passes taps on the text to
 * one OnBottomOneViewClickListener. Each constructor inflates the layout into this LinearLayout
 * and wires the click handler, so the setters can be used once construction finishes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

public class OverOneBottomItemView extends LinearLayout {
	private View rootview;
	private View over_common_button_one_view_liner;
	private TextView over_tv_one;
	private OnBottomOneViewClickListener mListener;
	
	/**
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	@SuppressLint("NewApi")
	public OverOneBottomItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * @param context
	 * @param attrs
	 */
	public OverOneBottomItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * @param context
	 */
	public OverOneBottomItemView(Context context) {
		super(context);
		init(context);
	}

	public void init(Context context) {
		// Inflated with a null root and added with MATCH_PARENT by WRAP_CONTENT params, so the
		// button fills this LinearLayout's width.
		rootview = View.inflate(context, R.layout.view_over_common_bottom_one_view, null);
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(rootview, layoutParams);
		initView();
	}
	
	private void initView(){
		over_common_button_one_view_liner = rootview.findViewById(R.id.over_common_button_one_view_liner);
		over_tv_one = (TextView) rootview.findViewById(R.id.over_tv_one);
		
		// Only the text view handles taps; with no listener set, a tap does nothing.
		over_tv_one.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (mListener!=null) {
					mListener.onBottomOneViewClick();
				}
			}
		});
	}
	
	/**
	 * 
	 * @description 更改按钮名字
	 */
	public void setButtonName(String mName){
		// Null and empty names both become empty text, so an earlier label never stays visible.
		if (mName==null||"".equalsIgnoreCase(mName)) {
			over_tv_one.setText("");
		}else{
			over_tv_one.setText(mName);
		}
	}
	
	/**
	 * 
	 * @description 设置展示线
	 */
	public void setShowLiner(boolean isshow) {
		if (isshow) {
			over_common_button_one_view_liner.setVisibility(View.VISIBLE);
		}else{
			// GONE frees the divider's space in the layout, so the views around it close up.
			over_common_button_one_view_liner.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 
	 * @description 设置按钮点击事件
	 */
	public void setOnBottomOneViewClickListener(OnBottomOneViewClickListener listener) {
		// Replaces any earlier listener; passing null stops taps from being delivered.
		mListener = listener;
	}
	
	public interface OnBottomOneViewClickListener{
		public void onBottomOneViewClick();
	}
}
