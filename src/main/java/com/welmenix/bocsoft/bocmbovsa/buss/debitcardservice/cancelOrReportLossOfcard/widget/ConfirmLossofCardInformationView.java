/*
 * Confirmation screen for reporting a card lost or cancelling that report. Initialization inflates
 * the layout, wires the confirm button, and sets up a loss-reason selector that starts on the
 * card-loss label. setData fills a detail list from one account and one loss result. For status
 * "0" it shows the reason selector and a period row; for status "2" it hides the selector. Two
 * separate listeners get the confirm tap and the selector tap. The host can reach the selector
 * through getArrowSelectView to change its text.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 挂失 确认页面
 */
public class ConfirmLossofCardInformationView extends RelativeLayout {
    /**
     * Used for inflation and for every string lookup in this view.
     */
    private Context mContext;
    private View root_view;
    private BaseDetailView detail_view;
    private BottomButtonView btn_submit;
    /**
     * While null, the confirm button does nothing.
     */
    private OnConfirmLossofCardInformationViewListener mListener;
    private LinearLayout lossofcardcontainer;
    private TitleTextView ttd_title_lossofcard;
    private ArrowSelectView ttd_select_lossofcard;
    /**
     * Must be set before the selector can be tapped, because the tap handler calls it with no null
     * check.
     */
    private OnLossofCardSelectViewListener mOnLossofCardSelectViewListener;

    public ConfirmLossofCardInformationView(Context context) {
        super(context);
        mContext = context;
        init();

    }

    public ConfirmLossofCardInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * All three constructors end in the same init, so the view behaves the same whichever one the
     * layout system uses.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ConfirmLossofCardInformationView(Context context, AttributeSet attrs,
                                            int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();

    }

    private void init() {
        // Passing this as root attaches the layout to this view, so root_view refers to this view.
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_ttd_confirm_lossofcard_information, this);
        initView();
    }

    private void initView() {
        detail_view = (BaseDetailView) root_view.findViewById(R.id.ttd_ctoi_detailview);
        lossofcardcontainer = (LinearLayout) root_view.findViewById(R.id.lossofcardcontainer);
        ttd_title_lossofcard = (TitleTextView) root_view.findViewById(R.id.ttd_title_lossofcard);
        ttd_select_lossofcard = (ArrowSelectView) root_view.findViewById(R.id.ttd_select_lossofcard);
        btn_submit = (BottomButtonView) root_view.findViewById(R.id.ttd_ctoi_btn_submit);
        // The bottom button is used as a plain confirm button, with its number display turned off.
        btn_submit.setisShowViewNum(false);
        btn_submit.setViewButtonName(getResStr(R.string.ovs_td_ttd_confirm));
        btn_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                if (mListener != null) {
                    mListener.OnConfirmLossofCardInformationView();
                }
            }
        });
        // The selector is reset to its default item before its text is set, so the reason starts
        // as the card-loss label.
        ttd_select_lossofcard.setDefaultItemView();
        ttd_title_lossofcard.setTitleText(UIUtils.getString(R.string.ovs_dcs_rlclr_reason));
        ttd_title_lossofcard.setTotalColor(TitleTextView.ValueColor.LIGHT);
        ttd_select_lossofcard.setContentText(UIUtils.getString(R.string.ovs_dcs_rlclr_cardloss));
        ttd_select_lossofcard.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // The selector itself is passed so the listener can update its displayed text
                // after a choice.
                mOnLossofCardSelectViewListener.OnLossofCardSelectView(ttd_select_lossofcard);
            }
        });
    }

    /**
     * Rows are cleared first, so calling setData again replaces the details instead of adding to
     * them.
     */
    public void setData(OvpSDNewDbcdLossInfoQryResult data, OvpAccountItem mOvpAccountItem) {
        detail_view.removeAllDetailRows();
        // Only "0" and "2" change visibility; any other status leaves the container as it was,
        // which is the layout's own setting on first use.
        if ("0".equals(data.getStatus())) {
            lossofcardcontainer.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.getStatus())) {
            lossofcardcontainer.setVisibility(View.GONE);
        }
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_common_cardno), mOvpAccountItem.getAccountNumber());
        // The raw account type and bank number are turned into display names through
        // PublicCodeUtils before being shown.
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_tls_type), PublicCodeUtils.getAccountTypeControl(getContext(), mOvpAccountItem.getAccountType()));
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_tls_aalias), mOvpAccountItem.getAccountNickName());
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_tls_openbank), PublicCodeUtils.getbankCodeName(mContext,mOvpAccountItem.getAccountIbknum()));
        // The period row is added only for status "0" and comes last, after the opening-bank row.
        if ("0".equals(data.getStatus())) {
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_rlclr_period), data.getCancelLossDays());
        }
    }


    /**
     * Looks up strings through the context passed at construction, not through getContext().
     */
    private String getResStr(int ids) {
        return mContext.getResources().getString(ids);
    }

    /**
     *获取 ArrowSelectView 控件
     * @return 返回 ArrowSelectView(挂失原因)
     */
    public ArrowSelectView getArrowSelectView(){
        // The host uses this to write the chosen reason back into the selector.
        return ttd_select_lossofcard;
    }

    /**
     * ------------------------------监听事件回调开始---------------------------
     */
    public void setTtdOnConfirmViewClickListener(OnConfirmLossofCardInformationViewListener mListener) {
        // Replaces any earlier confirm listener.
        this.mListener = mListener;
    }



    /**
     * 确认按钮回调
     */
    public interface OnConfirmLossofCardInformationViewListener {
        //点击确认按钮回调
        void OnConfirmLossofCardInformationView();
    }

    /**
     *ArrowSelectView 点击事件回调
     */
    public interface OnLossofCardSelectViewListener{
        //ArrowSelectView 点击事件回调
        void OnLossofCardSelectView(ArrowSelectView view);
    }

    /**
     * Replaces any earlier selector listener.
     */
    public void setOnLossofCardSelectViewListener(OnLossofCardSelectViewListener listener){
        this.mOnLossofCardSelectViewListener = listener;
    }
    /**
     * ----------------------------监听事件回调结束------------------------------------
     */
}
