/*
 * Shows the account number comparison screen: a list of new and old account pairs loaded on entry,
 * and a button that opens a side dialog with the internal/external comparison list. initView binds
 * the views and the adapter, then initData checks the stored region ID for the button's visibility
 * and starts the first query through AccountNumberComparisonService. Both queries report back
 * through onTaskSuccess, which dispatches on Message.what to the matching handler. The dialog and
 * its view are created on the first button click, and its data is requested only while no result
 * is cached.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.activity;

import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActConstractParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActContractListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.service.AccountNumberComparisonService;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.view.AccountComparisonInternalExternalView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.view.NewOldAccountNOComparisonListAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @title：账号对照页面
 */

public class AccountNumberComparisonFragment extends BaseDataFragment
        implements OnTaskFinishListener,
        ArrowSelectView.ArrowSelectViewClickListener {
    // 从端上获取得到的区域ID
    private String mRegionId;
    // 内外账号对照按钮
    private ArrowSelectView btn_account_compare_inside_outside;
    // 内外账号对照弹出框
    private BaseSideDialog dlg_internal_external;
    private ListView lv_accounts_compare_new_old;
    private NewOldAccountNOComparisonListAdapter mListAdapter;
    /**
     * Rows given to the adapter: rows whose payee name is empty come first, then rows with a payee
     * name.
     */
    private List<OvpSvrOldAcctNumResult> mNewOldAcctNumList;
    private OvpSvrOldAcctNumQryResult mOvpSvrOldAcctNumQryResult;
    /**
     * Cached internal/external result. While it is null, each button click sends the request
     * again, including after a reply whose object was null.
     */
    private OvcActContractListResult mOvcActContractListResult;
    private AccountNumberComparisonService mAccountNumberComparisonService;
    private AccountComparisonInternalExternalView mAccountComparisonInternalExternalView;
    /**
     * Set in onCreateView; initView looks up its children here, so onCreateView must run first.
     */
    private View rootView;

    //请求码
    private static final int RESULT_CODE_ACCOUNT_NUMBER_COMPARISON_QRY = 0xff01;
    //请求码-内外账号对照列表
    private static final int RESULT_CODE_ACCOUNT_COMPARISON_INTERNAL_EXTERNAL = 0xff02;

    //重写方法获取根布局
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        rootView = mInflater.inflate(R.layout.fragment_service_setting_accounts_number_comparison, null);
        return rootView;
    }

    @Override
    public void initView() {
        super.initView();
        // 内外账号对照按钮
        btn_account_compare_inside_outside = (ArrowSelectView) rootView.findViewById(R.id.btn_account_compare_inside_outside);
        // 设置内外账号对照按钮
        setIntExtCompareButton();
        lv_accounts_compare_new_old = (ListView) rootView.findViewById(R.id.lv_accounts_compare_new_old);
        // 新老账号对照列表
        mListAdapter = new NewOldAccountNOComparisonListAdapter(getActivity());
        // The adapter is attached once here; later queries only replace its data through setDatas.
        lv_accounts_compare_new_old.setAdapter(mListAdapter);
    }

    /**
     * 设置内外账号对照按钮
     */
    private void setIntExtCompareButton() {
        // The button's label is built in code: centred light-blue text, sized to its content.
        TextView tv_content = new TextView(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tv_content.setLayoutParams(lp);
        tv_content.setGravity(Gravity.CENTER);
        tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_light_blue));
        // Sp units follow the user's font-size setting, so the label grows with it.
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_content.setText(R.string.ovs_ss_anc_comparisonbetweeninternalandexternalaccounts);
        btn_account_compare_inside_outside.setItemView(tv_content);
    }

    @Override
    public void initData() {
        // Read from shared preferences, with "0" when nothing is stored, so a missing value hides
        // the button.
        mRegionId = ApplicationContext.getStringFromSpf("regionId", "0");
        // 只有区域ID为9时，才能看到内外账号对照功能
        if ("9".equals(mRegionId)) {
            btn_account_compare_inside_outside.setVisibility(View.VISIBLE);
        } else {
            btn_account_compare_inside_outside.setVisibility(View.GONE);
        }
        // The fragment is the listener, so both replies arrive in onTaskSuccess or onTaskFault.
        // The service must exist before getAccountNumberList runs on the next line.
        mAccountNumberComparisonService = new AccountNumberComparisonService(mContext, this);
        getAccountNumberList();
    }

    /**
     * 内外账号对照
     */
    private void getAccountComparisonInternalExternalList() {
        // Closed again at the top of onTaskSuccess.
        showProgressDialog();
        OvcActConstractParams params = new OvcActConstractParams();
        // The request code comes back as Message.what and selects the handler in onTaskSuccess.
        mAccountNumberComparisonService.getOvcActConstractResult(params, RESULT_CODE_ACCOUNT_COMPARISON_INTERNAL_EXTERNAL);
    }

    private void getAccountNumberList() {
        showProgressDialog();
        OvpSvrOldAcctNumQryParams params = new OvpSvrOldAcctNumQryParams();
        mAccountNumberComparisonService.getOvpSvrOldAcctNumQryResult(params, RESULT_CODE_ACCOUNT_NUMBER_COMPARISON_QRY);
    }

    @Override
    public void setListener() {
        // 内外账号对照按钮
        btn_account_compare_inside_outside.setViewClickable(this);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Closed before the switch, so a reply with any other code still clears the progress
        // dialog.
        closeProgressDialog();
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_NUMBER_COMPARISON_QRY:// 账号对照查询列表
                handleAccountNumberComparisonQryResult(result.obj, result.what);
                break;
            case RESULT_CODE_ACCOUNT_COMPARISON_INTERNAL_EXTERNAL:// 查询内外账号列表
                handleAccountComparisonInternalExternalResult(result.obj, result.what);
                break;
        }
    }

    /**
     * 内外账号对照
     *
     * @param obj
     * @param requestCode
     */
    private void handleAccountComparisonInternalExternalResult(Object obj, int requestCode) {
        // A null reply leaves the cache null and sends null to the view.
        mOvcActContractListResult = (OvcActContractListResult) obj;
        if (null != mOvcActContractListResult) {
            // The view exists here because this request is only sent from onArrowSelectViewClick,
            // after showInternalExternalAccountComparisonView has created it.
            mAccountComparisonInternalExternalView.setData(mOvcActContractListResult.getResultList());
        } else {
            mAccountComparisonInternalExternalView.setData(null);
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Only hands the fault to the base class.
        super.onTaskFault(result);
    }

    private void handleAccountNumberComparisonQryResult(Object obj, int requestCode) {
        mOvpSvrOldAcctNumQryResult = (OvpSvrOldAcctNumQryResult) obj;
        // The result is read without a null check; an empty list goes to the empty view.
        List<OvpSvrOldAcctNumResult> itemList = mOvpSvrOldAcctNumQryResult.getNewOldAcctNumList();
        boolean hasData = !PublicUtils.isListEmpty(itemList);
        // First pass on the raw list; the call after filtering overrides it.
        showOrHideDataView(hasData);
        if (hasData) {
            // Only rows whose account type string is in this list are kept; any other type is
            // dropped.
            List<String> accTypeList = new ArrayList<>();
            // 只支持以下几类账号类型
            accTypeList.add("201");
            accTypeList.add("202");
            accTypeList.add("203");
            accTypeList.add("204");
            accTypeList.add("211");
            accTypeList.add("212");
            // Sized to the raw count, which is an upper bound after filtering.
            mNewOldAcctNumList = new ArrayList<>(itemList.size());
            // 先排非本行收款人的数据，再排本行收款人的数据
            ArrayList<OvpSvrOldAcctNumResult> payeeWhinBankAcctNumList = new ArrayList<>();
            // Example: A (201, no payee), B (211, payee set), C (999), D (202, no payee) gives [A,
            // D] here and [B] in the payee list; C is dropped.
            for (OvpSvrOldAcctNumResult item : itemList) {
                if (accTypeList.contains(item.getAccountType())) {
                    if (item.isPayeeWithinBank()) {
                        payeeWhinBankAcctNumList.add(item);
                    } else {
                        mNewOldAcctNumList.add(item);
                    }
                }
            }
            // 剔除掉不在过滤范围内的账号之后数据依然存在
            boolean hasFilteredData = !(PublicUtils.isListEmpty(mNewOldAcctNumList) && PublicUtils.isListEmpty(payeeWhinBankAcctNumList));
            // If filtering removed every row, the empty view is shown even though the raw list had
            // data. The adapter then keeps whatever it showed before.
            showOrHideDataView(hasFilteredData);
            if (hasFilteredData) {
                // 把收款人为本行的标示为本行账户
                mListAdapter.setPayeeWithinBankOffset(mNewOldAcctNumList.size());
                mNewOldAcctNumList.addAll(payeeWhinBankAcctNumList);
                mListAdapter.setDatas(mNewOldAcctNumList);
            }
        }
    }

    @Override
    public void onArrowSelectViewClick() {
        // 点击内外账号对照按钮的点击事件
            showInternalExternalAccountComparisonView();
            // Uses the cache on later clicks, so the dialog shows the earlier result without a new
            // request.
            if (null == mOvcActContractListResult) {
                getAccountComparisonInternalExternalList();
            }
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_ss_anc);
    }

    /**
     * 显示内外账号对照试图
     */
    private void showInternalExternalAccountComparisonView() {
        // The dialog and its content view are made once and reused; the dialog is tied to the
        // activity that AtivityManager reports as current.
        if (null == dlg_internal_external) {
            dlg_internal_external = new BaseSideDialog(AtivityManager.getAppManager().currentActivity(), R.style.dialog_side_center);
            mAccountComparisonInternalExternalView = new AccountComparisonInternalExternalView(mContext);
            dlg_internal_external.setDialogContentView(mAccountComparisonInternalExternalView);
            dlg_internal_external.setDialogTitle(UIUtils.getString(R.string.ovs_ss_anc_comparisonbetweeninternalandexternalaccounts));
        }
        dlg_internal_external.show();
    }

    @Override
    protected void setEmptyView() {
        // The same tip and image are shown for an empty raw list and for a list emptied by
        // filtering.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult), R.drawable.no_result);
    }
}
