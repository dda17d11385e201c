/*
 * Builds one account card inside a LinearLayout: a header with the account's identifiers, a shared
 * middle text view, then either one or two buttons. setData clears the container and rebuilds it
 * for the given account, so the same item can be refilled. The account type and line flag decide
 * between one account-details button and a pair of buttons. Each button's click handler captures
 * that account and reports it through OnCommonOverViewClickListener. The listener is read at click
 * time, so it may be set before or after setData.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverHeadItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOneBottomItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverTwoBottomItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;

public class GlobalItem extends LinearLayout {

	/** 上下文 */
	private Context mContext;

	/** 用于显示数据的layout*/
	private LinearLayout common_over_add_view;

	/** 中间文字显示的对象 */
    TextView center_content;
    /**
     * 中分割线View
     */
    View center_view;
	/** 用于显示数据的layoutParams*/
	private LinearLayout.LayoutParams slidlayoutParams;

	/**
	 * May be null; every click handler checks it and then does nothing.
	 */
	private OnCommonOverViewClickListener mListener;

	/**
	 * Both constructors keep the context and inflate the same layout through init.
	 */
	public GlobalItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		mContext = context;
		init();
	}

	public GlobalItem(Context context) {
		super(context);
		
		mContext = context;
		init();
	}
	
	private void init(){
		// Inflated with this view as parent and attached, so the layout's contents become children
		// of this LinearLayout.
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.view_common_over_view, this);
		initView(view);
	}
	
	private void initView(View view) {
		
		common_over_add_view = (LinearLayout) view.findViewById(R.id.common_over_add_view);
		
		// One LayoutParams object is shared by every row added in setData: full width, content
		// height.
		slidlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// Created once and kept; every setData call re-adds this same instance.
		center_view = LayoutInflater.from(mContext).inflate(R.layout.globacenter_view, null);
        center_content = (TextView) center_view.findViewById(R.id.global_banktype_name);
		
	}
	
	public void setData(final OvpAcctListResult glbAssetAcct) {
		
		// Clearing first also detaches center_view. Android refuses to add a view that still has a
		// parent, so re-adding it below depends on this step.
		common_over_add_view.removeAllViews();

		OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
		CommonOverItemViewModel san = new CommonOverItemViewModel();
		// The header gets the account id, nickname, number, bank code and type copied into a
		// CommonOverItemViewModel.
		san.setAccountId(glbAssetAcct.getAccountId());
		san.setAccountNickName(glbAssetAcct.getAccountNickName());
		san.setAccountNumber(glbAssetAcct.getAccountNumber());
		san.setAccountIbknum(glbAssetAcct.getAccountbankCode());
		san.setAccountType(glbAssetAcct.getAccountType());
		mOverHeadItemView.setAccountSelectViewContext(san);
		common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
		// Next come the buttons. Types 211 and 202 always get one. With lineFlg 2, types 201, 203,
		// 206-209, 212 and 213 get two and the rest get one. With lineFlg 0, types 101, 119, 140,
		// 150, 152, 188 and 190 get two and the rest get one. For example, type 203 gets two
		// buttons with lineFlg 2 but one with lineFlg 0. Type checks ignore case.
		common_over_add_view.addView(center_view, slidlayoutParams);

		//没有明细可以展示 只有一个账户详情按钮
		if ("211".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "202".equalsIgnoreCase(glbAssetAcct.getAccountType())) {
			setOneButton(glbAssetAcct);
		} else if ("2".equals(glbAssetAcct.getLineFlg())) {
			if ("201".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "203".equalsIgnoreCase(glbAssetAcct.getAccountType())
					|| "212".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "213".equalsIgnoreCase(glbAssetAcct.getAccountType())
					|| "206".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "207".equalsIgnoreCase(glbAssetAcct.getAccountType())
					|| "208".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "209".equalsIgnoreCase(glbAssetAcct.getAccountType())) {
				setTwoButton(glbAssetAcct);
			} else {
				setOneButton(glbAssetAcct);
			}
		} else if ("0".equals(glbAssetAcct.getLineFlg())) {
			if ("101".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "119".equalsIgnoreCase(glbAssetAcct.getAccountType())
					|| "188".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "190".equalsIgnoreCase(glbAssetAcct.getAccountType())
					|| "150".equalsIgnoreCase(glbAssetAcct.getAccountType()) || "152".equalsIgnoreCase(glbAssetAcct.getAccountType())
					|| "140".equalsIgnoreCase(glbAssetAcct.getAccountType())) {
				setTwoButton(glbAssetAcct);
			} else {
				setOneButton(glbAssetAcct);
			}
		} else {
			// Reached for any lineFlg other than 0 and 2, null included.
			setTwoButton(glbAssetAcct);
		}
	}
	
	public void setOnCommonOverViewClickListener(OnCommonOverViewClickListener listener){
		mListener = listener;
	}
	
	public interface OnCommonOverViewClickListener{
		void onCommonOverBottomLeftViewClick(OvpAcctListResult mAonSanglobalaccountEntity);
		void onCommonOverBottomRightViewClick(OvpAcctListResult mAonSanglobalaccountEntity);
		void onCommonOverBottomOneBtnViewClick(OvpAcctListResult mAonSanglobalaccountEntity);
	}

    /**
     * center_content belongs to the kept center_view, so this text survives later setData calls
     * and can be set before or after them.
     */
    public void setCenter_Content(String content){
        center_content.setText(content);
    }

	/**
	 * Appends a single account-details button below the rows already added. Its click passes the
	 * account given here.
	 */
	private void setOneButton(final OvpAcctListResult glb) {
		OverOneBottomItemView mOverTwoBottomItemView = new OverOneBottomItemView(mContext);
		mOverTwoBottomItemView.setButtonName(this.getResources().getString(
				R.string.ovs_ma_ao_accountdetails));
		common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);
		mOverTwoBottomItemView
				.setOnBottomOneViewClickListener(new OverOneBottomItemView.OnBottomOneViewClickListener() {

					@Override
					public void onBottomOneViewClick() {
						if (mListener != null) {
							mListener.onCommonOverBottomOneBtnViewClick(glb);
						}
					}
				});
	}

	/**
	 * 设置两个按钮的显示
	 */

	private void setTwoButton(final OvpAcctListResult glb) {

		// The two labels are the transaction-details and account-details strings, in that order.
		// Right and left clicks go to the matching right and left callbacks, each with the account
		// from the setData call that built this card.
		OverTwoBottomItemView mOverTwoBottomItemView = new OverTwoBottomItemView(
				mContext);
		mOverTwoBottomItemView.setTwoButtonName(
				this.getResources().getString(
						R.string.ovs_ma_ao_transactiondetails),
				this.getResources().getString(
						R.string.ovs_ma_ao_accountdetails));
		//不显示切割线
		mOverTwoBottomItemView.setShowLiner(false);
		//把当前的信息添加到界面中
		common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);

		//两个按钮点击监听回调
		mOverTwoBottomItemView
				.setOnBottomTwoViewClickListener(new OverTwoBottomItemView.OnBottomTwoViewClickListener() {
					@Override
					public void onBottomTwoRightViewClick() {
						if (mListener != null) {
							mListener
									.onCommonOverBottomRightViewClick(glb);
						}
					}

					@Override
					public void onBottomTwoLeftViewClick() {
						if (mListener != null) {
							mListener.onCommonOverBottomLeftViewClick(glb);
						}
					}
				});
	}
}
