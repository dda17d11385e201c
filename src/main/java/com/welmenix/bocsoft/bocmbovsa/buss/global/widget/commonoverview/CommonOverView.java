/*
 * Renders an account summary card whose rows are rebuilt from a CommonOverItemViewModel each time
 * setData is called, choosing one of nine layouts by the model's accountType code. Every layout
 * empties the inner container and adds an OverHeadItemView header, then usually one or more
 * balance rows (OverCreditCardBetweenItemView or OverOtherCardBetweenItemView) and a bottom bar
 * with one or two buttons. Balance rows show data when isBalanceSuccess is true and otherwise
 * switch to a refresh display. Each click from a child row or button is forwarded to the single
 * registered OnCommonOverViewClickListener along with the model stored by the latest setData call.
 * The container is looked up once during construction, so setData can be called repeatedly to swap
 * the card's content.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverCreditCardBetweenItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverHeadItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOneBottomItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOtherCardBetweenItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverTwoBottomItemView;

public class CommonOverView extends LinearLayout {
    /**
     * Kept from the constructor and used both to build every child view and to resolve string
     * resources in getResStr.
     */
    private Context mContext;
    /**
     * Inner LinearLayout from view_common_over_view that holds all generated rows; each show
     * method empties it before adding its own children, so one setData call never appends to the
     * previous layout.
     */
    private LinearLayout common_over_add_view;
    /**
     * One shared params object, full width and content height, passed to every addView call so
     * each row stretches across the card and takes the height of its own content.
     */
    private LayoutParams slidlayoutParams;
    /**
     * Single receiver of all click and refresh callbacks; it may be null, and every forwarding
     * handler checks for null at click time, so taps before registration are dropped.
     */
    private OnCommonOverViewClickListener mListener;
    /**
     * Handlers read this field when a click happens rather than capturing the method parameter, so
     * they always report the model from the most recent setData call.
     */
    private CommonOverItemViewModel mCommonModel;

    /**
     * Code-only constructor; like the other two, it stores the context before init so inflation
     * and the container lookup can use it.
     */
    public CommonOverView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Constructor used for XML inflation; attrs are handed only to the LinearLayout superclass.
     */
    public CommonOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The lint suppression covers the three-argument LinearLayout constructor, which lint checks
     * against the minimum API level.
     */
    @SuppressLint("NewApi")
    public CommonOverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Inflates view_common_over_view with this view as root, so the layout's contents become
     * children of this LinearLayout, then finds the container. It must finish before setData runs,
     * which is why every constructor calls it.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_common_over_view, this);
        initView(view);
    }

    private void initView(View view) {
        // The cast assumes common_over_add_view in the layout is a LinearLayout; any other type
        // there would throw ClassCastException during construction.
        common_over_add_view = (LinearLayout) view.findViewById(R.id.common_over_add_view);
        slidlayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Stores the model and dispatches on accountType by a case-insensitive match against fixed
     * codes. A code matching none of the branches builds nothing, so the previous rows stay on
     * screen. The model itself must be non-null because accountType is read without a check; a
     * null accountType just matches no branch, since equalsIgnoreCase returns false for a null
     * argument.
     */
    public void setData(CommonOverItemViewModel mCommonModels) {
        // Saved before dispatch so the click handlers created by the show methods already see this
        // model.
        mCommonModel = mCommonModels;
        if ("213".equalsIgnoreCase(mCommonModels.accountType)) {
            showDebitCardView(cardType.DEBIT_CARD, mCommonModels);//借记卡
        } else if ("214".equalsIgnoreCase(mCommonModels.accountType)) {
            showCreditCardView(cardType.CREDIT_CARD, mCommonModels);//信用卡
        } else if ("201".equalsIgnoreCase(mCommonModels.accountType)) {
            showSavingsView(cardType.SAVINGS, mCommonModels);//活期
        } else if ("211".equalsIgnoreCase(mCommonModels.accountType)) {
            showPassbookTermDepositsView(cardType.PASSBOOK_TERM_DEPOSITS, mCommonModels);//存折定期
        } else if ("203".equalsIgnoreCase(mCommonModels.accountType)) {
            showCheckCurrentView(cardType.CHECK_CURRENT, mCommonModels);//支票活期
        } else if ("204".equalsIgnoreCase(mCommonModels.accountType)) {
            showOverseasLoans(cardType.OVERSEAS_LOANS, mCommonModels);//境外贷款
        } else if ("205".equalsIgnoreCase(mCommonModels.accountType)) {
            showOverseasMarginDepositView(cardType.OVERSEAS_MARGIN_DEPOSIT, mCommonModels);//境外保证金存款
        } else if ("212".equalsIgnoreCase(mCommonModels.accountType)) {
            showPassbookCurrentDepositsView(cardType.PASSBOOK_CURRENT_DEPOSITS, mCommonModels);//存折活期
        } else if ("202".equalsIgnoreCase(mCommonModels.accountType)) {
            showTermView(cardType.TERM, mCommonModels);//定期
        }

    }

    /**
     * Labels for the nine layouts; setData passes the matching one as the first argument of each
     * show method.
     */
    public enum cardType {
        CREDIT_CARD,//信用卡
        DEBIT_CARD,//借记卡
        SAVINGS,//活期
        TERM,//定期
        PASSBOOK_TERM_DEPOSITS,//存折定期存款
        CHECK_CURRENT,//支票活期
        OVERSEAS_LOANS,//境外贷款
        OVERSEAS_MARGIN_DEPOSIT,//境外保证金存款
        PASSBOOK_CURRENT_DEPOSITS,//存折活期存款
    }

    /**
     * Credit card layout: header, a credit row titled with the total available credit limit, and a
     * two-button bar. Unlike the other types, which hand single entries to their rows, the credit
     * row receives the whole mcreditCardCurrencyBalanceList.
     */
    private void showCreditCardView(cardType creditCard, CommonOverItemViewModel mModel1) {
        // Clearing first makes repeated setData calls replace the rows instead of stacking new
        // ones under the old.
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel1);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        final OverCreditCardBetweenItemView mOverCreditCardBetweenItemView = new OverCreditCardBetweenItemView(mContext);
        mOverCreditCardBetweenItemView.setTitleName(getResStr(R.string.ovs_cc_ai_totalavailablecreditlimit));

        mOverCreditCardBetweenItemView.setShowDividers(false);
        // isBalanceSuccess chooses between real balances and the refresh prompt; a tap on that
        // prompt goes to OnCreditCardRefreshViewClickListener below, a callback kept apart from
        // the other account types.
        if (mModel1.isBalanceSuccess) {
            mOverCreditCardBetweenItemView.setData(mModel1.mcreditCardCurrencyBalanceList);
        } else {
            mOverCreditCardBetweenItemView.setRefreshDisplay();
        }

        common_over_add_view.addView(mOverCreditCardBetweenItemView, slidlayoutParams);

        // The bar's two labels are passed to setTwoButtonName in this order, and taps come back
        // through the left and right callbacks set just below.
        final OverTwoBottomItemView mOverTwoBottomItemView = new OverTwoBottomItemView(mContext);
        mOverTwoBottomItemView.setTwoButtonName(getResStr(R.string.ovs_ma_ao_outstandingstatement),
                getResStr(R.string.ovs_ma_ao_paststatement));

        common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);
        // Left and right taps go to the generic bottom callbacks shared by every two-button
        // layout, so the receiver has to tell account types apart from the model it gets, for
        // example by its accountType.
        mOverTwoBottomItemView.setOnBottomTwoViewClickListener(
                new OverTwoBottomItemView.OnBottomTwoViewClickListener() {
                    @Override
                    public void onBottomTwoRightViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomRightViewClick(mCommonModel);//历史对账单
                        }
                    }

                    @Override
                    public void onBottomTwoLeftViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomLeftViewClick(mCommonModel);//当前对账单
                        }
                    }
                });

        // The credit row has two handlers, one for its right-hand view and one for its refresh
        // view, each forwarding the current model.
        mOverCreditCardBetweenItemView
                .setOnCreditViewClickListener(new OverCreditCardBetweenItemView.OnCreditViewClickListener() {
                    @Override
                    public void onRightViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBetweenCreditImvViewClick(mCommonModel);
                        }
                    }

                    @Override
                    public void onRefreshViewClick() {
                        if (mListener != null) {
                            mListener.OnCreditCardRefreshViewClickListener(mCommonModel);//刷新
                        }
                    }
                });

        // Requests a redraw of the credit row once its data and listeners are in place.
        mOverCreditCardBetweenItemView.invalidate();
    }

    /**
     * Debit card layout has no balance row: only the header and a two-button bar, with
     * setShowLiner(false) applied to that bar.
     */
    private void showDebitCardView(cardType debitCard, CommonOverItemViewModel mModel2) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel2);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        OverTwoBottomItemView mOverTwoBottomItemView = new OverTwoBottomItemView(mContext);
        mOverTwoBottomItemView.setTwoButtonName(getResStr(R.string.ovs_ma_ao_transactiondetails),
                getResStr(R.string.ovs_ma_ao_balance));
        mOverTwoBottomItemView.setShowLiner(false);
        common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);
        mOverTwoBottomItemView.setOnBottomTwoViewClickListener(
                new OverTwoBottomItemView.OnBottomTwoViewClickListener() {

                    @Override
                    public void onBottomTwoRightViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomRightViewClick(mCommonModel);
                        }
                    }

                    @Override
                    public void onBottomTwoLeftViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomLeftViewClick(mCommonModel);
                        }
                    }
                });
    }

    /**
     * Savings layout: header, one balance row and a two-button bar. Only entry 0 of
     * mOtherCardBalanceList is shown and later entries are ignored; a null or empty list skips
     * setData but still hides the currency.
     */
    private void showSavingsView(cardType savings, CommonOverItemViewModel mModel3) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel3);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        final OverOtherCardBetweenItemView mSavingsView = new OverOtherCardBetweenItemView(mContext);
        // The refresh listener is attached before the data branch, so the row forwards refresh
        // taps whichever state it ends up in.
        mSavingsView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnOtherCardRefreshViewClickListener(mCommonModel);
                }
            }
        });
        // Column titles are set whether or not the balance call succeeded.
        mSavingsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance), getResStr(R.string.ovs_ma_ao_availablebalance));
        mSavingsView.setLinerShow(false);
        // With isBalanceSuccess true and a two-entry list, entry 0 is shown and the currency
        // hidden; with false the row switches to its refresh display and setCurrencyIsShow is not
        // called.
        if (mModel3.isBalanceSuccess) {
            if (mModel3.mOtherCardBalanceList != null && mModel3.mOtherCardBalanceList.size() > 0) {
                mSavingsView.setData(mModel3.mOtherCardBalanceList.get(0));
            }
            mSavingsView.setCurrencyIsShow(false);
        } else {
            mSavingsView.setRefreshDisplay();
        }
        common_over_add_view.addView(mSavingsView, slidlayoutParams);

        // Same transaction details and payout labels as the check current and passbook current
        // bars.
        OverTwoBottomItemView mOverTwoBottomItemView = new OverTwoBottomItemView(mContext);
        mOverTwoBottomItemView.setTwoButtonName(getResStr(R.string.ovs_ma_ao_transactiondetails),
                getResStr(R.string.ovs_ma_ao_payout));
        common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);
        mOverTwoBottomItemView.setOnBottomTwoViewClickListener(
                new OverTwoBottomItemView.OnBottomTwoViewClickListener() {

                    @Override
                    public void onBottomTwoRightViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomRightViewClick(mCommonModel);
                        }
                    }

                    @Override
                    public void onBottomTwoLeftViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomLeftViewClick(mCommonModel);
                        }
                    }
                });
    }

    /**
     * Passbook term layout: one balance row per entry in mOtherCardBalanceList, titles only on the
     * first row and dividers between rows, then a one-button bar. Here the list is read without a
     * null check, so a successful balance requires a non-null list.
     */
    private void showPassbookTermDepositsView(cardType mType, CommonOverItemViewModel mModel4) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel4);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        if (mModel4.isBalanceSuccess) {
            if (mModel4.mOtherCardBalanceList.size() > 0) {
                // Example with three entries: row 0 gets the title line, both column names and a
                // divider; row 1 gets a divider without titles; row 2 gets neither, so dividers
                // only separate rows and never trail the last one.
                for (int i = 0; i < mModel4.mOtherCardBalanceList.size(); i++) {
                    OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(
                            mContext);
                    mPassbookTermDepositsView.setData(mModel4.mOtherCardBalanceList.get(i));
                    if (i == 0) {
                        mPassbookTermDepositsView.setAcountBalanceTitleShow(true);
                        mPassbookTermDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                                getResStr(R.string.ovs_ma_ao_availablebalance));
                    } else {
                        mPassbookTermDepositsView.setAcountBalanceTitleShow(false);
                    }
                    // Comparing with size - 1 marks the final row; with a single entry that row is
                    // both first and last, so it shows titles and no divider.
                    if (i == mModel4.mOtherCardBalanceList.size() - 1) {
                        mPassbookTermDepositsView.setLinerShow(false);
                    } else {
                        mPassbookTermDepositsView.setLinerShow(true);
                    }

                    common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);

                }
            } else {
                // An empty but successful list still yields one titled row with setData(null), so
                // the column headings stay visible instead of the section vanishing.
                OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(
                        mContext);
                mPassbookTermDepositsView.setData(null);
                mPassbookTermDepositsView.setAcountBalanceTitleShow(true);
                mPassbookTermDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                        getResStr(R.string.ovs_ma_ao_availablebalance));
                mPassbookTermDepositsView.setLinerShow(false);
                common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);
            }
        } else {
            // On failure a single row in refresh state is added; only this branch wires the
            // refresh listener, so rows built on success here do not forward refresh taps.
            OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(
                    mContext);
            mPassbookTermDepositsView.setRefreshDisplay();
            common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);
            mPassbookTermDepositsView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
                @Override
                public void onBetweenRefreshViewClick() {
                    if (mListener != null) {
                        mListener.OnOtherCardRefreshViewClickListener(mCommonModel);
                    }
                }
            });
        }

        // The details button forwards to onCommonOverBottomOneBtnViewClick, the same callback the
        // term layout uses.
        OverOneBottomItemView mOverOneBottomItemView = new OverOneBottomItemView(mContext);
        mOverOneBottomItemView.setButtonName(getResStr(R.string.ovs_ma_ao_termdepositaccountdetails));
        common_over_add_view.addView(mOverOneBottomItemView, slidlayoutParams);
        mOverOneBottomItemView.setOnBottomOneViewClickListener(
                new OverOneBottomItemView.OnBottomOneViewClickListener() {

                    @Override
                    public void onBottomOneViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomOneBtnViewClick(mCommonModel);//定期账户明细
                        }
                    }
                });

    }

    /**
     * Check current layout mirrors savings, except that the balance row is added to the container
     * before its data branch runs, so that same row object is updated after insertion.
     */
    private void showCheckCurrentView(cardType checkCurrent, CommonOverItemViewModel mModel5) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel5);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        OverOtherCardBetweenItemView mCheckCurrentView = new OverOtherCardBetweenItemView(
                mContext);
        mCheckCurrentView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnOtherCardRefreshViewClickListener(mCommonModel);//刷新
                }
            }
        });
        mCheckCurrentView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mCheckCurrentView.setLinerShow(false);
        common_over_add_view.addView(mCheckCurrentView, slidlayoutParams);
        if (mModel5.isBalanceSuccess) {
            if (mModel5.mOtherCardBalanceList != null && mModel5.mOtherCardBalanceList.size() > 0) {
                mCheckCurrentView.setData(mModel5.mOtherCardBalanceList.get(0));
            }
            mCheckCurrentView.setCurrencyIsShow(false);
        } else {
            mCheckCurrentView.setRefreshDisplay();
        }

        // Two-button bar identical to the savings one, forwarding to the shared left and right
        // callbacks.
        OverTwoBottomItemView mOverTwoBottomItemView = new OverTwoBottomItemView(mContext);
        mOverTwoBottomItemView.setTwoButtonName(getResStr(R.string.ovs_ma_ao_transactiondetails),
                getResStr(R.string.ovs_ma_ao_payout));
        common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);
        mOverTwoBottomItemView.setOnBottomTwoViewClickListener(
                new OverTwoBottomItemView.OnBottomTwoViewClickListener() {

                    @Override
                    public void onBottomTwoRightViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomRightViewClick(mCommonModel);
                        }
                    }

                    @Override
                    public void onBottomTwoLeftViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomLeftViewClick(mCommonModel);
                        }
                    }
                });
    }

    /**
     * Overseas loan layout: header plus one balance row showing entry 0 with its currency visible.
     * No bottom bar is added, so the bottom-button callbacks never fire for this type.
     */
    private void showOverseasLoans(cardType overseasLoans, CommonOverItemViewModel mModel6) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel6);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        OverOtherCardBetweenItemView mOverseasLoanstView = new OverOtherCardBetweenItemView(
                mContext);
        mOverseasLoanstView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnOtherCardRefreshViewClickListener(mCommonModel);//刷新
                }
            }
        });
        mOverseasLoanstView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mOverseasLoanstView.setLinerShow(false);
        common_over_add_view.addView(mOverseasLoanstView, slidlayoutParams);
        // Unlike savings, check current and term, a successful balance here calls
        // setCurrencyIsShow(true).
        if (mModel6.isBalanceSuccess) {
            if (mModel6.mOtherCardBalanceList != null && mModel6.mOtherCardBalanceList.size() > 0) {
                mOverseasLoanstView.setData(mModel6.mOtherCardBalanceList.get(0));
            }
            mOverseasLoanstView.setCurrencyIsShow(true);
        } else {
            mOverseasLoanstView.setRefreshDisplay();
        }

    }

    /**
     * Overseas margin deposit layout is built like the overseas loan layout: header and one
     * currency-visible balance row, with no bottom bar.
     */
    private void showOverseasMarginDepositView(cardType overseasMarginDeposit, CommonOverItemViewModel mModel7) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel7);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        OverOtherCardBetweenItemView mOverseasMarginDepositView = new OverOtherCardBetweenItemView(
                mContext);
        mOverseasMarginDepositView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnOtherCardRefreshViewClickListener(mCommonModel);
                }
            }
        });
        mOverseasMarginDepositView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                getResStr(R.string.ovs_ma_ao_availablebalance));
        mOverseasMarginDepositView.setLinerShow(false);
        common_over_add_view.addView(mOverseasMarginDepositView, slidlayoutParams);
        if (mModel7.isBalanceSuccess) {
            if (mModel7.mOtherCardBalanceList != null && mModel7.mOtherCardBalanceList.size() > 0) {
                mOverseasMarginDepositView.setData(mModel7.mOtherCardBalanceList.get(0));
            }
            mOverseasMarginDepositView.setCurrencyIsShow(true);
        } else {
            mOverseasMarginDepositView.setRefreshDisplay();
        }

    }

    /**
     * Passbook current layout repeats the multi-row logic of the passbook term layout, including
     * the unchecked list read, but ends with the transaction details and payout two-button bar
     * instead of one button.
     */
    private void showPassbookCurrentDepositsView(cardType mType, CommonOverItemViewModel mModel8) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel8);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        if (mModel8.isBalanceSuccess) {
            if (mModel8.mOtherCardBalanceList.size() > 0) {
                for (int i = 0; i < mModel8.mOtherCardBalanceList.size(); i++) {
                    OverOtherCardBetweenItemView mPassbookCurrentDepositsView = new OverOtherCardBetweenItemView(
                            mContext);
                    mPassbookCurrentDepositsView.setData(mModel8.mOtherCardBalanceList.get(i));
                    if (i == 0) {
                        mPassbookCurrentDepositsView.setAcountBalanceTitleShow(true);
                        mPassbookCurrentDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                                getResStr(R.string.ovs_ma_ao_availablebalance));
                    } else {
                        mPassbookCurrentDepositsView.setAcountBalanceTitleShow(false);
                    }
                    // Only the last row drops its divider, as in the passbook term loop.
                    if (i == mModel8.mOtherCardBalanceList.size() - 1) {
                        mPassbookCurrentDepositsView.setLinerShow(false);
                    } else {
                        mPassbookCurrentDepositsView.setLinerShow(true);
                    }

                    common_over_add_view.addView(mPassbookCurrentDepositsView, slidlayoutParams);

                }
            } else {
                // The empty case reuses the titled placeholder row with setData(null) so the
                // headings stay visible.
                OverOtherCardBetweenItemView mPassbookTermDepositsView = new OverOtherCardBetweenItemView(
                        mContext);
                mPassbookTermDepositsView.setData(null);
                mPassbookTermDepositsView.setAcountBalanceTitleShow(true);
                mPassbookTermDepositsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance),
                        getResStr(R.string.ovs_ma_ao_availablebalance));
                mPassbookTermDepositsView.setLinerShow(false);
                common_over_add_view.addView(mPassbookTermDepositsView, slidlayoutParams);
            }
        } else {
            OverOtherCardBetweenItemView mPassbookCurrentDepositsView = new OverOtherCardBetweenItemView(
                    mContext);
            // As in the passbook term layout, the refresh listener is attached only in this
            // failure branch.
            mPassbookCurrentDepositsView.setRefreshDisplay();
            common_over_add_view.addView(mPassbookCurrentDepositsView, slidlayoutParams);
            mPassbookCurrentDepositsView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
                @Override
                public void onBetweenRefreshViewClick() {
                    if (mListener != null) {
                        mListener.OnOtherCardRefreshViewClickListener(mCommonModel);
                    }
                }
            });
        }
        OverTwoBottomItemView mOverTwoBottomItemView = new OverTwoBottomItemView(mContext);
        mOverTwoBottomItemView.setTwoButtonName(getResStr(R.string.ovs_ma_ao_transactiondetails),
                getResStr(R.string.ovs_ma_ao_payout));
        common_over_add_view.addView(mOverTwoBottomItemView, slidlayoutParams);
        mOverTwoBottomItemView.setOnBottomTwoViewClickListener(
                new OverTwoBottomItemView.OnBottomTwoViewClickListener() {

                    @Override
                    public void onBottomTwoRightViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomRightViewClick(mCommonModel);
                        }
                    }

                    @Override
                    public void onBottomTwoLeftViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomLeftViewClick(mCommonModel);
                        }
                    }
                });

    }

    /**
     * Term layout: a single balance row like savings, with the currency hidden, but closed by the
     * one-button term deposit details bar rather than two buttons.
     */
    private void showTermView(cardType term, CommonOverItemViewModel mModel9) {
        common_over_add_view.removeAllViews();
        OverHeadItemView mOverHeadItemView = new OverHeadItemView(mContext);
        mOverHeadItemView.setAccountSelectViewContext(mModel9);
        common_over_add_view.addView(mOverHeadItemView, slidlayoutParams);

        OverOtherCardBetweenItemView mSavingsView = new OverOtherCardBetweenItemView(mContext);
        mSavingsView.setOnRefreshViewClickListener(new OverOtherCardBetweenItemView.OnRefreshViewClickListener() {
            @Override
            public void onBetweenRefreshViewClick() {
                if (mListener != null) {
                    mListener.OnOtherCardRefreshViewClickListener(mCommonModel);//刷新
                }
            }
        });
        mSavingsView.setTwoTitleName(getResStr(R.string.ovs_ma_ao_accountbalance), getResStr(R.string.ovs_ma_ao_availablebalance));
        mSavingsView.setLinerShow(false);
        common_over_add_view.addView(mSavingsView, slidlayoutParams);
        if (mModel9.isBalanceSuccess) {
            if (mModel9.mOtherCardBalanceList != null && mModel9.mOtherCardBalanceList.size() > 0) {
                mSavingsView.setData(mModel9.mOtherCardBalanceList.get(0));
            }
            mSavingsView.setCurrencyIsShow(false);
        } else {
            mSavingsView.setRefreshDisplay();
        }

        // Same details button as the passbook term layout, forwarding to
        // onCommonOverBottomOneBtnViewClick.
        OverOneBottomItemView mOverOneBottomItemView = new OverOneBottomItemView(mContext);
        mOverOneBottomItemView.setButtonName(getResStr(R.string.ovs_ma_ao_termdepositaccountdetails));
        common_over_add_view.addView(mOverOneBottomItemView, slidlayoutParams);
        mOverOneBottomItemView.setOnBottomOneViewClickListener(
                new OverOneBottomItemView.OnBottomOneViewClickListener() {

                    @Override
                    public void onBottomOneViewClick() {
                        if (mListener != null) {
                            mListener.onCommonOverBottomOneBtnViewClick(mCommonModel);
                        }
                    }
                });
    }

    /**
     * Resolves a string resource through the stored context, so labels follow that context's
     * configuration; an unknown id throws Resources.NotFoundException.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * Callbacks raised by the child views, each receiving the model from the latest setData call.
     * Which ones can fire depends on the layout: the credit pair only for credit cards, the
     * one-button callback only for the two term layouts, and no bottom callbacks for overseas loan
     * or margin deposit accounts.
     */
    public interface OnCommonOverViewClickListener {
        /**
         * Raised only by the credit row's right-hand view.
         */
        void onCommonOverBetweenCreditImvViewClick(CommonOverItemViewModel commonModel);

        void onCommonOverBottomRightViewClick(CommonOverItemViewModel commonModel);

        void onCommonOverBottomLeftViewClick(CommonOverItemViewModel commonModel);

        /**
         * Raised only from the credit row's refresh view.
         */
        void OnCreditCardRefreshViewClickListener(CommonOverItemViewModel commonModel);//信用卡刷新

        /**
         * Refresh for every non-credit balance row; in the two passbook layouts it is wired only
         * when the balance call failed.
         */
        void OnOtherCardRefreshViewClickListener(CommonOverItemViewModel commonModel);//其他刷新

        /**
         * Raised by the single button of the passbook term and term layouts.
         */
        void onCommonOverBottomOneBtnViewClick(CommonOverItemViewModel commonModel);//点击账户明细
    }

    /**
     * Replaces any earlier listener; passing null silences all forwarding because each handler
     * checks for null. It may be called before or after setData, since handlers read the field
     * only when clicked.
     */
    public void setOnCommonOverViewClickListener(OnCommonOverViewClickListener mListener) {
        this.mListener = mListener;
    }

}
