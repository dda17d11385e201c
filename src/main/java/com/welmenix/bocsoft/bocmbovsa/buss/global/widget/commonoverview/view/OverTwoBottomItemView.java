/*
 * Shows two text buttons side by side with a divider that can be hidden. The constructor inflates
 * the layout once, and the two buttons' clicks go to one listener through its separate left and
 * right callbacks.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

public class OverTwoBottomItemView extends LinearLayout {
	// 底部按钮
	private View rootview;
	private TextView over_tv_left;
	private TextView over_tv_right;
	private OnBottomTwoViewClickListener mListener;
	private View over_common_button_two_view_liner;

	@SuppressLint("NewApi")
	public OverTwoBottomItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public OverTwoBottomItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public OverTwoBottomItemView(Context context) {
		super(context);
		init(context);
	}

	public void init(Context context) {
		// Null parent, so the fixed full-width, wrap-height params added below apply.
		rootview = View.inflate(context, R.layout.view_over_common_bottom_two_view, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.addView(rootview, layoutParams);
		initView();
	}

	private void initView() {
		over_common_button_two_view_liner = rootview.findViewById(R.id.over_common_button_two_view_liner);
		over_tv_left = (TextView) rootview.findViewById(R.id.over_tv_left);
		over_tv_right = (TextView) rootview.findViewById(R.id.over_tv_right);
		// mListener is read at tap time, and a tap is ignored while no listener is set.
		over_tv_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mListener != null) {
					mListener.onBottomTwoLeftViewClick();
				}

			}
		});
		over_tv_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mListener != null) {
					mListener.onBottomTwoRightViewClick();
				}

			}
		});
	}

	/**
	 * A null or empty name clears that button's text rather than keeping an older one.
	 */
	public void setTwoButtonName(String mLeft, String mRight) {
		if(mLeft!=null&&!"".equalsIgnoreCase(mLeft)){
			over_tv_left.setText(mLeft);
		}else{
			over_tv_left.setText("");
		}
		if(mRight!=null&&!"".equalsIgnoreCase(mRight)){
			over_tv_right.setText(mRight);
		}else{
			over_tv_right.setText("");
		}

	}

	public static interface OnBottomTwoViewClickListener {
		public void onBottomTwoLeftViewClick();

		public void onBottomTwoRightViewClick();
	}

	public void setOnBottomTwoViewClickListener(
			OnBottomTwoViewClickListener mListener) {
		this.mListener = mListener;
	}

	/**
	 * GONE, unlike INVISIBLE, also removes the divider's space.
	 */
	public void setShowLiner(boolean isshow) {
		if(isshow){
			over_common_button_two_view_liner.setVisibility(View.VISIBLE);
		}else{
			over_common_button_two_view_liner.setVisibility(View.GONE);
		}
		
	}
}
