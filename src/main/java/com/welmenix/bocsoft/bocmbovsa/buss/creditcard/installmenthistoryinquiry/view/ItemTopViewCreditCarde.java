/*
 * Builds the top part of a credit card result card from item_credit_top. It caches an amount text
 * view, a currency text view and a time text view, and each setter writes one of them and makes it
 * visible. The amount can be shown as given or formatted with its currency and given a text color.
 * setCurrency is the only setter that hides its view, which it does when the currency is empty.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * 项目名称：设置顶部显示控件的使用步骤如下。
 * 设置方法就不提供了，有可能会根据具体情况定制的
 * 使用很简单，直接new就好，放到布局中，设置相应的模板数据
 * 默认所有的样完全相同
 * 根据需求可进行自己定义商定，必须要先new()后才能addview放入相应的位置
 *
 */
public class ItemTopViewCreditCarde extends LinearLayout {
	private View root_view;
	/** 顶部显示的大金额*/
	public TextView money;
	/** 币种 */
	private TextView currency;
	/**
	 * 最后显示日期
	 */
	private TextView time;

	/**
	 * Kept so setCurrency can pass a context to PublicCodeUtils.getCodeAndCure.
	 */
	Context mContext;

	public ItemTopViewCreditCarde(Context context) {
		super(context);
		initLayout(context);
	}
	
	public ItemTopViewCreditCarde(Context context, AttributeSet attrs) {
		super(context,attrs);
		initLayout(context);
	}
	
	/**
	 * 加载布局
	 * 
	 * @param context
	 */
	private void initLayout(Context context) {
		// Inflated without a parent, so the full width and wrapped height params passed to addView
		// below decide its size.
		root_view = View.inflate(context, R.layout.item_credit_top, null);
		LinearLayout.LayoutParams BottomLayoutParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(root_view, BottomLayoutParam);
		mContext = context;
		initView();
	}

	private void initView() {
		money = (TextView) root_view.findViewById(R.id.credit_item_card_money);
		currency = (TextView) root_view.findViewById(R.id.credit_item_cardcurrency);
		time = (TextView) root_view.findViewById(R.id.credit_time);
	}

	/**
	 * setMoney显示大金额，无币种
	 * 
	 * @param sMoney
	 */
	public void setMoney(String sMoney) {
		money.setText(sMoney);
		Isvisible(money);
	}
	
	/**
	 * setMoney包含了币种的显示会自动设置千间隔.上面表现形式，要不一次性加载，要不循环加载
	 * @param sMoney
	 * @param sCurrency
	 * @param boole
	 * @param color
	 */
	public void setMoney(String sMoney, String sCurrency, Boolean boole, int color) {
		// boole must not be null, because unboxing it here throws. True formats sMoney with
		// sCurrency through MoneyUtils; false shows sMoney unchanged.
		if (boole) {
			money.setText(MoneyUtils.transMoneyFormat(sMoney, sCurrency));
		} else {
			money.setText(sMoney);
		}
		// Applied in both branches, and it expects a color value rather than a color resource id.
		money.setTextColor(color);
		Isvisible(money);
	}

	/**
	 *动态一次性隐藏币种 setCurrency
	 * @param sCurrency
	 */
	public void setCurrency(String sCurrency) {
		// An empty currency sets the view to GONE, so it takes up no space in the row.
		if(PublicUtils.isEmpty(sCurrency)){
			currency.setVisibility(View.GONE);
		}else{
			// The code text is wrapped in parentheses, and the view is made visible again, so a
			// later call with a non-empty currency undoes an earlier hide.
			currency.setText("("+PublicCodeUtils.getCodeAndCure(mContext, sCurrency)+")");
			Isvisible(currency);
		}
	}

	/**
	 * 显示时间 settime
	 * @param stime
	 */
	public void settime(String stime) {
		time.setText(stime);
		// The time string is shown as given, with no formatting applied here.
		Isvisible(time);
	}
	
	/**
	 * Isvisible 设置是否显示
	 * @param view
	 */
	private void Isvisible(View view) {
		view.setVisibility(View.VISIBLE);
	}

}
