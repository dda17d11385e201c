/*
 * A clickable bottom bar that shows a number label and a button name, and passes taps on its
 * container to one registered listener. Each constructor stores the context and calls init, which
 * inflates the layout into this view and wires the click handler, so the setters can be used once
 * construction finishes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;

public class BottomButtonView extends RelativeLayout implements View.OnClickListener{
	private Context context;
	private OnBottomViewClickListener mListener;
	
	private TextView tv_number;
	private TextView tv_button_name;
	private RelativeLayout rl_button_view;

	public BottomButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public BottomButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public BottomButtonView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		// Passing this as the root attaches the inflated children directly to this RelativeLayout,
		// so the returned view is this view and the lookups in initView find the children inside
		// it.
		View view = LayoutInflater.from(context).inflate(R.layout.account_bottom_select_view,this);
		initView(view);
	}

	private void initView(View view) {
		tv_number = (TextView) view.findViewById(R.id.tv_num);
		tv_button_name = (TextView) view.findViewById(R.id.tv_button_name);
		rl_button_view = (RelativeLayout) view.findViewById(R.id.rl_button_view);
		// This view is the handler itself, so onClick has to check the id of the view that was
		// tapped.
		rl_button_view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_button_view:
			// The tap reaches the listener only when BOCClickLock.isCanClick allows it for a key
			// built from this class's name, so every BottomButtonView instance uses the same key;
			// with no listener set, the tap is dropped.
			if(BOCClickLock.isCanClick(getClass().getName())){
				if (mListener!=null) {
					mListener.onBottomViewClick();
				}
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * 
	 * @description 设置选中的序号
	 */
	public void setViewSelectNum(int num){
		tv_number.setText(String.valueOf(num));
	}
	
	/**
	 * 
	 * @description 设置数字是否显示
	 */
	public void setisShowViewNum(boolean isShow){
		if (isShow) {
			tv_number.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the space the number takes in the layout while
			// hiding its text.
			tv_number.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 
	 * @description 设置按钮名字
	 */
	public void setViewButtonName(String mButtonName){
		tv_button_name.setText(mButtonName);
	}
	
	/**
	 * 按钮监听
	 * @param listener
	 */
	public void setOnBottomViewClickListener(OnBottomViewClickListener listener) {
		// Replaces any earlier listener; passing null stops taps from being delivered.
		mListener = listener;
	}
	
	public interface OnBottomViewClickListener{
		public void onBottomViewClick();
	}
}
