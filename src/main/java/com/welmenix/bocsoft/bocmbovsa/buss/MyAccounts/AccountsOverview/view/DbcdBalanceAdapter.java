/*
 * Binds a list of CommonOverItemViewModel to DbcdItemView rows and relays each row's
 * balance-refresh click to one BalanceRefreshBtnClickListener. updateData swaps in the list and
 * redraws. getView reuses or creates a row, installs a refresh callback tied to that row's
 * position and fills the row with the model at that position. The listener is looked up at click
 * time, so it can be set before or after the list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;

import java.util.List;

/**
 *  Title: DbcdBalanceAdapter 账户概览
 *  Description: 适配器类
 */
public class DbcdBalanceAdapter extends BaseAdapter{

    private List<CommonOverItemViewModel> mAccountOverViewDataList;

    private Context mContext;

    //刷新余额点击监听
    private BalanceRefreshBtnClickListener mItemListener;
    public DbcdBalanceAdapter(Context context) {
        mContext = context;
    }

    /**
     * mAccountOverViewDataList refresh data
     * @param pramList
     */
    public void updateData(List<CommonOverItemViewModel> pramList){

        mAccountOverViewDataList = pramList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // A null list yields zero rows.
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

        // The cast requires a recycled row to be a DbcdItemView, which every row created here is.
        DbcdItemView accountOverView = (DbcdItemView) convertView;
        if(accountOverView == null){
            accountOverView = new DbcdItemView(mContext);
        }else{
            accountOverView.getTag();
        }




        // Set again on each bind so that a reused row reports its current position. The model the
        // view passes in is ignored in favour of the list item at that position.
        accountOverView.setOnBalanceRefreshClickListener(new DbcdItemView.OnBalanceRefreshClickListener() {
            @Override
            public void OnBalanceRefreshViewClickListener(CommonOverItemViewModel mCommonModels) {
                if (mItemListener != null) {
                    mItemListener.OnBalanceRefreshViewClickListener(mAccountOverViewDataList.get(position));
                }
            }
        });


        // This guards only against a null or empty list; position is expected to be below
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
    public void setOnBalanceRefreshBtnClickListener(BalanceRefreshBtnClickListener mListener) {
        mItemListener = mListener;
    }

    public interface BalanceRefreshBtnClickListener {

        //刷新余额
        void OnBalanceRefreshViewClickListener(CommonOverItemViewModel mCommonModels);

    }

}
