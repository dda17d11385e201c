/*
 * Lists accounts with checkboxes and a confirm button at the bottom, or shows an empty state when
 * there are none. Construction inflates the layout, sets the empty tip and icon, turns on
 * checkboxes, hides the selection count on the bottom button, sets its label and wires the
 * handlers. setData chooses whether the data area or the empty view is visible. Taps on items,
 * checkboxes and the bottom button pass to one UnlinkListener, after this view updates the
 * selected count shown on the button.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

import java.util.List;

/**
 * <未关联账户列表view>
 */
public class UnlinkAccountsView extends RelativeLayout {
    private Context mContext;
    private View root_view;
    private RelativeLayout rl_unlink_accounts_data_view;
    private TextView tv_unlink_accounts_title;
    private AccountSelectView unlink_accounts_list;
    private BottomButtonView unlink_accounts_bottom_btn;
    /**
     * Receives every forwarded event. It is null until setUnlinkViewListener is called, and each
     * handler checks it, so taps before then are dropped.
     */
    private UnlinkListener unlinkListener;
    private CommonEmptyView unlink_accounts_empty_view;

    public UnlinkAccountsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public UnlinkAccountsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public UnlinkAccountsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.fragment_link_bank_accounts_unlink, this);
        initView();
    }

    private void initView() {
        rl_unlink_accounts_data_view = (RelativeLayout) root_view.findViewById(R.id.rl_unlink_accounts_data_view);
        tv_unlink_accounts_title = (TextView) root_view.findViewById(R.id.tv_unlink_accounts_title);
        unlink_accounts_list = (AccountSelectView) root_view.findViewById(R.id.unlink_accounts_list);
        unlink_accounts_bottom_btn = (BottomButtonView) root_view.findViewById(R.id.unlink_accounts_bottom_btn);
        unlink_accounts_empty_view = (CommonEmptyView) root_view.findViewById(R.id.unlink_accounts_empty_view);
        unlink_accounts_empty_view.setEmptyTips(mContext.getString(R.string.ovs_dcs_lba_nodebitlinkaccounts), R.drawable.unreg_accounts_empty_view);
        unlink_accounts_list.setCheckBox(true);
        // No count is shown until a checkbox selection exists; onCheckBoxClick turns the count on.
        unlink_accounts_bottom_btn.setisShowViewNum(false);
        unlink_accounts_bottom_btn.setViewButtonName(mContext.getResources().getString(R.string.ovs_dcs_lba_confirmlinking));
        setListener();
    }

    public void setData(List<OvpAccountItem> mList) {
        // PublicUtils.isListEmpty decides between the two states. When it holds, the data area is
        // GONE and the empty view is VISIBLE; otherwise the reverse happens and the list is
        // filled.
        if (PublicUtils.isListEmpty(mList)) {
            rl_unlink_accounts_data_view.setVisibility(GONE);
            unlink_accounts_empty_view.setVisibility(VISIBLE);
        } else {
            rl_unlink_accounts_data_view.setVisibility(VISIBLE);
            unlink_accounts_empty_view.setVisibility(GONE);
            unlink_accounts_list.setListViewData(mList, true, mContext);
            // The title is built from the format string with the list size passed as text, so a
            // list of 3 accounts fills the placeholder with "3".
            tv_unlink_accounts_title.setText(
                    String.format(mContext.getString(R.string.ovs_dcs_lba_unassociatedaccounts_android), mList.size() + ""));
        }
    }

    private void setListener() {
        unlink_accounts_list.setOnAccountSelectClickListener(
                new AccountSelectView.OnAccountSelectClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The position comes from AccountSelectView and is passed on unchanged.
                        if (unlinkListener != null) {
                            unlinkListener.onItemClick(pos);
                        }
                    }

                    @Override
                    public void onCheckBoxClick(List<Integer> mSelectCheckBoxAccountList) {
                        // With 2 checked positions, the bottom button shows the count 2. An empty
                        // list hides the count. A null list leaves the button unchanged but is
                        // still passed to the listener below.
                        if (mSelectCheckBoxAccountList != null) {
                            if (mSelectCheckBoxAccountList.size() > 0) {
                                unlink_accounts_bottom_btn.setisShowViewNum(true);
                                unlink_accounts_bottom_btn.setViewSelectNum(mSelectCheckBoxAccountList.size());
                            } else {
                                unlink_accounts_bottom_btn.setisShowViewNum(false);
                            }
                        }
                        if (unlinkListener != null) {
                            unlinkListener.onCheckBoxClick(mSelectCheckBoxAccountList);
                        }
                    }
                });
        // The bottom button's tap is only passed on; nothing in this view acts on it.
        unlink_accounts_bottom_btn.setOnBottomViewClickListener(
                new BottomButtonView.OnBottomViewClickListener() {
                    @Override
                    public void onBottomViewClick() {
                        if (unlinkListener != null) {
                            unlinkListener.onBottomViewClick();
                        }
                    }
                });
    }

    public void setUnlinkViewListener(UnlinkListener listener) {
        this.unlinkListener = listener;
    }

    /**
     * Callbacks for the host: a tap on the bottom button, the current list of checked positions
     * after each checkbox change, and the position of a tapped item.
     */
    public interface UnlinkListener {
        void onBottomViewClick();

        void onCheckBoxClick(List<Integer> mSelectCheckBoxAccountList);

        void onItemClick(int pos);
    }
}
