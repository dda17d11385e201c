/*
 * Shows the bottom detail block of the term account screen. It lists the passbook number, passbook
 * serial number and principal, and it has an editable summary field. Each constructor stores the
 * context before initView, because the inflate call uses mContext. updateData rebuilds the rows,
 * resetData fills them with blanks and clears the summary, and getSummary reads back what the user
 * typed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView2;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * Description: (定期账户主界面底部详情以及摘要填写区)<br>
 */

public class TransferTermDepositMainDetailView extends LinearLayout{
    private View root_view;
    private Context mContext;
    private BaseDetailView mBaseDetailView;
    private TitleTextView mTitleTextViewSummary;
    private EditText 		mEditTextSummary;

    public TransferTermDepositMainDetailView(Context context) {
        super(context);
        mContext=context;
        initView();
    }
    public TransferTermDepositMainDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }
    @SuppressLint("NewApi")
    public TransferTermDepositMainDetailView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        mContext=context;
        initView();
    }
    private void initView() {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the findViewById calls below search this view's own children.
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_transfer_term_deposit_main_detail, this);

        mBaseDetailView = (BaseDetailView) root_view.findViewById(R.id.ttd_view_main_detail);
        mTitleTextViewSummary = (TitleTextView) root_view.findViewById(R.id.ttd_title_summary);
        mEditTextSummary = (EditText) root_view.findViewById(R.id.ttd_et_summary);
    }
    /**
     * 更新详情数据
     */
    public void updateData(String mPassbookno, String mPassbooksn, String mPrincipal, String currencycode) {
        if (mBaseDetailView!=null) {
            // Old rows are removed first so that repeated updates do not stack rows. Two calls in
            // a row leave three rows, not six.
            mBaseDetailView.removeAllDetailRows();
        }
        mBaseDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_ttd_passbookno),
                mPassbookno);
        mBaseDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_ttd_passbooksn),
                mPassbooksn);
        // The principal uses addDetailRow2 with RED and the currency code, unlike the two plain
        // rows above.
        mBaseDetailView.addDetailRow2(UIUtils.getString(R.string.ovs_td_ttd_principal),
                mPrincipal, DetailTableRowView2.ValueColor.RED, currencycode);

        mTitleTextViewSummary.setTitleText(UIUtils.getString(R.string.ovs_td_ttd_abstract));
        mTitleTextViewSummary.setTotalColor(TitleTextView.ValueColor.COMMON);
    }
    /***
     * 重置详情数据
     */
    public void resetData() {
        // Reset still calls updateData, so afterwards the detail view holds three rows with empty
        // values rather than no rows.
        updateData("", "", "", "");
        mEditTextSummary.setText("");
        mTitleTextViewSummary.setTotalColor(TitleTextView.ValueColor.COMMON);
    }
    /**
     * 获取Edittext摘要的内容
     * @return
     */
    public String getSummary(){
        return mEditTextSummary.getText().toString();
    }
}
