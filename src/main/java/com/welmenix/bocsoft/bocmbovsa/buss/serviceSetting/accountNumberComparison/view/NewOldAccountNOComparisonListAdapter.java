/*
 * Binds new/old account number pairs to list rows and marks where within-bank payee entries start.
 * getView reuses rows through a ViewHolder and writes the new and old numbers. It then shows
 * either a plain account type line or a payee block with type and payee name, chosen by
 * isPayeeWithinBank. The caller sets payeeWithinBankOffset so that only the row at that position
 * shows the section title.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumResult;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 账户对照-新老账号对照listview
 */
public class NewOldAccountNOComparisonListAdapter extends BaseListAdapter<OvpSvrOldAcctNumResult> {

    /**
     * Position of the row that shows the within-bank title; it starts at 0, so row 0 shows the
     * title until the caller sets another value.
     */
    private int payeeWithinBankOffset;

    public NewOldAccountNOComparisonListAdapter(Context context) { super(context); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_accountno_new_old, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        OvpSvrOldAcctNumResult item = getItem(position);
        mHolder.tv_account_no_new.setText(item.getNewAcctNum());
        // Looked up once and used by whichever branch below runs.
        String typeName = PublicCodeUtils.getAccountTypeControl(mContext, item.getAccountType());

        // Example: with the offset set to 3, only row 3 shows the title, while rows 0 to 2 and 4
        // onward hide it; the GONE branch is needed because a recycled row may still be showing
        // it.
        if(position == payeeWithinBankOffset){
            mHolder.tv_title_payee_withinbank.setVisibility(View.VISIBLE);
        }else{
            mHolder.tv_title_payee_withinbank.setVisibility(View.GONE);
        }
        // Within-bank payees hide the plain type line and show the payee block instead; both
        // visibilities are set in each branch so a reused row never shows both or neither.
        if(item.isPayeeWithinBank()){
            mHolder.tv_account_type.setVisibility(View.GONE);
            mHolder.ll_payee_account_within_bank.setVisibility(View.VISIBLE);

            mHolder.tv_payee_account_type.setText(typeName);
            mHolder.tv_payee_account_name.setText(item.getPayeeName());
        }else{
            mHolder.tv_account_type.setVisibility(View.VISIBLE);
            mHolder.ll_payee_account_within_bank.setVisibility(View.GONE);
            mHolder.tv_account_type.setText(typeName);
        }
        mHolder.tv_account_no_old.setText(item.getOldAcctNum());
        return convertView;
    }

    public int getPayeeWithinBankOffset() {
        return payeeWithinBankOffset;
    }

    /**
     * 设置行内转账列表中第一条数据的位置
     * @param payeeWithinBankOffset
     */
    public void setPayeeWithinBankOffset(int payeeWithinBankOffset) {
        this.payeeWithinBankOffset = payeeWithinBankOffset;
    }

    private static class ViewHolder{
        TextView tv_account_no_new;
        TextView tv_account_type;
        TextView tv_account_no_old;

        LinearLayout ll_payee_account_within_bank;
        TextView tv_payee_account_type;
        TextView tv_payee_account_name;
        TextView tv_title_payee_withinbank;

        public ViewHolder(View view){
            tv_account_no_new = (TextView) view.findViewById(R.id.tv_account_no_new);
            tv_account_type = (TextView) view.findViewById(R.id.tv_account_type);
            tv_account_no_old = (TextView) view.findViewById(R.id.tv_account_no_old);

            ll_payee_account_within_bank = (LinearLayout) view.findViewById(R.id.ll_payee_account_within_bank);
            tv_payee_account_type = (TextView) view.findViewById(R.id.tv_payee_account_type);
            tv_payee_account_name = (TextView) view.findViewById(R.id.tv_payee_account_name);
            tv_title_payee_withinbank = (TextView) view.findViewById(R.id.tv_title_payee_withinbank);
        }
    }
}
