/*
 * Header cell for one account: account number, a type label, an optional nickname with its dash
 * separator, an optional currency badge and a divider line. Construction inflates the layout and
 * finds the children. setAccountSelectViewContext then fills them from a CommonOverItemViewModel.
 * setRotateTextViewContext can later replace the badge text or hide it. The badge text and its
 * surrounding circle are always shown or hidden together.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.RotateTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * 通用展示账户信息
 */
public class OverHeadItemView extends LinearLayout{
	private Context mContext;
	private View rootview;
	
	TextView mAccountNumber; //展示账号
	TextView mAccountType; //账户类型
	View acc_view2; // "-" 字体
	TextView mAccountName; //账户名称
	RotateTextView acc_rotate_textview; //右边币种
	LinearLayout acc_right_ll; // 币种“圆圈”
	private View over_common_card_show_liner; //分界线

	/**
	 * 
	 * @param context
	 * @param attrs
	 */
	@SuppressLint("NewApi")
	public  OverHeadItemView(Context context , AttributeSet attrs , int defStyle ) {
		super(context, attrs, defStyle);
		mContext = context;
		init(context);
	}

	/**
	 * @param context
	 * @param attrs
	 */
	public  OverHeadItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	/**
	 * @param context
	 */
	public  OverHeadItemView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}
	
	public void init(Context context){
		// Inflated with a null root and added with MATCH_PARENT width and WRAP_CONTENT height, so
		// the header spans this LinearLayout's width.
		rootview = View.inflate(context , R.layout.view_over_common_heard_view , null);
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT);
		addView(rootview , layoutParams);
		initView();
	}
	
	public void initView(){
		mAccountNumber = (TextView) rootview.findViewById(R.id.over_acc_account_number);
		mAccountType = (TextView) rootview.findViewById(R.id.over_acc_account_type);
		acc_view2 = rootview.findViewById(R.id.over_acc_view2);
		mAccountName = (TextView) rootview.findViewById(R.id.over_acc_account_name);
		acc_right_ll = (LinearLayout) rootview.findViewById(R.id.over_acc_right_ll);
		acc_rotate_textview = (RotateTextView) rootview.findViewById(R.id.over_acc_rotate_textview);
		over_common_card_show_liner = rootview.findViewById(R.id.over_common_card_show_liner);
	}
	
	/**
	 * 
	 * @description 设置通用组建数据
	 */
	public void setAccountSelectViewContext(CommonOverItemViewModel model){
		mAccountNumber.setText(model.accountNumber); //账号
		// Type "214" shows the card description, falling back to the PublicCodeUtils label when
		// PublicUtils.isEmpty reports it empty; every other type shows the PublicCodeUtils label.
		// getAccountType is called directly, so the model and its accountType must be non-null.
		if(model.getAccountType().equals("214")){ //此类型按照cardDescription展示
			if (PublicUtils.isEmpty(model.getCardDescription())) {
				mAccountType.setText(PublicCodeUtils.getAccountTypeControl(mContext, model.accountType)); //账户类型
			}else{
				mAccountType.setText(model.getCardDescription());
			}
		}else{
			mAccountType.setText(PublicCodeUtils.getAccountTypeControl(mContext, model.accountType)); //账户类型
		}
		
		// A non-empty nickname is shown together with the dash separator; an empty one hides the
		// dash and makes the name view invisible while keeping its space.
		if (model!=null&&model.accountNickName.length()>0) {
			mAccountName.setText(model.accountNickName);  
			acc_view2.setVisibility(View.VISIBLE);
		}else{
			acc_view2.setVisibility(View.GONE);
			mAccountName.setVisibility(View.INVISIBLE); //账户名称(昵称)
		}
		/**
		 * 如果币种为空，进行隐藏
		 */
		if("".equalsIgnoreCase(model.currencyCode)||model.currencyCode==null){
			acc_right_ll.setVisibility(View.GONE); 
			acc_rotate_textview.setVisibility(View.GONE);
		}else{
			acc_rotate_textview.setText(PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode));//币种展示
			acc_rotate_textview.setVisibility(View.VISIBLE);
			acc_right_ll.setVisibility(View.VISIBLE); 
		}
	}
	
	
	/**
	 * 
	 * @description：设置类型Type
	 */
	public void setRotateTextViewContext(String type,boolean isvisibility){
		// Lets a caller put any text in the badge in place of the currency; false hides both badge
		// views and leaves the text unchanged.
		if(isvisibility){
			acc_rotate_textview.setText(type);
			acc_rotate_textview.setVisibility(View.VISIBLE);
			acc_right_ll.setVisibility(View.VISIBLE);
		}else{
			acc_rotate_textview.setVisibility(View.GONE);
			acc_right_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * @description 设置其他band等显示分界线
	 */
	public void setShowLiner(boolean isshow) {
		// GONE removes the divider's space, unlike INVISIBLE.
		if (isshow) {
			over_common_card_show_liner.setVisibility(View.VISIBLE);
		}else{
			over_common_card_show_liner.setVisibility(View.GONE);
		}
	}
}
