/*
 * Builds the bottom row of a credit card result card. Setup inflates item_credit_bottom, adds it
 * at full width and wrapped height, and looks up the key, value and date text views, the date
 * layout and the divider. Every constructor runs this same setup, so the setters work right after
 * new. Each setter writes text, either a String or a string resource id resolved through the
 * stored context, and then makes its views visible. No method here hides a view, so any view the
 * layout starts out hiding stays hidden until its setter runs.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 类名描述：底部显示控件的使用步骤如下。
 *  设置方法就不提供了，有可能会根据具体情况定制的 使用很简单，直接new就好，放到布局中，设置相应的模板数据 默认所有的样完全相同
 *   根据需求可进行自己定义商定，必须要先new()后才能addview放入相应的位置
 * 
 */
public class ItemBottomViewCreditCarde extends LinearLayout {
	private View root_view;
	/** 左边类型 如是否可阅读 */
	private TextView NameKey;
	/** 右边显示的内容 如是否可阅读 */
	public TextView NameValue;
	/** 时间 */
	private TextView Datenum;
	/** 分割线 */
	private View view;

	/** 最后的布局里是否有时间显示，是靠一个布局实现 */
	private LinearLayout layout;

	/**
	 * Kept from construction so the int overloads can turn resource ids into strings.
	 */
	Context mContext;

	@SuppressLint("NewApi")
	public ItemBottomViewCreditCarde(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initLayout(context);
	}

	public ItemBottomViewCreditCarde(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(context);
	}

	public ItemBottomViewCreditCarde(Context context) {
		super(context);
		initLayout(context);
	}

	/**
	 * initLayout View比较大，主要是因为嵌套了两个布局，主要实现其中TextView内容文字的间隙
	 * 
	 * @param context
	 */
	private void initLayout(Context context) {
		// Inflated with a null parent, so the explicit params passed to addView below decide its
		// size inside this LinearLayout.
		root_view = View.inflate(context, R.layout.item_credit_bottom, null);
		LinearLayout.LayoutParams BottomLayoutParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(root_view, BottomLayoutParam);
		mContext = context;
		// Must run after the inflate, because every lookup is done on root_view.
		initView();
	}

	private void initView() {
		NameKey = (TextView) root_view.findViewById(R.id.bottom_name_key);
		NameValue = (TextView) root_view.findViewById(R.id.bottom_name_value);
		Datenum = (TextView) root_view.findViewById(R.id.bottom_datanum);
		layout = (LinearLayout) root_view
				.findViewById(R.id.bottom_datanum_layout);
		view = root_view.findViewById(R.id.bottom_liner);
	}
	
	/**
	 * 根据明细设置底部，无时间 setNameKey
	 * 
	 * @param sNameKey
	 */
	public void setNameKey(String sNameKey) {
		NameKey.setText(sNameKey);
		// Showing the view after setting the text makes sure the key appears even if the layout
		// starts with it hidden.
		Isvisible(NameKey);
	}
	/**
	 * 根据明细设置底部，无时间 setNameValue
	 * 
	 * @param sNameValue
	 */
	public void setNameValue(String sNameValue) {
		NameValue.setText(sNameValue);
		Isvisible(NameValue);
	}

	/**
	 * 根据明细设置底部，有时间 setDatenum
	 * 
	 * @param sDatenum
	 */
	public void setDatenum(String sDatenum) {
		Datenum.setText(sDatenum);
		// Besides the date text, the divider and the enclosing date layout are made visible,
		// because the date sits inside that layout and would not show while the layout is hidden.
		Isvisible(view);
		Isvisible(Datenum);
		Isvisible(layout);
	}
	/**
	 * 根据明细设置底部，无时间 setNameKey
	 * 
	 * @param sNameKey
	 */
	public void setNameKey(int sNameKey) {
		// sNameKey is a string resource id, not a number to display. mContext.getString throws if
		// the id does not exist.
		NameKey.setText(mContext.getString(sNameKey));
		Isvisible(NameKey);
	}
	/**
	 * 根据明细设置底部，无时间 setNameValue
	 * 
	 * @param sNameValue
	 */
	public void setNameValue(int sNameValue) {
		NameValue.setText(mContext.getString(sNameValue));
		Isvisible(NameValue);
	}

	/**
	 * 根据明细设置底部，有时间 setDatenum
	 * 
	 * @param sDatenum
	 */
	public void setDatenum(int sDatenum) {
		// Unlike the String overload, this one shows the divider and the date layout but leaves
		// the date text view's own visibility as the layout set it.
		Datenum.setText(mContext.getString(sDatenum));
		Isvisible(view);
		Isvisible(layout);
	}

	/**
	 * Isvisible 设置是否显示
	 * @param view
	 */
	private void Isvisible(View view) {
		// Only ever sets VISIBLE; this class has no counterpart that hides a view again.
		view.setVisibility(View.VISIBLE);
	}
}
