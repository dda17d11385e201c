/*
 * Holds two tappable currency labels, pay-out on the left and pay-in on the right, which every
 * constructor inflates from currency_select_layout. The setter methods show a chosen currency at
 * text size 20 in bold, and resetView puts both labels back to the select prompt at size 15 in the
 * default typeface. Clicks on either label are passed on to the BtnViewClickListener set by the
 * host.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 底部按钮的View
 */
public class CurrencySelectView extends LinearLayout {
    // 选择币种按钮
    private TextView payout_currency,payin_currency;

    private Context mContext;
    private View mRootView;

    public CurrencySelectView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CurrencySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    @SuppressLint("NewApi")
	public CurrencySelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    /**
     * Inflating with this view as the root attaches the layout to it, so both labels are found
     * under mRootView.
     */
    private void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.currency_select_layout,
                this);
        payout_currency = (TextView) mRootView.findViewById(R.id.payout_currency);
        payin_currency = (TextView) mRootView.findViewById(R.id.payin_currency);
        setListenner();
    }

    private void setListenner() {
    	payout_currency.setOnClickListener(queryClickListener);
    	payin_currency.setOnClickListener(queryClickListener);
    }

    /**
     * 设置按钮上显示的文字
     * @param mLeftText
     * @param mRightText
     */
    public void setBtnText(String mLeftText, String mRightText) {
        // A null argument leaves that label unchanged, so one side can be updated alone.
        if (mLeftText != null) {
        	payout_currency.setText(mLeftText);
        	payout_currency.setTextSize(20);
        	payout_currency.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (mRightText != null) {
        	payin_currency.setText(mRightText);
        	payin_currency.setTextSize(20);
        	payin_currency.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
    
    /**
     * 设置左边按钮上显示的文字
     * @param mLeftText
     */
    public void setLeftBtnText(String mLeftText) {
        // Same styling as setBtnText, applied only to the pay-out label.
        if (mLeftText != null) {
        	payout_currency.setText(mLeftText);
        	payout_currency.setTextSize(20);
        	payout_currency.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
    
    /**
     * 设置右边按钮上显示的文字
     * @param mRightText
     */
    public void setRightBtnText(String mRightText) {
        // Same styling as setBtnText, applied only to the pay-in label.
        if (mRightText != null) {
        	payin_currency.setText(mRightText);
        	payin_currency.setTextSize(20);
        	payin_currency.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
    
    
    /**
     * 设置按钮重置为选择
     */
    public void resetView() {
    	// Restores both labels to the prompt state that the setters replace, undoing the larger
    	// bold text.
    	payout_currency.setText(UIUtils.getString(R.string.ovs_tr_select));
    	payout_currency.setTextSize(15);
    	payout_currency.setTypeface(Typeface.DEFAULT);
    	payin_currency.setText(UIUtils.getString(R.string.ovs_tr_select));
    	payin_currency.setTextSize(15);
    	payin_currency.setTypeface(Typeface.DEFAULT);
    	
    }

    /**
     * Null until setOnBtnViewClickListener is called; label taps before that do nothing.
     */
    private BtnViewClickListener mBtnViewListener;

    private OnClickListener queryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches by view id: the pay-out label calls onBottomLeftViewClick and the pay-in
            // label calls onBottomRightViewClick.
            switch (v.getId()) {
                case R.id.payout_currency:
                    if (mBtnViewListener != null)
                        mBtnViewListener.onBottomLeftViewClick();
                    break;
                case R.id.payin_currency:
                    if (mBtnViewListener != null)
                        mBtnViewListener.onBottomRightViewClick();
                    break;
                default:
                    break;
            }
        }
    };

    public void setOnBtnViewClickListener(BtnViewClickListener mListener) {
        this.mBtnViewListener = mListener;
    }

    /**
     * Implemented by the host to react when the pay-out or pay-in currency label is tapped.
     */
    public interface BtnViewClickListener {
        void onBottomLeftViewClick();
        void onBottomRightViewClick();
    }
}
