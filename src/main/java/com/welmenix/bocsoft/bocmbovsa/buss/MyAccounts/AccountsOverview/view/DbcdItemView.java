/*
 * Builds one account's overview card inside a LinearLayout. The constructor inflates a shared
 * layout and caches its inner container, then setData picks a builder based on the model's account
 * type code. Each builder clears the container and adds a header row bound to the model. It then
 * adds one or more balance rows from the model's balance list, or a refresh-state row when the
 * balance query did not succeed. Refresh taps on those rows go out through
 * OnBalanceRefreshClickListener, carrying the model stored by the latest setData call, so the
 * listener can be set before or after setData.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverHeadItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOtherCardBetweenItemView;

/**
 * Description: 多卡（储蓄（多卡）、存单、存折定期、支票活期、外汇保证金、外汇贷款、存折活期）
 */
public class DbcdItemView extends LinearLayout {
    /**
     * Context kept for inflating the layout, creating every child row and resolving string
     * resources in getResStr.
     */
    private Context mContext;
    /**
     * One shared params instance, full width and wrap-content height, reused for every addView
     * call in all builders so each row spans the card width and sizes to its own content.
     */
    private LinearLayout.LayoutParams slidlayoutParams;

    /**
     * Container found inside the inflated layout; every builder empties and refills it, so it
     * holds only the rows for the current model.
     */
    private LinearLayout common_over_add_view;
    /**
     * Optional receiver for refresh taps; stays null until setOnBalanceRefreshClickListener is
     * called, and every callback checks it before use.
     */
    private OnBalanceRefreshClickListener mListener;
    /**
     * Written by setData before dispatch; refresh callbacks read this field at tap time instead of
     * capturing the builder's parameter, so a tap reports the most recently set model.
     */
    private CommonOverItemViewModel mCommonModel;

    public DbcdItemView(Context context) {
        super(context);
        // Context is stored before init runs because init and initView read mContext to inflate
        // the layout.
        mContext = context;
        init();
    }

    public DbcdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Three-argument inflation constructor; like the other two, it stores the context first and
     * then builds the view hierarchy.
     */
    @SuppressLint("NewApi")
    public DbcdItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // which lets initView look up the container through the returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_common_over_view, this);
        initView(view);
    }

    private void initView(View view) {
        common_over_add_view = (LinearLayout) view.findViewById(R.id.common_over_add_view);
        // Built once per instance and shared by all rows; only the width and height rules matter
        // here, with no margins or weight.
        slidlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 按账户类型显示对应的视图
     *
     * @param mCommonModels
     */

    public void setData(CommonOverItemViewModel mCommonModels) {
        // Stored first so the refresh callbacks created by the chosen builder forward this model.
        mCommonModel = mCommonModels;
        // Calling equalsIgnoreCase on the literal means a null accountType matches no branch
        // instead of throwing; for an unmatched code no builder runs, so the container keeps
        // whatever rows an earlier call added.
        if ("201".equalsIgnoreCase(mCommonModels.accountType)) {
            showSavingsView(cardType.SAVINGS, mCommonModels);//储蓄多卡
        } else if ("211".equalsIgnoreCase(mCommonModels.accountType)) {
            showPassbookTermDepositsView(cardType.PASSBOOK_TERM_DEPOSITS, mCommonModels);//存折定期
        } else if ("203".equalsIgnoreCase(mCommonModels.accountType)) {
            showCheckCurrentView(cardType.CHECK_CURRENT, mCommonModels);//支票活期
        } else if ("204".equalsIgnoreCase(mCommonModels.accountType)) {
            showOverseasLoans(cardType.OVERSEAS_LOANS, mCommonModels);//外汇贷款
        } else if ("205".equalsIgnoreCase(mCommonModels.accountType)) {
            showOverseasMarginDepositView(cardType.OVERSEAS_MARGIN_DEPOSIT, mCommonModels);//外汇保证金
        } else if ("212".equalsIgnoreCase(mCommonModels.accountType)) {
            showPassbookCurrentDepositsView(cardType.PASSBOOK_CURRENT_DEPOSITS, mCommonModels);//存折活期
        } else if ("202".equalsIgnoreCase(mCommonModels.accountType)) {
            showTermView(cardType.TERM, mCommonModels);//存单
        }
    }

    /**
     * 储蓄（多卡）
     *
     * @param type
     * @param model
     */
    private void showSavingsView(cardType type, CommonOverItemViewModel model) {
        // Clearing first keeps repeated setData calls from stacking a second header and balance
        // row under the old ones.
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
        OverOtherCardBetweenItemView mSavingsView = new OverOtherCardBetweenItemView(mContext);

        // The refresh callback is attached before the balance state is checked, so the same row
        // carries it whether it later shows data or the refresh state.
        mSavingsView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                }
            }
        });
        mSavingsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mSavingsView.setLinerShow(false);
        // On success, the first balance entry fills the row and the currency is hidden; with a
        // null or empty list the row keeps only its titles. On failure, the row switches to its
        // refresh display instead.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList != null && model.mOtherCardBalanceList.size() > 0) {
                mSavingsView.setData(model.mOtherCardBalanceList.get(0));
            }
            mSavingsView.setCurrencyIsShow(false);
        } else {
            mSavingsView.setRefreshDisplay();
        }
        common_over_add_view.addView(mSavingsView, slidlayoutParams);

    }

    /**
     * 存折定期
     *
     * @param mType
     * @param model
     */
    private void showPassbookTermDepositsView(cardType mType, CommonOverItemViewModel model) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        // Unlike the single-row builders, this passbook builder creates one row per balance entry
        // and attaches a refresh callback only in the failure branch.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList.size() > 0) {
                // For a list of 3 entries: row 0 shows the balance titles and a divider, row 1
                // shows no titles and a divider, and row 2 shows no titles and no divider. The
                // titles therefore appear once at the top, and dividers separate rows but do not
                // trail the last one.
                for (int i = 0; i < model.mOtherCardBalanceList.size(); i++) {
                    OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(mContext);
                    mPassbookTermDepositsView.setData(model.mOtherCardBalanceList.get(i));
                    // Only the first row repeats the account and available balance titles, so the
                    // column headings appear once above the whole list.
                    if (i == 0) {
                        mPassbookTermDepositsView.setAcountBalanceTitleShow(true);
                        mPassbookTermDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                                getResStr(R.string.ovs_ma_ao_availablebalance));
                    } else {
                        mPassbookTermDepositsView.setAcountBalanceTitleShow(false);
                    }
                    // The last row drops its divider, so nothing is drawn below the final entry.
                    if (i == model.mOtherCardBalanceList.size() - 1) {
                        mPassbookTermDepositsView.setLinerShow(false);
                    } else {
                        mPassbookTermDepositsView.setLinerShow(true);
                    }
                    common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);
                }

            } else {
                // With a successful query but an empty list, a single placeholder row with null
                // data still shows the titles and no divider, so the card is not left with only
                // its header.
                OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(mContext);
                mPassbookTermDepositsView.setData(null);
                mPassbookTermDepositsView.setAcountBalanceTitleShow(true);
                mPassbookTermDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                        getResStr(R.string.ovs_ma_ao_availablebalance));
                mPassbookTermDepositsView.setLinerShow(false);
                common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);
            }

        } else {
            // 公用间隔块刷新
            OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(mContext);
            // When the balance query failed, a single refresh-state row replaces all balance rows;
            // its callback is attached after the row is added, which still takes effect because
            // the tap only happens later.
            mPassbookTermDepositsView.setRefreshDisplay();
            common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);

            mPassbookTermDepositsView
                    .setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
                        @Override
                        public void onBetweenRefreshViewClick() {
                            if (mListener != null) {
                                mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                            }
                        }
                    });

        }

    }

    /**
     * 支票活期
     *
     * @param checkCurrent
     * @param model
     */

    private void showCheckCurrentView(cardType checkCurrent, CommonOverItemViewModel model) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
        // This builder adds the row to the container before filling it, so the data and refresh
        // state are applied to a row that is already attached.
        OverOtherCardBetweenItemView mCheckCurrentView = new OverOtherCardBetweenItemView(mContext);
        mCheckCurrentView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                }
            }
        });
        mCheckCurrentView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mCheckCurrentView.setLinerShow(false);
        common_over_add_view.addView(mCheckCurrentView, slidlayoutParams);

        // Same success and failure handling as the savings row: the first entry is used if
        // present, and the currency is hidden on success.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList != null && model.mOtherCardBalanceList.size() > 0) {
                mCheckCurrentView.setData(model.mOtherCardBalanceList.get(0));
            }
            mCheckCurrentView.setCurrencyIsShow(false);
        } else {
            mCheckCurrentView.setRefreshDisplay();
        }

    }

    /**
     * 外汇贷款
     *
     * @param overseasLoans
     * @param model
     */
    private void showOverseasLoans(cardType overseasLoans, CommonOverItemViewModel model) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
        OverOtherCardBetweenItemView mOverseasLoanstView = new OverOtherCardBetweenItemView(mContext);
        mOverseasLoanstView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                }
            }
        });
        mOverseasLoanstView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mOverseasLoanstView.setLinerShow(false);
        common_over_add_view.addView(mOverseasLoanstView, slidlayoutParams);

        // Unlike codes 201, 202 and 203, this loan row shows the currency on success; code 205
        // does the same.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList != null && model.mOtherCardBalanceList.size() > 0) {
                mOverseasLoanstView.setData(model.mOtherCardBalanceList.get(0));
            }
            mOverseasLoanstView.setCurrencyIsShow(true);
        } else {
            mOverseasLoanstView.setRefreshDisplay();
        }

    }

    /**
     * 外汇保证金
     *
     * @param overseasMarginDeposit
     * @param model
     */
    private void showOverseasMarginDepositView(cardType overseasMarginDeposit, CommonOverItemViewModel model) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
        OverOtherCardBetweenItemView mOverseasMarginDepositView = new OverOtherCardBetweenItemView(mContext);
        mOverseasMarginDepositView
                .setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
                    @Override
                    public void onBetweenRefreshViewClick() {
                        if (mListener != null) {
                            mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                        }
                    }
                });
        mOverseasMarginDepositView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mOverseasMarginDepositView.setLinerShow(false);
        common_over_add_view.addView(mOverseasMarginDepositView, slidlayoutParams);
        // Margin-deposit rows also show the currency on success, and on failure the already
        // attached row switches to its refresh display.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList != null && model.mOtherCardBalanceList.size() > 0) {
                mOverseasMarginDepositView.setData(model.mOtherCardBalanceList.get(0));
            }
            mOverseasMarginDepositView.setCurrencyIsShow(true);
        } else {
            mOverseasMarginDepositView.setRefreshDisplay();
        }

    }

    /**
     * 存折活期
     *
     * @param mType
     * @param model
     */

    private void showPassbookCurrentDepositsView(cardType mType, CommonOverItemViewModel model) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
        // Mirrors the passbook term builder: one row per entry with titles on the first row and no
        // divider on the last, a titled placeholder for an empty list, and a lone refresh row on
        // failure.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList.size() > 0) {
                for (int i = 0; i < model.mOtherCardBalanceList.size(); i++) {
                    OverOtherCardBetweenItemView mPassbookCurrentDepositsView = new OverOtherCardBetweenItemView(mContext);
                    mPassbookCurrentDepositsView.setData(model.mOtherCardBalanceList.get(i));
                    if (i == 0) {
                        mPassbookCurrentDepositsView.setAcountBalanceTitleShow(true);
                        mPassbookCurrentDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                                getResStr(R.string.ovs_ma_ao_availablebalance));
                    } else {
                        mPassbookCurrentDepositsView.setAcountBalanceTitleShow(false);
                    }
                    if (i == model.mOtherCardBalanceList.size() - 1) {
                        mPassbookCurrentDepositsView.setLinerShow(false);
                    } else {
                        mPassbookCurrentDepositsView.setLinerShow(true);
                    }
                    common_over_add_view.addView(mPassbookCurrentDepositsView, slidlayoutParams);
                }

            } else {
                // Placeholder for a successful query with no entries, built the same way as in the
                // passbook term builder.
                OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(mContext);
                mPassbookTermDepositsView.setData(null);
                mPassbookTermDepositsView.setAcountBalanceTitleShow(true);
                mPassbookTermDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                        getResStr(R.string.ovs_ma_ao_availablebalance));
                mPassbookTermDepositsView.setLinerShow(false);
                common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);
            }

        } else {
            // 公用间隔块
            OverOtherCardBetweenItemView mPassbookCurrentDepositsView = new OverOtherCardBetweenItemView(mContext);
            // Refresh row for a failed query; it is the only row in this builder that forwards
            // taps to mListener.
            mPassbookCurrentDepositsView.setRefreshDisplay();
            common_over_add_view.addView(mPassbookCurrentDepositsView, slidlayoutParams);
            mPassbookCurrentDepositsView
                    .setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
                        @Override
                        public void onBetweenRefreshViewClick() {
                            if (mListener != null) {
                                mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                            }
                        }
                    });

        }

    }

    /**
     * 存单
     *
     * @param term
     * @param model
     */
    private void showTermView(cardType term, CommonOverItemViewModel model) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(model);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);
        OverOtherCardBetweenItemView mSavingsView = new OverOtherCardBetweenItemView(mContext);
        mSavingsView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnBalanceRefreshViewClickListener(mCommonModel);
                }
            }
        });
        mSavingsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mSavingsView.setLinerShow(false);
        common_over_add_view.addView(mSavingsView, slidlayoutParams);

        // Same handling as the savings row, except that the row is already in the container when
        // its data or refresh state is set.
        if (model.isBalanceSuccess) {
            if (model.mOtherCardBalanceList != null && model.mOtherCardBalanceList.size() > 0) {
                mSavingsView.setData(model.mOtherCardBalanceList.get(0));
            }
            mSavingsView.setCurrencyIsShow(false);
        } else {
            mSavingsView.setRefreshDisplay();
        }

    }

    /**
     * One constant per account type handled in setData; each branch passes its own constant to the
     * matching builder.
     */
    public enum cardType {
        SAVINGS, TERM, PASSBOOK_TERM_DEPOSITS, CHECK_CURRENT, OVERSEAS_MARGIN_DEPOSIT, OVERSEAS_LOANS, PASSBOOK_CURRENT_DEPOSITS
    }

    /**
     * Resolves a string resource through the stored context; used for the account balance and
     * available balance column titles.
     */
    private String getResStr(int id) {
        return mContext.getResources().getString(id);
    }

    /**
     * 设置监听
     */
    public void setOnBalanceRefreshClickListener(OnBalanceRefreshClickListener listener) {
        // Replaces any earlier listener; passing null stops forwarding, because every callback
        // checks for null before calling it.
        this.mListener = listener;
    }

    /**
     * Receives refresh taps from any balance row that has a callback, passing the model stored by
     * the most recent setData.
     */
    public interface OnBalanceRefreshClickListener {
        public void OnBalanceRefreshViewClickListener(CommonOverItemViewModel model);
    }
}
