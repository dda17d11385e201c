/*
 * Feeds a list of CommonOverItemViewModel entries into CommonOverView rows and forwards row clicks
 * to a single CreditcardOverViewBtnClickListener. The caller sets the list with updateData, which
 * triggers a redraw. getView reuses or creates a CommonOverView, attaches a new click listener
 * that captures the row position, then binds that row's model. Four of the row callbacks relay the
 * position and the list item at that position to the outer listener, and two do nothing. getItem
 * and getItemId return fixed values, so rows are known only by position.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardoverview.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.CommonOverView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;

import java.util.List;

/**
 * Description:信用卡 适配器
 */
public class CreditcardOverviewAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, and null until updateData is called; while null, getCount
     * reports 0.
     */
    private List<CommonOverItemViewModel> mCreditcardOverViewDataList;
    private Context mContext;

    public CreditcardOverviewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * @param pramList 数据源
     * @Title: updateData
     * @Description: 更新数据
     */
    public void updateData(List<CommonOverItemViewModel> pramList) {
        mCreditcardOverViewDataList = pramList;
        // Makes the attached list view ask again for getCount and getView, so the new list is
        // drawn.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mCreditcardOverViewDataList == null ? 0 : mCreditcardOverViewDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; callers get a row's model through the listener callbacks instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The cast assumes any recycled view passed in was created by this adapter as a
        // CommonOverView.
        CommonOverView creditcardOverView = (CommonOverView) view;
        if (null == creditcardOverView) {
            creditcardOverView = new CommonOverView(mContext);
            // The tag points to the view itself, so getTag in the else branch returns the same
            // object that was passed in.
            creditcardOverView.setTag(creditcardOverView);
        } else {
            creditcardOverView = (CommonOverView) creditcardOverView.getTag();
        }

        // 事件处理
        creditcardOverView
                .setOnCommonOverViewClickListener(new CommonOverView.OnCommonOverViewClickListener() {
                    @Override
                    public void onCommonOverBottomRightViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        // mCreditcardItemListener is read when the click happens, so a listener
                        // set after the rows were bound still receives clicks.
                        if (null != mCreditcardItemListener) {
                            mCreditcardItemListener
                                    .onCreditcardItemBottomRightViewClick(position,
                                            mCreditcardOverViewDataList
                                                    .get(position));
                        }
                    }

                    // Clicks on the single bottom button are dropped here.
                    @Override
                    public void onCommonOverBottomOneBtnViewClick(
                            CommonOverItemViewModel mCommonModels) {
                    }

                    @Override
                    public void onCommonOverBottomLeftViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        if (null != mCreditcardItemListener) {
                            mCreditcardItemListener
                                    .onCreditcardItemBottomLeftViewClick(position,
                                            mCreditcardOverViewDataList
                                                    .get(position));
                        }
                    }

                    @Override
                    public void onCommonOverBetweenCreditImvViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        if (null != mCreditcardItemListener) {
                            mCreditcardItemListener
                                    .onCreditcardItemBetweenCreditImvViewClick(
                                            position,
                                            mCreditcardOverViewDataList
                                                    .get(position));
                        }
                    }

                    @Override
                    public void OnCreditCardRefreshViewClickListener(CommonOverItemViewModel commonModels) {
                        if(null!=mCreditcardItemListener){
                            mCreditcardItemListener.OnCreditCardRefreshViewClick(position,mCreditcardOverViewDataList.get(position));
                        }
                    }

                    // Refresh clicks for other card types are dropped; only the credit card
                    // refresh is forwarded.
                    @Override
                    public void OnOtherCardRefreshViewClickListener(CommonOverItemViewModel commonModels) {

                    }

                });
        // With a null or empty list nothing is bound, and a reused view keeps the data it showed
        // before.
        if (null != mCreditcardOverViewDataList && mCreditcardOverViewDataList.size() > 0) {
            creditcardOverView.setData(mCreditcardOverViewDataList.get(position));
        }
        return creditcardOverView;
    }


    /**
     * 以下为信用卡信息列表按钮
     */

    private CreditcardOverViewBtnClickListener mCreditcardItemListener;

    /**
     * 设置控件的监听器
     */
    public void setOnAccountsOverViewClickListener(
            CreditcardOverViewBtnClickListener listener) {
        // Only one listener is kept, and a new call replaces the old one; passing null turns
        // forwarding off, because every relay checks for null.
        this.mCreditcardItemListener = listener;
    }

    /**
     * Receives the row position and that row's model for the four forwarded click kinds; single
     * bottom button clicks and other-card refresh clicks are not part of it.
     */
    public interface CreditcardOverViewBtnClickListener {
        /**
         * @Title: onCreditcardItemBottomRightViewClick
         * @Description:信用卡底部右边按钮点击事件
         */
        void onCreditcardItemBottomRightViewClick(int position, CommonOverItemViewModel model);

        /**
         * @Title: onCreditcardItemBottomLeftViewClick
         * @Description:信用卡底部左边按钮点击事件
         */
        void onCreditcardItemBottomLeftViewClick(int position, CommonOverItemViewModel model);

        /**
         * @Title: onCreditcardItemBetweenCreditImvViewClick
         * @Description:卡背景点击事件
         */
        void onCreditcardItemBetweenCreditImvViewClick(int position, CommonOverItemViewModel model);

        /**
         * @Title: OnCreditCardRefreshViewClick
         * @Description:刷新
         */
        void OnCreditCardRefreshViewClick(int position, CommonOverItemViewModel model);

    }

}
