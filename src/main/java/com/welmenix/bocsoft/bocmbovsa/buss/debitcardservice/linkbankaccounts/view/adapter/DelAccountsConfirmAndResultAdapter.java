/*
 * Supplies ListView rows for the delete-account flow from two lists, one for the confirm page and
 * one for the result page. The isConfirm flag selects which list getCount, getItem and getView
 * read, so callers set the mode with setConfirmFlag before passing data. Only the data setters
 * call notifyDataSetChanged. Rows are AccountsLisCardView cards, and a card is reused when
 * ListView passes one back.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDSDNewDbcdAccountDelListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDSDNewDbcdAccountDelConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.AccountsLisCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联账户的删除 中间部分列表
 */
public class DelAccountsConfirmAndResultAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Defaults to confirm mode. It is public, so other code can flip it directly, and the list in
     * use follows it on the next refresh.
     */
    public boolean isConfirm = true;
    private List<MDSDNewDbcdAccountDelConfirmListParams> mSelectedDelAccountList = new ArrayList<MDSDNewDbcdAccountDelConfirmListParams>();//确认页数据
    private List<MDSDNewDbcdAccountDelListParams> mAccountDelParamsList = new ArrayList<MDSDNewDbcdAccountDelListParams>();//结果页数据

    public DelAccountsConfirmAndResultAdapter(Context context) {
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
    public void setConfirmData(List<MDSDNewDbcdAccountDelConfirmListParams> paramList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear after the next refresh. A null list counts as zero rows.
        mSelectedDelAccountList = paramList;
        notifyDataSetChanged();
    }

    //设置结果页数据
    public void setResultData(List<MDSDNewDbcdAccountDelListParams> paramList) {
        mAccountDelParamsList = paramList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when the active list is null. For example, with isConfirm true and a 2-item
        // confirm list it returns 2, whatever the result list holds.
        int count = 0;
        if (isConfirm) {
            if (mSelectedDelAccountList != null) {
                count = mSelectedDelAccountList.size();
            }
        } else {
            if (mAccountDelParamsList != null) {
                count = mAccountDelParamsList.size();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Reads the same list getCount measured, so position must be below that count. Unlike
        // getCount, this does not guard against a null list.
        if (isConfirm) {
            return mSelectedDelAccountList.get(position);
        } else {
            return mAccountDelParamsList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountsLisCardView lisCardView = null;
        if (isConfirm) {
            // This adapter makes only AccountsLisCardView rows, so any view ListView hands back
            // for reuse is one of them and the cast holds. A new card is built only when there is
            // nothing to reuse.
            lisCardView = (AccountsLisCardView) convertView;
            MDSDNewDbcdAccountDelConfirmListParams recordListResult = mSelectedDelAccountList.get(position);
            if (lisCardView == null) {
                lisCardView = new AccountsLisCardView(mContext);
            }
            // The setter runs on both new and reused cards, so a recycled card is overwritten with
            // this position's data rather than keeping the old row.
            lisCardView.setDelConfirmData(recordListResult);
        } else {
            lisCardView = (AccountsLisCardView) convertView;
            MDSDNewDbcdAccountDelListParams recordListResult = mAccountDelParamsList.get(position);
            if (lisCardView == null) {
                lisCardView = new AccountsLisCardView(mContext);
            }
            // Result mode follows the same reuse rule but fills the card through setDelResultData.
            lisCardView.setDelResultData(recordListResult);
        }
        return lisCardView;
    }
}
