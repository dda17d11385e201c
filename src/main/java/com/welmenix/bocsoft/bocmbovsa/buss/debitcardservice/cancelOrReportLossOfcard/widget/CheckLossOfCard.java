/*
 * Row view that inflates a shared layout into itself. Each setData call clears the inner container
 * and rebuilds two children: a header with four account fields and a one-button footer whose label
 * depends on the loss result's status. A tap on the button sends the pair bound by that setData
 * call to the listener from setOnCommonOverViewClickListener. The listener is read when the tap
 * happens, so it can be set before or after setData.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverHeadItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOneBottomItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 账户信息条目 + 单按钮：OverOneBottomItemView
 */
public class CheckLossOfCard extends LinearLayout {
    private Context mContext;
    /**
     * Holds only the header and footer built by the latest setData call.
     */
    private LinearLayout common_over_add_view;
    /**
     * Shared by both children: full width, height wrapped to content.
     */
    private LinearLayout.LayoutParams slidlayoutParams;
    /**
     * While null, button taps are ignored.
     */
    private OnCommonOneClickListener mListener;

    TextView center_content;
    View center_view;

    public CheckLossOfCard(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CheckLossOfCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Because a root is passed, the layout is attached as children of this view and the
        // returned view is this view itself.
        View customView = LayoutInflater.from(mContext).inflate(R.layout.view_common_over_view,
                this);
        initView(customView);
    }

    private void initView(View customView) {
        common_over_add_view = (LinearLayout) customView
                .findViewById(R.id.common_over_add_view);
        slidlayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void setData(final OvpSDNewDbcdLossInfoQryResult mOvpSDNewDbcdLossInfoQryResult,
                        final OvpAccountItem mOvpAccountItem) {

        // Clearing first keeps a reused row from stacking the header and button of earlier binds.
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        CommonOverItemViewModel mCommonOverItemViewModel = new CommonOverItemViewModel();
        // Only account id, nickname, number and type are copied into the model the header
        // displays.
        mCommonOverItemViewModel.setAccountId(mOvpAccountItem.getAccountId());
        mCommonOverItemViewModel.setAccountNickName(mOvpAccountItem.getAccountNickName());
        mCommonOverItemViewModel.setAccountNumber(mOvpAccountItem.getAccountNumber());
        mCommonOverItemViewModel.setAccountType(mOvpAccountItem.getAccountType());
        mOverHeadItemView.setAccountSelectViewContext(mCommonOverItemViewModel);
        mOverHeadItemView.setShowLiner(false);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        OverOneBottomItemView mOverOneBottomItemView = new OverOneBottomItemView(mContext);
        // Status "0" gets the report label and "2" the cancel label; for any other status this
        // code sets no button name.
        if("0".equals(mOvpSDNewDbcdLossInfoQryResult.getStatus())){
            mOverOneBottomItemView.setButtonName(UIUtils.getString(R.string.ovs_dcs_rlclr_report));
        }else if ("2".equals(mOvpSDNewDbcdLossInfoQryResult.getStatus())){
            mOverOneBottomItemView.setButtonName(UIUtils.getString(R.string.ovs_dcs_rlclr_cancel));
        }


        mOverOneBottomItemView.setShowLiner(false);
        common_over_add_view.addView(mOverOneBottomItemView, slidlayoutParams);
        // The handler captures this call's final arguments, so a tap reports the data of the
        // latest bind. mListener is looked up only at tap time.
        mOverOneBottomItemView.setOnBottomOneViewClickListener(new OverOneBottomItemView.OnBottomOneViewClickListener() {
            @Override
            public void onBottomOneViewClick() {
                if (mListener != null) {
                    mListener.onCommonOverBottomOneBtnViewClick(mOvpSDNewDbcdLossInfoQryResult,mOvpAccountItem);
                }
            }
        });
    }

    /**
     * ------------------------------监听事件回调开始---------------------------
     */
    public void setOnCommonOverViewClickListener(OnCommonOneClickListener mListener) {
        // Replaces any earlier listener; passing null turns tap reporting off.
        this.mListener = mListener;

    }

    /**
     * 点击事件回调
     */
    public interface OnCommonOneClickListener {
        /**
         * Receives the loss result and account that were bound to the row whose button was tapped.
         */
        void onCommonOverBottomOneBtnViewClick(OvpSDNewDbcdLossInfoQryResult mdbcdResult, OvpAccountItem mOvpAccountItem);
    }
    /**
     * ----------------------------监听事件回调结束------------------------------------
     */
}
