/*
 * Compound card that inflates a fixed layout into itself and exposes setters for a title, a
 * currency, a rate line and rows in a nested detail area. Every constructor stores the context and
 * then runs init, so the child views are bound before any setter or getter is used.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 智能存款--信息卡
 * */

public class TermDepositInfoCardView extends LinearLayout {
	/** 上下文对象 */
	private Context mContext;

	/** 根视图 */
	private View root_view;

	/** 信息卡标题 */
	private TextView tv_title;

	/** 币种 */
	private TextView tv_currency;

	/** 利率 */
	private TextView tv_rate;

	/** Detail 区域 */
	private DetailContentView detail_view;

	public TermDepositInfoCardView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public TermDepositInfoCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public TermDepositInfoCardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	/**
	 * The layout is attached to this view, so the findViewById calls below find its children here.
	 */
	private void init() {
		root_view = LayoutInflater.from(mContext).inflate(
				R.layout.view_term_deposit_info_card, this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_currency = (TextView) findViewById(R.id.tv_currency);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		detail_view = (DetailContentView) findViewById(R.id.detail_view);
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String title) {
		tv_title.setText(title);
	}

	/**
	 * 设置币种
	 */
	public void setCurrency(String currency) {
		tv_currency.setText(currency);
	}

	/**
	 * 设置利率
	 */
	public void setRate(String rate) {
		// Shows the interest-rate label, a space and the given rate, in that order.
		tv_rate.setText(UIUtils.getString(R.string.ovs_ma_tdad_interestrate)
				+ " " + rate);
	}
	
	/**
	 * Gives callers direct access to the detail area for work the row helpers below do not cover.
	 */
	public DetailContentView  getDetailView (){
		
		return detail_view;
	}

	/**
	 * 设置是否展示币种
	 */
	public void setCurrencyVisibility(int flag) {
		// flag takes a View visibility constant such as View.VISIBLE or View.GONE.
		tv_currency.setVisibility(flag);
	}

	/**
	 * 加入一行detail数据
	 */
	public void addDetailRow(String key, String value) {
		// Every row added here uses the public_common_cell_color colour.
		detail_view.addDetailRow1(key, value,
				R.color.public_common_cell_color);
	}

	/**
	 * 根据detail行的index更新某行detail数据
	 */
	public void updateDetailRow(String key, String value, int index) {
		// The cast throws ClassCastException if the row at index is not a DetailTableRowView1.
		DetailTableRowView1 row = (DetailTableRowView1) detail_view
				.getDetailRow(index);
		row.updateData(key, value);
	}

}
