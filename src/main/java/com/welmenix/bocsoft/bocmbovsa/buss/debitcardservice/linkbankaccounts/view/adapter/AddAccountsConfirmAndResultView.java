/*
 * Hosts the add-account confirm or result screen: a list headed by an
 * AccountsConfirmAndResultTopView for the chosen account, rows from an
 * AddAccountsConfirmAndResultAdapter, and a bottom confirm button. Construction inflates the
 * layout, creates the adapter and wires the button. A caller then fills the list with
 * setConfirmData or setResultData. Each of these builds a new header, switches the adapter's mode,
 * hands it the list and attaches it. Button clicks go to the last AddAccountsBottomListener set,
 * and are dropped while none is set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDSDNewDbcdAccountAddListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDSDNewDbcdAccountAddConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联账户的新增 确认页&结果页 View
 */
public class AddAccountsConfirmAndResultView extends RelativeLayout {
    /**
     * Holds the same list reference that is handed to the adapter, not a copy.
     */
    private List<MDSDNewDbcdAccountAddConfirmListParams> mSelectedAddAccountList = new ArrayList<MDSDNewDbcdAccountAddConfirmListParams>();//确认页数据
    private List<MDSDNewDbcdAccountAddListParams> mAccountAddParamsList = new ArrayList<MDSDNewDbcdAccountAddListParams>();//结果页数据

    private Context mContext;
    /**
     * Only the two-argument constructor sets this; the layout-attribute constructors leave it
     * null. Its value is passed to every header view built here.
     */
    private FragmentActivity mActivity;
    private ListView la_confirm_listview;
    private BottomButtonView la_btn_submit;
    private View root_view;
    private AddAccountsConfirmAndResultAdapter mAdapter;
    private AddAccountsBottomListener mBottomListener;

    public AddAccountsConfirmAndResultView(Context context, FragmentActivity activity) {
        super(context);
        mContext = context;
        mActivity = activity;
        init();
    }

    public AddAccountsConfirmAndResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AddAccountsConfirmAndResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    //初始化
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_link_accounts_confirm_and_result_list, this);
        initView();
    }

    private void initView() {
        la_confirm_listview = (ListView) root_view.findViewById(R.id.la_confirm_listview);
        la_btn_submit = (BottomButtonView) root_view.findViewById(R.id.la_btn_submit);
        // Hides the button's count display and labels it with the confirm string. The same label
        // is used on both the confirm and result screens.
        la_btn_submit.setisShowViewNum(false);
        la_btn_submit.setViewButtonName(getResStr(R.string.ovs_dcs_tls_confirm));
        // The adapter is created here but attached to the list only in setConfirmData or
        // setResultData, so the list shows no rows before one of them runs.
        mAdapter = new AddAccountsConfirmAndResultAdapter(mContext);
        setListener();
    }

    //设置确认页数据
    public void setConfirmData(List<MDSDNewDbcdAccountAddConfirmListParams> mParamsList, OvpAccountItem mOvpAccountItem) {
        mSelectedAddAccountList = mParamsList;
        // On the confirm page the header hides its status block, so only the account details show.
        // Passing true selects the succeed message, which stays unseen here.
        AccountsConfirmAndResultTopView mTopView = new AccountsConfirmAndResultTopView(mContext, mActivity);
        mTopView.setHiddenTopResultView(true);
        mTopView.setData(mOvpAccountItem, true);
        // The header is added before setAdapter. That order is required on older ListView
        // versions, which reject addHeaderView once an adapter is set.
        la_confirm_listview.addHeaderView(mTopView);
        // The mode is set before the data, so the refresh triggered by setConfirmData counts the
        // confirm list.
        mAdapter.setConfirmFlag(true);
        mAdapter.setConfirmData(mSelectedAddAccountList);
        la_confirm_listview.setAdapter(mAdapter);
    }

    //设置结果页数据
    public void setResultData(List<MDSDNewDbcdAccountAddListParams> mParamsList, OvpAccountItem mOvpAccountItem) {
        mAccountAddParamsList = mParamsList;
        AccountsConfirmAndResultTopView mTopView = new AccountsConfirmAndResultTopView(mContext, mActivity);
        // On the result page the status header is visible, showing the succeed message because
        // isAddAccounts is true.
        mTopView.setHiddenTopResultView(false);
        mTopView.setData(mOvpAccountItem, true);
        la_confirm_listview.addHeaderView(mTopView);
        // Switching to result mode before setResultData makes its refresh count the result list
        // instead of the confirm list.
        mAdapter.setConfirmFlag(false);
        mAdapter.setResultData(mAccountAddParamsList);
        la_confirm_listview.setAdapter(mAdapter);
    }

    //设置隐藏底部操作按钮
    public void setHiddenBottomView(boolean isHiddenBottomView) {
        // GONE removes the button's space from the layout, so the list can extend into it.
        if (isHiddenBottomView) {
            la_btn_submit.setVisibility(View.GONE);
        } else {
            la_btn_submit.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        la_btn_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // Without a listener the click is simply ignored. setBottomListener can be called
                // at any time, because the check runs on each click.
                if (mBottomListener != null) {
                    mBottomListener.onBottomViewClick();
                }
            }
        });
    }

    //底部按钮点击监听
    public void setBottomListener(AddAccountsBottomListener bottomListener) {
        // Replaces any earlier listener; passing null stops forwarding.
        mBottomListener = bottomListener;
    }

    /**
     * Single no-argument callback for the bottom button, so the host must already hold whatever it
     * submits.
     */
    public interface AddAccountsBottomListener {
        void onBottomViewClick();
    }

    //取资源文件的字符串
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
