/*
 * Shows per-currency totals of account balances in three sections: available balance, book balance
 * and loan balance. setData walks each item's mOtherCardBalanceList, adds the amounts into three
 * currency-keyed maps held as fields, and then updataView turns each map into a column of
 * AccCollectDetailRowView rows, one per currency, separated by 10-pixel spacers. All sections
 * start hidden in initView and become visible only once their map exists, which happens only after
 * at least one matching balance entry has been read.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：账户汇总部分
 */

public class AccountsCollectionView extends LinearLayout {

    /**
     * Totals keyed by currency code. LinkedHashMap keeps the order in which each currency was
     * first met, and that order becomes the row order. Each map stays null until a balance of its
     * kind is parsed.
     */
    private Map<String, BigDecimal> mAvailBalanceMap;
    private Map<String, BigDecimal> mBookBalanceMap;
    private Map<String, BigDecimal> mLoanBalanceMap;

    private List<CommonOverItemViewModel> mAccountOverViewData;


    /**
     * The Context.
     */
    protected Context mContext;

    /**
     * Every constructor runs initView, so the three section containers exist before setData can be
     * called.
     */
    public AccountsCollectionView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public AccountsCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }

    @SuppressLint("NewApi")
    public AccountsCollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();

    }

    /**
     * Child class should override this method and initialize own view.
     */
    protected void initView() {
        // With this view passed as root, the inflated children are attached directly to this
        // LinearLayout and the call returns this view itself, so rootView refers to this view.
        rootView = LayoutInflater.from(mContext).inflate(
                R.layout.view_accounts_collection,
                this);
        ll_accov_availbalance = (LinearLayout) rootView.findViewById(R.id.ll_accov_availbalance);
        // Hidden until updataView fills the section, so a category with no entries takes no space.
        ll_accov_availbalance.setVisibility(GONE);
        ll_accov_bookbalance = (LinearLayout) rootView.findViewById(R.id.ll_accov_bookbalance);
        ll_accov_bookbalance.setVisibility(GONE);
        ll_accov_loanbalance = (LinearLayout) rootView.findViewById(R.id.ll_accov_loanbalance);
        ll_accov_loanbalance.setVisibility(GONE);
    }


    private View rootView;

    private LinearLayout ll_accov_availbalance;
    private LinearLayout ll_accov_bookbalance;
    private LinearLayout ll_accov_loanbalance;

    /**
     * The list must not be null, because parseAccountData iterates it directly. Parsing fills the
     * field maps first, and updataView then draws from them.
     */
    public void setData(List<CommonOverItemViewModel> mData) {

        if (mAccountOverViewData == null) {
            mAccountOverViewData = new ArrayList<>();
        }

        mAccountOverViewData = mData;
        parseAccountData(mAccountOverViewData);
        updataView(mAvailBalanceMap, mBookBalanceMap, mLoanBalanceMap);

    }

    /**
     * Items with a null balance list are skipped. A currency seen for the first time starts from
     * its own amount, and any later amount in that currency is added to it; for example, book
     * balances of 100 and 250 in one currency give 350. The sums use BigDecimal addition, which is
     * exact.
     */
    private void parseAccountData(List<CommonOverItemViewModel> mParams) {

        for (CommonOverItemViewModel mItemData : mParams) {
            List<CommonOtherCardModel> mOtherCardBalanceList = mItemData.mOtherCardBalanceList;

            if (mOtherCardBalanceList != null) {

                // accountType must not be null, since equals is called on it. The test runs once
                // per balance entry, so all entries of one item fall into the same category: type
                // "204" feeds only the loan map from bookBalance, and any other type feeds the
                // available and book maps.
                for (CommonOtherCardModel banlanceItem : mOtherCardBalanceList) {
                    //204:贷款单笔

                    //贷款金额
                    if (mItemData.accountType.equals("204")) {
                        if (mLoanBalanceMap == null) {
                            mLoanBalanceMap = new LinkedHashMap<>();
                        }
                        if (mLoanBalanceMap.containsKey(banlanceItem.currencyCode)) {

                            BigDecimal mTempLoanBigDecimal = new BigDecimal(banlanceItem.bookBalance);
                            BigDecimal mLoanBigDecimal = mLoanBalanceMap.get(banlanceItem.currencyCode).add(mTempLoanBigDecimal);

                            mLoanBalanceMap.put(banlanceItem.currencyCode, mLoanBigDecimal);


                        } else {

                            BigDecimal mLoanBigDecimal = new BigDecimal(banlanceItem.bookBalance);

                            mLoanBalanceMap.put(banlanceItem.currencyCode, mLoanBigDecimal);

                        }


                    } else {


                        // The available and book maps are created together, so for non-loan items
                        // both sections appear or neither does.
                        if (mAvailBalanceMap == null) {
                            mAvailBalanceMap = new LinkedHashMap<>();

                        }
                        if (mBookBalanceMap == null) {
                            mBookBalanceMap = new LinkedHashMap<>();

                        }


                        //可用余额
                        if (mAvailBalanceMap.containsKey(banlanceItem.currencyCode)) {

                            BigDecimal mTempAailBigDecimal = new BigDecimal(banlanceItem.availableBalance);
                            BigDecimal mAailBigDecimal = mAvailBalanceMap.get(banlanceItem.currencyCode).add(mTempAailBigDecimal);

                            mAvailBalanceMap.put(banlanceItem.currencyCode, mAailBigDecimal);


                        } else {

                            BigDecimal mAailBigDecimal = new BigDecimal(banlanceItem.availableBalance);

                            mAvailBalanceMap.put(banlanceItem.currencyCode, mAailBigDecimal);

                        }

                        //账户余额
                        if (mBookBalanceMap.containsKey(banlanceItem.currencyCode)) {

                            BigDecimal mTempBookBigDecimal = new BigDecimal(banlanceItem.bookBalance);
                            BigDecimal mBookBigDecimal = mBookBalanceMap.get(banlanceItem.currencyCode).add(mTempBookBigDecimal);

                            mBookBalanceMap.put(banlanceItem.currencyCode, mBookBigDecimal);


                        } else {

                            BigDecimal mbookBigDecimal = new BigDecimal(banlanceItem.bookBalance);

                            mBookBalanceMap.put(banlanceItem.currencyCode, mbookBigDecimal);

                        }


                    }


                }


            }

        }
    }

    /**
     * The parameters shadow the fields of the same names. setData passes the fields, so a null map
     * means that category had no entries, and its section stays hidden.
     */
    private void updataView(Map<String, BigDecimal> mAvailBalanceMap, Map<String, BigDecimal> mBookBalanceMap, Map<String, BigDecimal> mLoanBalanceMap) {
        if (mAvailBalanceMap != null) {

            // size and the running count numer put a spacer between rows but not after the last
            // one: three currencies give three rows and two spacers.
            int size = mAvailBalanceMap.size();
            int numer = 0;

            for (String key : mAvailBalanceMap.keySet()) {
                numer = numer + 1;
                AccCollectDetailRowView mRowView = new AccCollectDetailRowView(mContext);
                // Each row receives the total as BigDecimal.toString text, together with its
                // currency code.
                mRowView.upData(mAvailBalanceMap.get(key).toString(), key);
                ll_accov_availbalance.addView(mRowView);

                if (numer != size) {
                    //添加分隔线
                    LayoutParams lp = new LayoutParams(
                            LayoutParams.MATCH_PARENT, 10);
                    LinearLayout view = new LinearLayout(
                            getContext());
                    view.setLayoutParams(lp);
                    ll_accov_availbalance.addView(view);
                }

            }
            ll_accov_availbalance.setVisibility(VISIBLE);


        }

        if (mBookBalanceMap != null) {

            int size = mBookBalanceMap.size();
            int numer = 0;

            for (String key : mBookBalanceMap.keySet()) {
                numer = numer + 1;
                AccCollectDetailRowView mRowView = new AccCollectDetailRowView(mContext);
                mRowView.upData(mBookBalanceMap.get(key).toString(), key);
                ll_accov_bookbalance.addView(mRowView);

                if (numer != size) {
                    //添加分隔线
                    View viewLine = new View(getContext());
                    // Unlike the spacers in the available section, these are plain Views painted
                    // with public_main_bg_color.
                    viewLine.setBackgroundColor(getResources()
                            .getColor(R.color.public_main_bg_color));
                    viewLine.setLayoutParams(new LayoutParams(
                            LayoutParams.MATCH_PARENT, 10));
                    ll_accov_bookbalance.addView(viewLine);
                }

            }
            ll_accov_bookbalance.setVisibility(VISIBLE);


        }


        // Loan totals come only from items of type "204" and are built from their bookBalance.
        if (mLoanBalanceMap != null) {

            int size = mLoanBalanceMap.size();
            int numer = 0;

            for (String key : mLoanBalanceMap.keySet()) {
                numer = numer + 1;
                AccCollectDetailRowView mRowView = new AccCollectDetailRowView(mContext);
                mRowView.upData(mLoanBalanceMap.get(key).toString(), key);
                ll_accov_loanbalance.addView(mRowView);

                if (numer != size) {
                    //添加分隔线
                    View viewLine = new View(getContext());
                    viewLine.setBackgroundColor(getResources()
                            .getColor(R.color.public_main_bg_color));
                    viewLine.setLayoutParams(new LayoutParams(
                            LayoutParams.MATCH_PARENT, 10));
                    ll_accov_loanbalance.addView(viewLine);
                }

            }
            ll_accov_loanbalance.setVisibility(VISIBLE);


        }
    }


}
