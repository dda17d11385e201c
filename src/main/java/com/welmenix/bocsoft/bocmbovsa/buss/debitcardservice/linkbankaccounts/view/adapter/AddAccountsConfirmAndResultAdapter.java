/*
 * Supplies ListView rows for the add-account flow from two lists, one for the confirm page and one
 * for the result page. The isConfirm flag selects which list getCount, getItem and getView read,
 * so callers set the mode with setConfirmFlag before passing data. The data setters call
 * notifyDataSetChanged, but the flag setter does not, so switching mode alone does not refresh the
 * list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDSDNewDbcdAccountAddListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDSDNewDbcdAccountAddConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.AccountsLisCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联账户的新增 中间部分列表
 */
public class AddAccountsConfirmAndResultAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Defaults to confirm mode. It is public, so other code can flip it directly, and the list in
     * use follows it on the next refresh.
     */
    public boolean isConfirm = true;
    private List<MDSDNewDbcdAccountAddConfirmListParams> mSelectedAddAccountList = new ArrayList<MDSDNewDbcdAccountAddConfirmListParams>();//确认页数据
    private List<MDSDNewDbcdAccountAddListParams> mAccountAddParamsList = new ArrayList<MDSDNewDbcdAccountAddListParams>();//结果页数据

    public AddAccountsConfirmAndResultAdapter(Context context) {
        mContext = context;
    }

    //设置是确认页的数据true，或者是结果页的数据false
    public void setConfirmFlag(boolean isConfirmFlag) {
        if (isConfirmFlag) {
            isConfirm = true;
        } else {
            isConfirm = false;
        }
    }

    //设置确认页数据
    public void setConfirmData(List<MDSDNewDbcdAccountAddConfirmListParams> paramList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear after the next refresh. A null list counts as zero rows.
        mSelectedAddAccountList = paramList;
        notifyDataSetChanged();
    }

    //设置结果页数据
    public void setResultData(List<MDSDNewDbcdAccountAddListParams> paramList) {
        mAccountAddParamsList = paramList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when the active list is null. For example, with isConfirm false and a 3-item
        // result list it returns 3, whatever the confirm list holds.
        int count = 0;
        if (isConfirm) {
            if (mSelectedAddAccountList != null) {
                count = mSelectedAddAccountList.size();
            }
        } else {
            if (mAccountAddParamsList != null) {
                count = mAccountAddParamsList.size();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Reads the same list getCount measured, so position must be below that count. Unlike
        // getCount, this does not guard against a null list.
        if (isConfirm) {
            return mSelectedAddAccountList.get(position);
        } else {
            return mAccountAddParamsList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list contents change.
        return position;
    }

    //每次都新建条目View，不复用convertView
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        // Both branches build the same card type and differ only in the setter. Confirm-page items
        // go through setAddConfirmData and result-page items through setAddResultData.
        if (isConfirm) {
            AccountsLisCardView lisCardView = new AccountsLisCardView(mContext);
            lisCardView.setAddConfirmData(mSelectedAddAccountList.get(position));
            itemView = lisCardView;
        } else {
            AccountsLisCardView lisCardView = new AccountsLisCardView(mContext);
            lisCardView.setAddResultData(mAccountAddParamsList.get(position));
            itemView = lisCardView;
        }
        return itemView;
    }
}
