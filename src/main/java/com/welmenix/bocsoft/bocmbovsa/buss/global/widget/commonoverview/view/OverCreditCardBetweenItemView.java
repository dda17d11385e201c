/*
 * A balance cell for credit cards: a clickable title row sits above a bottom area. That area shows
 * a spinning loading icon, one or two formatted amount-and-currency pairs, or a failure row with a
 * refresh icon. Construction inflates the layout and looks up every child view. startAnimaion
 * switches the bottom area to loading, and setData or setRefreshDisplay switch it to amounts or to
 * the failure row. The rotation runs until setAnimationStop is called, because setData only hides
 * the icon. Taps on the title row and on the refresh icon go to one OnCreditViewClickListener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonCreditCardModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.List;

public class OverCreditCardBetweenItemView extends LinearLayout {
	private Context mContext;
	private View rootview;
	/**
	 * Created on the first startAnimaion call and reused afterwards, so setAnimationStop has
	 * nothing to cancel before that first call.
	 */
	private Animation mLoadingAinm;
	
	private RelativeLayout over_rl_between_top; //上层
	private RelativeLayout over_rl_between_bottom; //下层
	private RelativeLayout over_rl_between_bottom_fail; //下层
	private ImageView over_iv_loading_fail; //刷新
	private TextView  over_tv_available_balance; //上层名称
	private ImageView over_iv_right_button;
	private ImageView over_iv_loading;
	private LinearLayout over_ll_amount_currency; //两个结构体
	private LinearLayout over_ll_amount_1; 
	private TextView over_tv_amount_1; //1余额
	private TextView over_tv_currency_1; //1币种
	private LinearLayout over_ll_amount_2;
	private TextView over_tv_amount_2; //2余额
	private TextView over_tv_currency_2; //2币种
	private View common_credit_card_between_liner;
	
	/**
	 * Set by the layout listener in setAnimationListener to the loading icon's measured width.
	 */
	private int icon_width;
	
	private OnCreditViewClickListener mListener;
	
	public void startAnimaion() {
		
		// Shows the bottom area with only the loading icon, hiding both the failure row and the
		// amount pairs.
		over_rl_between_bottom.setVisibility(View.VISIBLE);
		over_rl_between_bottom_fail.setVisibility(View.GONE);
		over_iv_loading.setVisibility(View.VISIBLE);
		over_ll_amount_currency.setVisibility(View.GONE);

		if (mLoadingAinm == null) {
			// Rotates from 0 to 359 degrees about the icon's centre (0.5 of its own width and
			// height); ending at 359 keeps the last frame from matching the first on each repeat.
			mLoadingAinm = new RotateAnimation(0, 359,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
			// 匀速旋转
			mLoadingAinm.setInterpolator(new LinearInterpolator());
			// One full turn per 2000 ms; with Integer.MAX_VALUE repeats the spin in practice
			// continues until cancelled.
			mLoadingAinm.setDuration(2000);
			mLoadingAinm.setRepeatCount(Integer.MAX_VALUE);
			mLoadingAinm.setFillAfter(true);
		}
		over_iv_loading.startAnimation(mLoadingAinm);
	}

	public void setAnimationStop() {
		if (mLoadingAinm != null) {
			mLoadingAinm.cancel();
			// cancel stops the running rotation and reset returns it to its initial state, so the
			// next startAnimaion starts again from 0 degrees.
			mLoadingAinm.reset();
		}
	}

	/**
	 * 
	 * @param context
	 * @param attrs
	 */
	@SuppressLint("NewApi")
	public OverCreditCardBetweenItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init(context);
	}

	/**
	 * @param context
	 * @param attrs
	 */
	public OverCreditCardBetweenItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	/**
	 * @param context
	 */
	public OverCreditCardBetweenItemView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	public void init(Context context) {

		// Inflating with a null root and then adding the result with MATCH_PARENT by WRAP_CONTENT
		// params makes the cell fill this LinearLayout's width; the layout file's own root params
		// are not used.
		rootview = View.inflate(context, R.layout.view_over_common_between_credit_view, null);
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(rootview, layoutParams);
		
		initView();
		
	}

	public void initView() {
		
		over_rl_between_top = (RelativeLayout)rootview.findViewById(R.id.over_rl_between_top);
		over_rl_between_bottom = (RelativeLayout)rootview.findViewById(R.id.over_rl_between_bottom);
		over_rl_between_bottom_fail = (RelativeLayout)rootview.findViewById(R.id.over_rl_between_bottom_fail);
		over_iv_loading_fail = (ImageView)rootview.findViewById(R.id.over_iv_loading_fail);
		over_tv_available_balance = (TextView)rootview.findViewById(R.id.over_tv_available_balance);
		over_iv_right_button = (ImageView)rootview.findViewById(R.id.over_iv_right_button);
		over_iv_loading = (ImageView)rootview.findViewById(R.id.over_iv_loading);
		over_ll_amount_currency = (LinearLayout)rootview.findViewById(R.id.over_ll_amount_currency);
		over_ll_amount_1 = (LinearLayout)rootview.findViewById(R.id.over_ll_amount_1);
		over_tv_amount_1 = (TextView)rootview.findViewById(R.id.over_tv_amount_1);
		over_tv_currency_1 = (TextView)rootview.findViewById(R.id.over_tv_currency_1);
		over_ll_amount_2 = (LinearLayout)rootview.findViewById(R.id.over_ll_amount_2);
		over_tv_amount_2 = (TextView)rootview.findViewById(R.id.over_tv_amount_2);
		over_tv_currency_2 = (TextView)rootview.findViewById(R.id.over_tv_currency_2);
		common_credit_card_between_liner = rootview.findViewById(R.id.common_credit_card_between_liner);
		
		// The whole top row, not only the right arrow image, triggers onRightViewClick.
		over_rl_between_top.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener!=null) {
					mListener.onRightViewClick();
				}
			}
		});

		// Only the refresh icon, not the rest of the failure row, triggers onRefreshViewClick.
		over_iv_loading_fail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mListener!=null){
					mListener.onRefreshViewClick();
				}
			}
		});
		
	}

	private void setAnimationListener() {
		ViewTreeObserver observer = over_iv_loading.getViewTreeObserver();
		// The width reads 0 until the icon has been laid out, so the listener stays registered
		// through layout passes until it sees a positive width and then removes itself.
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				  icon_width = over_iv_loading.getWidth();
				if(icon_width>0){
					over_iv_loading.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});
	}

	public void setShowDividers(boolean isShow) {
		if (isShow) {
			common_credit_card_between_liner.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the divider's space in the layout, so hiding it does not move the
			// views around it.
			common_credit_card_between_liner.setVisibility(View.INVISIBLE);
		}
	}

	public void setTitleName(String titleName){
		// Null and empty titles both become empty text, so an earlier title is always cleared
		// rather than left in place.
		if (titleName==null||"".equalsIgnoreCase(titleName)) {
			over_tv_available_balance.setText("");
		}else{
			over_tv_available_balance.setText(titleName);
		}
	}
	
	public void setData(List<CommonCreditCardModel> mcreditCardCurrencyBalanceList) {
		
		// A null list shows the failure row. An empty list matches neither size branch and leaves
		// the view in whatever state it was in, which may be the loading state.
		if (mcreditCardCurrencyBalanceList!=null) {
			if (mcreditCardCurrencyBalanceList.size()==1) {
				over_rl_between_bottom.setVisibility(View.VISIBLE);
				over_rl_between_bottom_fail.setVisibility(View.GONE);
				over_iv_loading.setVisibility(View.GONE);
				over_ll_amount_currency.setVisibility(View.VISIBLE);
				// Each amount is formatted by MoneyUtils.transMoneyFormat with its own currency
				// code. The currency is shown in parentheses after PublicCodeUtils.getCodeAndCure
				// converts it with the context.
				over_tv_amount_1.setText(MoneyUtils.transMoneyFormat(mcreditCardCurrencyBalanceList.get(0).creditCardAmount, mcreditCardCurrencyBalanceList.get(0).creditCardCurrency));
				over_tv_currency_1.setText("("+PublicCodeUtils.getCodeAndCure(mContext,mcreditCardCurrencyBalanceList.get(0).creditCardCurrency)+")");
				over_ll_amount_1.setVisibility(View.VISIBLE);
				over_ll_amount_2.setVisibility(View.GONE);
			}else if(mcreditCardCurrencyBalanceList.size()>=2){
				over_rl_between_bottom.setVisibility(View.VISIBLE);
				over_rl_between_bottom_fail.setVisibility(View.GONE);
				over_iv_loading.setVisibility(View.GONE);
				over_ll_amount_currency.setVisibility(View.VISIBLE);
				over_tv_amount_1.setText(MoneyUtils.transMoneyFormat(mcreditCardCurrencyBalanceList.get(0).creditCardAmount, mcreditCardCurrencyBalanceList.get(0).creditCardCurrency));
				over_tv_currency_1.setText("("+PublicCodeUtils.getCodeAndCure(mContext,mcreditCardCurrencyBalanceList.get(0).creditCardCurrency)+")");
				over_tv_amount_2.setText(MoneyUtils.transMoneyFormat(mcreditCardCurrencyBalanceList.get(1).creditCardAmount, mcreditCardCurrencyBalanceList.get(1).creditCardCurrency));
				over_tv_currency_2.setText("("+PublicCodeUtils.getCodeAndCure(mContext,mcreditCardCurrencyBalanceList.get(1).creditCardCurrency)+")");
				over_ll_amount_1.setVisibility(View.VISIBLE);
				over_ll_amount_2.setVisibility(View.VISIBLE);
			}
		}else {
			// The loading icon and amount pairs are left as they were, since the whole bottom area
			// is hidden.
			over_rl_between_bottom.setVisibility(View.GONE);
			over_rl_between_bottom_fail.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Same visible result as the null-list case of setData: the bottom area is hidden and the
	 * failure row with its refresh icon is shown.
	 */
	public void setRefreshDisplay() {
		over_rl_between_bottom.setVisibility(View.GONE);
		over_rl_between_bottom_fail.setVisibility(View.VISIBLE);
	}
	
	public void setOnCreditViewClickListener(OnCreditViewClickListener listener) {
		// Replaces any earlier listener; null turns off both the title-row and the refresh
		// callbacks.
		mListener = listener;
	}
	
	public interface OnCreditViewClickListener{
		public void onRightViewClick();
		public void onRefreshViewClick();
	}
	
}
