/*
 * Builds the header block used by the add and delete confirm and result screens. It inflates its
 * layout into itself and wires a status header whose return action finishes the supplied activity.
 * It also fills a detail panel from one account item. Callers construct it, then call
 * setHiddenTopResultView to choose whether the status header shows, then call setData to supply
 * the status text and four detail rows.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;

/**
 * 关联账户的新增/删除 上半部分确认页&结果页 View
 */
public class AccountsConfirmAndResultTopView extends RelativeLayout {
    private View root_view;
    private Context mContext;
    /**
     * Only the first constructor argument list supplies this; when it is null the header is not
     * given an activity.
     */
    private FragmentActivity mActivity;
    private SubmitResultHeaderView la_status_header_view;
    private BaseDetailView la_statement_detail;

    public AccountsConfirmAndResultTopView(Context context, FragmentActivity activity) {
        super(context);
        mContext = context;
        mActivity = activity;
        init();
    }

    public AccountsConfirmAndResultTopView(Context context, AttributeSet attrs, FragmentActivity activity) {
        super(context, attrs);
        mContext = context;
        mActivity = activity;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AccountsConfirmAndResultTopView(Context context, AttributeSet attrs, int defStyle, FragmentActivity activity) {
        super(context, attrs, defStyle);
        mContext = context;
        mActivity = activity;
        init();
    }

    //初始化
    private void init() {
        // Inflating with this view as root attaches the layout's children to this view and returns
        // this view. Because of that, root_view is this same object, and the lookups below search
        // this view's own children.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_link_accounts_confirm_and_result_top, this);
        initView();
    }

    private void initView() {
        la_status_header_view = (SubmitResultHeaderView) root_view.findViewById(R.id.la_status_header_view);
        la_statement_detail = (BaseDetailView) root_view.findViewById(R.id.la_statement_detail);
        // The activity is passed on only when one was given. The return listener below is
        // registered either way and calls finish on whatever mActivity holds at click time.
        if (mActivity != null) {
            la_status_header_view.setActivity(mActivity);
        }
        la_status_header_view.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                // Return from the status header closes the whole hosting activity, not just this
                // view.
                mActivity.finish();
            }
        });
    }

    //设置数据
    public void setData(OvpAccountItem mOvpAccountItem, boolean isAddAccounts) {
        // isAddAccounts picks only the status message: true gives the succeed string and false
        // gives the canceled string. The header's first argument is true in both cases.
        if (isAddAccounts) {
            la_status_header_view.setData(true, getResStr(R.string.ovs_dcs_lba_succeed));
        } else {
            la_status_header_view.setData(true, getResStr(R.string.ovs_dcs_lba_canceled));
        }
        // Rows go in this order: card number, account type, alias, opening bank. The type and bank
        // codes are turned into display text through PublicCodeUtils, and the number and alias are
        // shown as the item returns them.
        la_statement_detail.addDetailRow1(getResStr(R.string.ovs_dcs_common_cardno), mOvpAccountItem.getAccountNumber());
        la_statement_detail.addDetailRow1(getResStr(R.string.ovs_dcs_lba_accounttype), PublicCodeUtils.getAccountTypeControl(getContext(), mOvpAccountItem.getAccountType()));
        la_statement_detail.addDetailRow1(getResStr(R.string.ovs_dcs_lba_alias), mOvpAccountItem.getAccountNickName());
        la_statement_detail.addDetailRow1(getResStr(R.string.ovs_dcs_lba_accountopenbank), PublicCodeUtils.getbankCodeName(mContext, mOvpAccountItem.getAccountIbknum()));
    }

    //设置隐藏结果页组件
    public void setHiddenTopResultView(boolean isHiddenTopResultView) {
        // GONE, not INVISIBLE, so the hidden header takes no space and the detail panel moves up
        // to the top. The confirm pages in this package pass true.
        if (isHiddenTopResultView) {
            la_status_header_view.setVisibility(GONE);
        } else {
            la_status_header_view.setVisibility(VISIBLE);
        }
    }

    //取资源文件的字符串
    private String getResStr(int resources) {
        // Resolves through the context given at construction, which is the same one passed to
        // super, so it matches what getContext returns in setData.
        return mContext.getResources().getString(resources);
    }
}
