/*
 * Shows a two-column balance strip inside this LinearLayout: the constructors inflate a layout,
 * initView caches its child views in fields, and callers then fill the left column (book balance)
 * and the right column (available balance), or switch to a single left column. The amount row can
 * be swapped for a failure panel, and a tap on that panel's image goes to the registered refresh
 * listener. Every setter works on the cached views, so each one depends on init having run first.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

public class OverOtherCardBetweenItemView extends LinearLayout {
	private ImageView over_iv_loading_fail;
	private TextView over_other_tv_account_balance;
	private TextView over_other_tv_available_balance;
	private Context mContext;
	private View rootview;
	private RelativeLayout over_ll_amount_fail;
	private LinearLayout over_ll_amount;
	private TextView over_other_tv_account_balance_value;
	private TextView over_other_tv_available_balance_value;
	private TextView over_other_tv_account_balance_currency;
	private TextView over_other_tv_available_balance_currency;
	private View common_other_card_between_liner;
	/**
	 * May stay null, so the failure-image click checks it before forwarding.
	 */
	private OnRefreshViewClickListener mListener;
	private LinearLayout mRootView;
	private View over_other_ll_available_balance;

	@SuppressLint("NewApi")
	public OverOtherCardBetweenItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Kept so the data setters can look up currency labels through PublicCodeUtils.
		mContext = context;
		init(context);
	}

	public OverOtherCardBetweenItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	public OverOtherCardBetweenItemView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	public void init(Context context) {
		// Inflated with a null parent, so the layout's own root params are dropped and replaced by
		// the full-width, wrap-height params added below.
		rootview = View.inflate(context, R.layout.view_over_common_between_other_view, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.addView(rootview, layoutParams);
		// initView reads rootview, so it has to run after the inflate above.
		initView();
	}

	public void initView() {
		mRootView = (LinearLayout) rootview.findViewById(R.id.view_over_common_between_other_root);
		over_ll_amount = (LinearLayout) rootview.findViewById(R.id.over_ll_amount);
		over_ll_amount_fail = (RelativeLayout) rootview.findViewById(R.id.over_ll_amount_fail);
		over_iv_loading_fail = (ImageView) rootview.findViewById(R.id.over_iv_loading_fail);
		over_other_tv_account_balance = (TextView) rootview.findViewById(R.id.over_other_tv_account_balance);
		over_other_tv_available_balance = (TextView) rootview.findViewById(R.id.over_other_tv_available_balance);
		over_other_tv_account_balance_value = (TextView) rootview.findViewById(R.id.over_other_tv_account_balance_value);
		over_other_tv_account_balance_value = (TextView) rootview.findViewById(R.id.over_other_tv_account_balance_value);
		over_other_tv_account_balance_currency = (TextView) rootview.findViewById(R.id.over_other_tv_account_balance_currency);
		over_other_tv_available_balance_value = (TextView) rootview.findViewById(R.id.over_other_tv_available_balance_value);
		over_other_tv_available_balance_currency = (TextView) rootview.findViewById(R.id.over_other_tv_available_balance_currency);
		common_other_card_between_liner = rootview.findViewById(R.id.common_other_card_between_liner);
		over_other_ll_available_balance = rootview.findViewById(R.id.over_other_ll_available_balance);
		// The listener is read when the tap happens, not now, so setOnRefreshViewClickListener can
		// be called after construction.
		over_iv_loading_fail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mListener!=null){
					mListener.onBetweenRefreshViewClick();
				}
				
			}
		});
	}

	public void setBackGround(int color) {
		// The argument is a color resource id, which getColor turns into the actual color;
		// setBackground further down takes a drawable resource instead.
		mRootView.setBackgroundColor(getResources().getColor(color));
	}

	public void setTwoTitleName(String mLeftTitle, String mRightTitle) {
		// A null or empty title clears the text, so a title from an earlier call is never left
		// showing.
		if(mLeftTitle!=null&&!"".equalsIgnoreCase(mLeftTitle)){
			over_other_tv_account_balance.setText(mLeftTitle);
		}else{
			over_other_tv_account_balance.setText("");
		}
		if(mRightTitle!=null&&!"".equalsIgnoreCase(mRightTitle)){
			over_other_tv_available_balance.setText(mRightTitle);
		}else{
			over_other_tv_available_balance.setText("");
		}

	}

	/**
	 * Formats both balances with the model's currency code, but only when bookBalance is
	 * non-empty. For example, bookBalance "" with a currency code set leaves both value texts as
	 * they were, while the currency labels are still shown.
	 */
	public void setData(CommonOtherCardModel model) {
		if(model!=null){
			// "".equalsIgnoreCase(null) returns false, so a null bookBalance skips this branch
			// without throwing, even though the null test comes second.
			if (!"".equalsIgnoreCase(model.bookBalance)&&model.bookBalance!=null) {
				over_other_tv_account_balance_value.setText(MoneyUtils.transMoneyFormat(model.bookBalance, model.currencyCode));
				over_other_tv_available_balance_value.setText(MoneyUtils.transMoneyFormat(model.availableBalance, model.currencyCode));
		     }
			if(!"".equalsIgnoreCase(model.currencyCode)&&model.currencyCode!=null){
			    over_other_tv_account_balance_currency.setVisibility(View.VISIBLE);
			    over_other_tv_available_balance_currency.setVisibility(View.VISIBLE);
				// Both columns get the same bracketed label: "(" + the lookup result + ")".
				over_other_tv_account_balance_currency.setText("("+PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode)+")");
				over_other_tv_available_balance_currency.setText("("+PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode)+")");
			}else{
				over_other_tv_account_balance_currency.setVisibility(View.GONE);
				over_other_tv_available_balance_currency.setVisibility(View.GONE);
			}
		}else{
			// INVISIBLE keeps the space of the hidden views, so the row height does not collapse
			// when there is no data.
			over_other_tv_account_balance_value.setVisibility(View.INVISIBLE);
			over_other_tv_available_balance_value.setVisibility(View.INVISIBLE);
			over_other_tv_account_balance_currency.setVisibility(View.INVISIBLE);
			over_other_tv_available_balance_currency.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Debit variant: the left column shows the formatted book balance and the right column shows
	 * an em dash instead of an available balance.
	 */
	public void setDebitData(CommonOtherCardModel model) {
		if(model!=null){
			if (!"".equalsIgnoreCase(model.bookBalance)&&model.bookBalance!=null) {
				over_other_tv_account_balance_value.setText(MoneyUtils.transMoneyFormat(model.bookBalance, model.currencyCode));
				over_other_tv_available_balance_value.setText("\u2014");
		     }
			if(!"".equalsIgnoreCase(model.currencyCode)&&model.currencyCode!=null){
			    over_other_tv_account_balance_currency.setVisibility(View.VISIBLE);
			    over_other_tv_available_balance_currency.setVisibility(View.VISIBLE);
				over_other_tv_account_balance_currency.setText("("+PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode)+")");
			}else{
				over_other_tv_account_balance_currency.setVisibility(View.GONE);
				over_other_tv_available_balance_currency.setVisibility(View.GONE);
			}
		}else{
			// A null model replaces the amount row with the failure panel. No method in this class
			// shows the amount row again.
			over_ll_amount.setVisibility(View.GONE);
		    over_ll_amount_fail.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Same swap as a null model in setDebitData, for callers whose load failed.
	 */
	public void setRefreshDisplay() {
		over_ll_amount.setVisibility(View.GONE);
		over_ll_amount_fail.setVisibility(View.VISIBLE);
	}

	/**
	 * Overrides the currency-label visibility that the data setters chose.
	 */
	public void setCurrencyIsShow(boolean isShow) {
         if(isShow){
        	 over_other_tv_account_balance_currency.setVisibility(View.VISIBLE);
 		    over_other_tv_available_balance_currency.setVisibility(View.VISIBLE);
         }else{
        	 over_other_tv_account_balance_currency.setVisibility(View.GONE);
 		    over_other_tv_available_balance_currency.setVisibility(View.GONE);
         }
	}

	public void setLinerShow(boolean isvisibility) {
		if(isvisibility){
			common_other_card_between_liner.setVisibility(View.VISIBLE);
		}else{
			common_other_card_between_liner.setVisibility(View.GONE);
		}
		
	}

	public void setAcountBalanceTitleShow(boolean isvisibility) {
		if(isvisibility){
		over_other_tv_account_balance.setVisibility(View.VISIBLE);
		over_other_tv_available_balance.setVisibility(View.VISIBLE);
		}else{
			over_other_tv_account_balance.setVisibility(View.GONE);
			over_other_tv_available_balance.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Sets the raw strings with no money formatting and no change to the currency labels.
	 */
	public void setLeftRightValue(String mLeftString, String mRightString) {
		over_other_tv_account_balance_value.setText(mLeftString);
		over_other_tv_available_balance_value.setText(mRightString);
		
	}

	public static interface OnRefreshViewClickListener{
		 public void onBetweenRefreshViewClick();
	    }
	public void setOnRefreshViewClickListener(OnRefreshViewClickListener mListener){
		this.mListener=mListener;
	}

	/**
	 * Single-column mode: the right title and the whole right block are hidden.
	 */
	public void setOnlyOneTitleName(String mLeftTitle) {
		if(mLeftTitle!=null&&!"".equalsIgnoreCase(mLeftTitle)){
			over_other_tv_account_balance.setText(mLeftTitle);
		}else{
			over_other_tv_account_balance.setText("");
		}
		over_other_tv_available_balance.setVisibility(View.GONE);
		over_other_ll_available_balance.setVisibility(View.GONE);
	}

	/**
	 * Shows in the left column whichever balance is non-empty while the other is empty. For
	 * example, bookBalance "100" with availableBalance "" formats "100" on the left and hides the
	 * right column. When both balances are non-empty, or both are empty, the value texts are left
	 * unchanged.
	 */
	public void setOnlyData(CommonOtherCardModel model) {
		if(model!=null){
			if (!"".equalsIgnoreCase(model.bookBalance)&&"".equalsIgnoreCase(model.availableBalance)) {
				over_other_tv_account_balance_value.setText(MoneyUtils.transMoneyFormat(model.bookBalance, model.currencyCode));
				over_other_tv_available_balance.setVisibility(View.GONE);
				over_other_ll_available_balance.setVisibility(View.GONE);
		     }else if(!"".equalsIgnoreCase(model.availableBalance)&&"".equalsIgnoreCase(model.bookBalance)){
		    	 over_other_tv_account_balance_value.setText(MoneyUtils.transMoneyFormat(model.availableBalance, model.currencyCode));
		    	 over_other_tv_available_balance.setVisibility(View.GONE);
		    	 over_other_ll_available_balance.setVisibility(View.GONE);
		     }
		     
			if(!"".equalsIgnoreCase(model.currencyCode)&&model.currencyCode!=null){
			    over_other_tv_account_balance_currency.setVisibility(View.VISIBLE);
			    over_other_tv_account_balance_currency.setText("("+PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode)+")");
			}else{
				over_other_tv_account_balance_currency.setVisibility(View.GONE);
				over_other_ll_available_balance.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Does nothing unless model is non-null and PublicUtils.isEmpty reports banlanceShow as not
	 * empty. The given string replaces both model balances in the left column.
	 */
	public void setOnlyData(CommonOtherCardModel model,String banlanceShow) {
		if(model!=null&&!PublicUtils.isEmpty(banlanceShow)){
			over_other_tv_account_balance_value.setText(MoneyUtils.transMoneyFormat(banlanceShow, model.currencyCode));
			over_other_tv_available_balance.setVisibility(View.GONE);
			over_other_ll_available_balance.setVisibility(View.GONE);
			if(!"".equalsIgnoreCase(model.currencyCode)&&model.currencyCode!=null){
			    over_other_tv_account_balance_currency.setVisibility(View.VISIBLE);
			    over_other_tv_account_balance_currency.setText("("+PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode)+")");
			}else{
				over_other_tv_account_balance_currency.setVisibility(View.GONE);
				over_other_ll_available_balance.setVisibility(View.GONE);
			}
		}
		
	}

	/**
	 * Takes a drawable resource, unlike setBackGround, which takes a color.
	 */
	public void setBackground(int mResource) {
		this.mRootView.setBackgroundResource(mResource);
	}
}
