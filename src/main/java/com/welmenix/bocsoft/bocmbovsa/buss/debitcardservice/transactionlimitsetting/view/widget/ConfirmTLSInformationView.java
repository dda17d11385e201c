/*
 * Shows the confirmation screen for new debit-card limit settings: a ListView whose scrolling
 * header is a TransationLimitSetBaseDetailView holding the card details, one row per limit from
 * NewDbcdQuotaConfirmAdapter, and a bottom submit button. init inflates the layout and wires the
 * list, header and button once at construction. setData then rebuilds the header rows, optionally
 * adds a return header, and hands the limit list to the adapter. Clicks leave this view only
 * through the two listener interfaces, which the owner sets through the setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm.OvpSDNewDbcdQuotaSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.adapter.NewDbcdQuotaConfirmAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新牡丹灵通交易限额确认View
 */
public class ConfirmTLSInformationView extends RelativeLayout {
    private Context mContext;
    private FragmentActivity mActivity;
    private BottomButtonView btn_submit;//底部按钮
    private View root_view;
    private ListView listview;
    /**
     * Called on a submit tap; may still be null, which the click handler checks.
     */
    private OnConfirmConfirmTLSInformationViewListener mListener;//提交按钮接口
    /**
     * Called when the return control of the header added by setData is tapped.
     */
    private OnResultHeadbackViewListener mOnResultHeadbackViewListener;//头部接口
    private NewDbcdQuotaConfirmAdapter mNewDbcdQuotaConfirmAdapter;
    /**
     * Only the initial, empty list the adapter starts with; setData passes the caller's list
     * straight to the adapter, and this field is not updated.
     */
    private List<MDLimitListParams> listLimitListParams = new ArrayList<MDLimitListParams>();
    private TransationLimitSetBaseDetailView detail_view;//头部基本信息Detail

    /**
     * The only constructor that sets mActivity, which setData passes to SubmitResultHeaderView
     * when isvisible is true.
     */
    public ConfirmTLSInformationView(Context context, FragmentActivity activity) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ConfirmTLSInformationView(Context context, AttributeSet attrs, int defStyle, BaseActivity baseActivity) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.init();
    }

    public ConfirmTLSInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.init();
    }
    private void init() {
        // Inflating with this as root attaches the layout to this view and returns this, so
        // root_view lookups find the inflated children.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_ttd_confirm_tls_information, this);
        initView();
    }

    private void initView() {
        detail_view = new TransationLimitSetBaseDetailView(mContext);
        listview = (ListView) root_view.findViewById(R.id.tlsfconfirmlistview);
        // The header is added before setAdapter because older Android versions reject
        // addHeaderView once an adapter is set; as a list header it scrolls with the limit rows.
        listview.addHeaderView(detail_view);
        btn_submit = (BottomButtonView)root_view.findViewById(R.id.ttd_tls_btn_submit);
        btn_submit.setisShowViewNum(false);
        btn_submit.setViewButtonName(getResStr(R.string.ovs_dcs_tls_confirm));
        btn_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override public void onBottomViewClick() {
                // The null check lets the button be tapped before any listener is set without
                // failing.
                if (mListener != null) {
                    mListener.OnConfirmConfirmTLSInformationView();
                }
            }
        });
        // The adapter starts on the empty field list, so the list shows only the header until
        // setData supplies limits.
        mNewDbcdQuotaConfirmAdapter = new NewDbcdQuotaConfirmAdapter(mContext, listLimitListParams);
        listview.setAdapter(mNewDbcdQuotaConfirmAdapter);
    }


    /**
     * 填充数据
     */
    public void setData(OvpSDNewDbcdQuotaSetConfirmResult mOvpSDNewDbcdQuotaSetConfirmResult
            , List<MDLimitListParams> listLimitListParams
        , OvpAccountItem mOvpAccountItem, boolean isvisible) {
        //基本信息
        detail_view.removeAllDetailRows();
        // removeAllDetailRows above clears only the content rows, so the card rows are rebuilt on
        // each call; a header added here stays in detail_view's header frame.
        if(isvisible) {
            SubmitResultHeaderView detail_head = new SubmitResultHeaderView(mContext, mActivity);
            detail_head.setData(true, getResStr(R.string.ovs_dcs_tls_change));
            detail_head.setOnReturnClickListener(
                    new SubmitResultHeaderView.OnReturnClickListener() {
                        @Override public void onReturnClick() {
                            // mOnResultHeadbackViewListener must be set through
                            // setOnResultHeadbackViewListener before the return control is tapped.
                            mOnResultHeadbackViewListener.onResultHeadbackViewListener();
                        }
                    });
            detail_view.addHeaderView(detail_head);
        }
        // Four rows in fixed order: card number, account type, alias and opening bank, with the
        // type and bank codes turned into display text by PublicCodeUtils; mOvpAccountItem must be
        // non-null.
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_common_cardno),
                mOvpAccountItem.getAccountNumber());
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_tls_type),
                PublicCodeUtils.getAccountTypeControl(getContext(), mOvpAccountItem.getAccountType()));
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_tls_aalias),
                mOvpAccountItem.getAccountNickName());
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_tls_openbank),
                PublicCodeUtils.getbankCodeName(mContext, mOvpAccountItem.getAccountIbknum()));
        // upData replaces the adapter's list and notifies the ListView, so the limit rows below
        // the header redraw.
        mNewDbcdQuotaConfirmAdapter.upData(listLimitListParams);
    }

    /**
     * control bottombutton submit 隐藏/显示
     */
    public void setbtn_submitvisibleornot(boolean isvisible) {
        // GONE rather than INVISIBLE also frees the space the button takes in the layout.
        if (isvisible) {
            btn_submit.setVisibility(VISIBLE);
        } else {
            btn_submit.setVisibility(GONE);
        }
    }

    /**
     * 显示占位视图
     */
    public void setnouseViewvisible() {
        // Shows only the spacer inside detail_view; nothing in this class hides it again.
        detail_view.makeViewVisible();
    }

    /**
     * get String resources
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * 提交按钮监听
     */
    public void setTtdOnConfirmViewClickListener(
            final OnConfirmConfirmTLSInformationViewListener listener) {
        // Replaces any earlier listener; only one is held at a time.
        this.mListener = listener;
    }

    /**
     * 返回监听
     */
    public void setOnResultHeadbackViewListener(
            final OnResultHeadbackViewListener listener) {
        // Replaces any earlier listener; only one is held at a time.
        this.mOnResultHeadbackViewListener = listener;
    }
    /**
     * BottomButtonView onClick 接口实现
     */
    public interface OnConfirmConfirmTLSInformationViewListener {
        /**
         * 提交设置
         */
        void OnConfirmConfirmTLSInformationView();
    }

    /**
     * SubmitResultHeaderView onClick 接口实现
     */
    public interface OnResultHeadbackViewListener {
        /**
         * 返回设置
         */
        void onResultHeadbackViewListener();
    }
}
