/*
 * Supplies a list view with one CommonOverView row per CommonOverItemViewModel and relays each of
 * the row's six click callbacks to a single AccountsOverViewBtnClickListener. The caller hands
 * over the list with updateData, which triggers a redraw, and may register the listener at any
 * time, because each relay looks the listener up only when a click happens. On every getView the
 * row is created or reused, given fresh relay callbacks bound to its position, and filled with
 * that position's model.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.CommonOverView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;

import java.util.List;

/**
 *  Title: AccountOverviewAdapter 账户概览
 *  Description: 适配器类
 */
public class AccountOverviewAdapter extends BaseAdapter{

    /**
     * Held by reference as passed to updateData; null is allowed and counts as an empty list.
     */
    private List<CommonOverItemViewModel> mAccountOverViewDataList;

    private Context mContext;

    //each Account item click Listener
    private AccountsOverViewBtnClickListener mAccountItemListener;


    /**
     * The context is used only to create new CommonOverView rows.
     */
    public AccountOverviewAdapter(Context context) {
        mContext = context;
    }

    /**
     * mAccountOverViewDataList refresh data
     * @param pramList
     */
    public void updateData(List<CommonOverItemViewModel> pramList){

        // Replaces the whole list, and notifyDataSetChanged makes the attached list view call
        // getCount and getView again.
        mAccountOverViewDataList = pramList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // A null list yields zero rows, so getView is not asked for any position before updateData
        // supplies a list.
        return mAccountOverViewDataList == null ? 0 : mAccountOverViewDataList.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        // The cast requires a recycled row to be a CommonOverView, which every row created here
        // is.
        CommonOverView accountOverView = (CommonOverView) convertView;
        if(accountOverView == null){
            accountOverView = new CommonOverView(mContext);
        }else{
            accountOverView.getTag();
        }

        //each item click listener
        accountOverView.setOnCommonOverViewClickListener(new CommonOverView.OnCommonOverViewClickListener() {
            @Override
            public void onCommonOverBottomRightViewClick(CommonOverItemViewModel mCommonModels) {
                if (mAccountItemListener != null) {
                    mAccountItemListener.onAccountItemBottomRightViewClick(mAccountOverViewDataList.get(position));
                }
            }

            @Override
            public void onCommonOverBottomOneBtnViewClick(CommonOverItemViewModel mCommonModels) {
                if (mAccountItemListener != null) {
                    mAccountItemListener.onAccountItemBottomOneBtnViewClick(mAccountOverViewDataList.get(position));
                }
            }

            @Override
            public void onCommonOverBottomLeftViewClick(CommonOverItemViewModel mCommonModels) {
                if (mAccountItemListener != null) {
                    mAccountItemListener.onAccountItemBottomLeftViewClick(mAccountOverViewDataList.get(position));
                }
            }

            @Override
            public void onCommonOverBetweenCreditImvViewClick(CommonOverItemViewModel mCommonModels) {
                if (mAccountItemListener != null) {
                    mAccountItemListener.onAccountItemBetweenCreditImvViewClick(mAccountOverViewDataList.get(position));
                }
            }

            @Override
            public void OnCreditCardRefreshViewClickListener(CommonOverItemViewModel mCommonModels) {
                if (mAccountItemListener != null) {
                    mAccountItemListener.OnCreditCardRefreshViewClickListener(mAccountOverViewDataList.get(position));
                }
            }

            @Override
            public void OnOtherCardRefreshViewClickListener(CommonOverItemViewModel mCommonModels) {
                if (mAccountItemListener != null) {
                    mAccountItemListener.OnOtherCardRefreshViewClickListener(mAccountOverViewDataList.get(position));
                }
            }


        });

        // This check covers only a null or empty list; position itself is expected to be below
        // getCount.
        if (mAccountOverViewDataList != null && mAccountOverViewDataList.size() > 0) {
            accountOverView.setData(mAccountOverViewDataList.get(position));
        }

        return accountOverView;
    }


    /**
     * Account item click Listener
     *
     * @param mListener
     */
    public void setOnAccountsOverViewClickListener(AccountsOverViewBtnClickListener mListener) {
        mAccountItemListener = mListener;
    }

    /**
     * Receiver of the row clicks; each method gets the model of the row that was clicked.
     */
    public interface AccountsOverViewBtnClickListener {

        //刷新余额
        void OnCreditCardRefreshViewClickListener(CommonOverItemViewModel mCommonModels);

        void OnOtherCardRefreshViewClickListener(CommonOverItemViewModel mCommonModels);

        void onAccountItemBottomRightViewClick(CommonOverItemViewModel mCommonModels);

        void onAccountItemBottomOneBtnViewClick(CommonOverItemViewModel mCommonModels);

        void onAccountItemBottomLeftViewClick(CommonOverItemViewModel mCommonModels);

        void onAccountItemBetweenCreditImvViewClick(CommonOverItemViewModel mCommonModels);
    }

}
