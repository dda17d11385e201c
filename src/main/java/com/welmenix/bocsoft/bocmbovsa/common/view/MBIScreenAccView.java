/*
 * Shows a filterable list of the user's own accounts followed by payees grouped by account type,
 * with an empty-state area and an add-payee button. initData stores the data, grouping payees by
 * type, and calls fillPage. Each edit of the filter text calls searchResult, which filters the
 * stored lists into the reused screen* holders and calls fillPage again, or redraws the full lists
 * when the text is empty. fillPage rebuilds every row from scratch, orders payees by a fixed list
 * of type titles, and shows a tip view when no rows result. Row taps and the add button are
 * reported through AccCallBackistener.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAcctountList;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MBIScreenAccView extends LinearLayout {

    private LinearLayout ll_filter;
    private ClearEditText filter_edit;
    private LinearLayout ll_data;
    private Context mContext;
    private FrameLayout fl_empty_view;
    private LinearLayout ll_bottom;
    private Button btn_add_payee;
    /**
     * Controls the "my account" header on the first account row; set by initData before each
     * render.
     */
    private boolean mIsShowSelfTitle = true;
    /**
     * Controls the per-type headers on payee rows; set by initData before each render.
     */
    private boolean mIsShowOtherTitle = true;
    /**
     * Unfiltered accounts from the last initData; searchResult filters this list and redraws it
     * when the keyword is cleared.
     */
    private OvpAcctountList accList;
    /**
     * Unfiltered payees after sortPayeeLists; null when initData received null or a result without
     * a payee list.
     */
    private OvpTransPayeeListQryResult mPayeeList;
    private AccCallBackistener callBackListener;
    /**
     * Reused on every search: each search replaces its list rather than allocating a new holder.
     */
    private OvpAcctountList screenAccList = new OvpAcctountList();
    private OvpTransPayeeListQryResult screenPayeeList = new OvpTransPayeeListQryResult();

    /**
     * Filters on every keystroke through onTextChanged; the other two callbacks are left empty.
     */
    private TextWatcher editWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchResult(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public MBIScreenAccView(Context context) {
        super(context);
        mContext = context;
        // init must run before setListener, because setListener uses filter_edit and
        // btn_add_payee, which init looks up.
        init();
        setListener();
    }

    public MBIScreenAccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        setListener();
    }

    /**
     * Shorthand that shows the bottom bar and both kinds of headers; only the filter bar follows
     * isShowTitle.
     */
    public void initData(boolean isShowTitle, final OvpAcctountList accList, OvpTransPayeeListQryResult payeeList) {
        initData(isShowTitle, true, true, true, accList, payeeList);
    }

    /**
     * Title flags must be stored before fillPage runs, because fillPage reads them while it builds
     * rows.
     */
    public void initData(boolean isShowTitle, boolean isShowBottom, boolean isShowSelfTitle,
            boolean isShowOtherTitle, final OvpAcctountList accList, OvpTransPayeeListQryResult payeeList) {
        mIsShowSelfTitle = isShowSelfTitle;
        mIsShowOtherTitle = isShowOtherTitle;
        if (isShowTitle) {
            ll_filter.setVisibility(View.VISIBLE);
        } else {
            ll_filter.setVisibility(View.GONE);
        }
        if (isShowBottom) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }

        this.accList = accList;
        // Stored already grouped, so a later search filters the grouped list and keeps that order
        // among its matches.
        this.mPayeeList = sortPayeeLists(payeeList);
        fillPage(accList, mPayeeList, false);
    }

    public void setCallBackListener(AccCallBackistener listener) {
        this.callBackListener = listener;
    }

    /**
     * 按收款人账户类型首次出现的顺序分组排列
     */
    private OvpTransPayeeListQryResult sortPayeeLists(OvpTransPayeeListQryResult payeeList) {
        // A null input or a null inner list gives null, and fillPage then skips payees and also
        // hides the account header.
        if (payeeList != null && payeeList.getPayeeList() != null) {
            // Collects each distinct type in first-seen order; the check is exact, while the
            // grouping below ignores case.
            List<String> payeeTypeList = new ArrayList<>();
            for (OvpTransPayeeModel element : payeeList.getPayeeList()) {
                if (!payeeTypeList.contains(element.getPayeeAcctType())) {
                    payeeTypeList.add(element.getPayeeAcctType());
                }
            }
            List<OvpTransPayeeModel> sortPayeeList = new ArrayList<>();
            OvpTransPayeeListQryResult sortedPayeeListModel = new OvpTransPayeeListQryResult();
            // An empty payee list gives a fresh result whose payee list was never set.
            if (payeeTypeList.size() != 0) {
                for (String payeeType : payeeTypeList) {
                    // Example: types 2,1,2,3 give the type order 2,1,3 and the result p0,p2,p1,p3.
                    for (OvpTransPayeeModel payee : payeeList.getPayeeList()) {
                        if (payeeType.equalsIgnoreCase(payee.getPayeeAcctType())) {
                            sortPayeeList.add(payee);
                        }
                    }
                }
                sortedPayeeListModel.setPayeeList(sortPayeeList);
                return sortedPayeeListModel;
            } else {
                return sortedPayeeListModel;
            }
        } else {
            return null;
        }

    }

    private void setListener() {
        filter_edit.addTextChangedListener(editWatcher);
        btn_add_payee.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps before setCallBackListener are ignored.
                if (callBackListener != null) {
                    callBackListener.OnAddPayee();
                }
            }
        });
    }

    /**
     * isSearch only chooses which tip the empty view shows: the no-match tip after a search, or
     * the no-account tip otherwise.
     */
    private void fillPage(final OvpAcctountList accList, final OvpTransPayeeListQryResult payeeList,
            boolean isSearch) {
        // Removing the old rows first keeps repeated calls, one per keystroke, from stacking
        // duplicates.
        ll_data.removeAllViews();
        int i;
        LinearLayout child1;
        LinearLayout child2;
        if (accList != null && accList.getAcctList() != null) {
            for (i = 0; i < accList.getAcctList().size(); i++) {
                final LinearLayout accItemView = (LinearLayout) View.inflate(mContext, R.layout.item_payee_list, null);
                // The tag holds the row index, which the click handler uses to look up the entry
                // in the accList captured for this render.
                accItemView.setTag(i);
                accItemView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Passes the caller's original item, not the trimmed copy built below for
                        // display.
                        OvpAccountItem accModel =
                                accList.getAcctList().get((int) accItemView.getTag());
                        if (callBackListener != null) {
                            callBackListener.OnAccItemClick(accModel);
                        }
                    }
                });
                TextView tv_acc_type = (TextView) accItemView.findViewById(R.id.tv_acc_type);
                AccountSelectItemView accountSelectItemView = new AccountSelectItemView(mContext);
                accountSelectItemView.setShowlingAndAngle(false);
                // The display model gets only nickname, number, card description, type and
                // currency from the source item.
                OvpAccountItem model = new OvpAccountItem();
                model.setAccountNickName(accList.getAcctList().get(i).getAccountNickName());
                model.setAccountNumber(accList.getAcctList().get(i).getAccountNumber());
                model.setCardDescription(accList.getAcctList().get(i).getCardDescription());
                model.setAccountType(accList.getAcctList().get(i).getAccountType());
                // Only the first account row can show the "my account" header.
                if (mIsShowSelfTitle) {
                    if (i == 0) {
                        tv_acc_type.setVisibility(View.VISIBLE);
                        tv_acc_type.setText(getResources().getString(R.string.ovs_tr_myaccount));
                    } else {
                        tv_acc_type.setVisibility(View.GONE);
                    }
                } else {
                    tv_acc_type.setVisibility(View.GONE);
                }
                // With no payee data the account header is hidden even when the self title is on.
                if (payeeList == null) {
                    tv_acc_type.setVisibility(View.GONE);
                }
                model.setCurrencyCode(accList.getAcctList().get(i).getCurrencyCode());
                accountSelectItemView.setAccountSelectViewContext(model);
                accItemView.addView(accountSelectItemView, 1);
                ll_data.addView(accItemView);
            }
        }
        // Starts empty, which no non-empty type equals, so the first payee shows a header when
        // other titles are on.
        String lastTitle = "";
        if (payeeList != null && payeeList.getPayeeList() != null) {
            // Reorders by the fixed title sequence in sortPayeeList, so row positions and the
            // click lookup both follow this copy.
            final List<OvpTransPayeeModel> payeeListCopy = sortPayeeList(payeeList);

            for (i = 0; i < payeeListCopy.size(); i++) {
                final LinearLayout payeeItemView = (LinearLayout) View.inflate(mContext, R.layout.item_payee_list, null);
                payeeItemView.setTag(i);
                payeeItemView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        OvpTransPayeeModel payeeModel =
                                payeeListCopy.get((int) payeeItemView.getTag());
                        if (callBackListener != null) {
                            callBackListener.OnPayeeItemClick(payeeModel);
                        }
                    }
                });
                TextView tv_acc_type = (TextView) payeeItemView.findViewById(R.id.tv_acc_type);
                String accountType = payeeListCopy.get(i).getPayeeAcctType();

                // 同一类型（他行账户视为同一类）只在第一项显示标题
                if (mIsShowOtherTitle) {
                    // A header appears when the type changes, but all codes that isOtherBank
                    // accepts count as one group. Example: types 1,2,4,3 show headers on the rows
                    // for 1, 2 and 3 only.
                    if (lastTitle.equals(accountType) || isOtherBank(lastTitle) && isOtherBank(accountType)) {
                        tv_acc_type.setVisibility(View.GONE);
                    } else {
                        tv_acc_type.setVisibility(View.VISIBLE);
                        tv_acc_type.setText(getAccountTypePerform(accountType));
                    }
                } else {
                    tv_acc_type.setVisibility(View.GONE);
                }
                // Updated after the check, so each row is compared with the row just above it.
                lastTitle = accountType;
                // Types accepted by isOtherBank use the layout that also shows the bank name; the
                // others show only the number and the English name.
                if (isOtherBank(accountType)) {
                    child1 = (LinearLayout) View.inflate(mContext,
                            R.layout.item_payee_list_content1, null);
                    TextView tv_acc_num = (TextView) child1.findViewById(R.id.tv_acc_num);
                    TextView tv_bank_name = (TextView) child1.findViewById(R.id.tv_bank_name);
                    TextView tv_acc_name = (TextView) child1.findViewById(R.id.tv_acc_name);
                    tv_acc_num.setText(payeeListCopy.get(i).getAccountNumber());
                    tv_bank_name.setText(payeeListCopy.get(i).getBankName());
                    tv_acc_name.setText(payeeListCopy.get(i).getPayeeEnName());
                    payeeItemView.addView(child1, 1);
                } else {
                    child2 = (LinearLayout) View.inflate(mContext,
                            R.layout.item_payee_list_content2, null);
                    TextView tv_acc_num = (TextView) child2.findViewById(R.id.tv_acc_num);
                    TextView tv_acc_name = (TextView) child2.findViewById(R.id.tv_acc_name);
                    tv_acc_num.setText(payeeListCopy.get(i).getAccountNumber());
                    tv_acc_name.setText(payeeListCopy.get(i).getPayeeEnName());
                    payeeItemView.addView(child2, 1);
                }
                ll_data.addView(payeeItemView);
            }
        }

        // Counts both account and payee rows, so the empty view appears only when both sections
        // are empty.
        if (ll_data.getChildCount() == 0) {
            CommonEmptyView emptyView = new CommonEmptyView(mContext);
            if (isSearch) {
                emptyView.setEmptyTips(
                        mContext.getResources().getString(R.string.ovs_tr_noaccount),
                        R.drawable.no_match_acc);
            } else {
                emptyView.setEmptyTips(mContext.getResources()
                        .getString(R.string.ovs_gy_nooperationaccount),
                        R.drawable.no_account);
            }
            // Cleared before adding, so only one empty view is ever inside the frame.
            fl_empty_view.removeAllViews();
            fl_empty_view.addView(emptyView);
            fl_empty_view.setVisibility(View.VISIBLE);
        } else {
            fl_empty_view.removeAllViews();
            fl_empty_view.setVisibility(View.GONE);
        }
    }

    /**
     * Payees are bucketed in the order of these five resource titles and keep their input order
     * inside each bucket. A payee whose type maps to no title is left out, because
     * getAccountTypePerform returns an empty string for it. Expects payeeList and its inner list
     * to be non-null, which fillPage checks first.
     */
    private List<OvpTransPayeeModel> sortPayeeList(OvpTransPayeeListQryResult payeeList) {

        List<String> payeeAccTypeList = new ArrayList<>();
        payeeAccTypeList.add(mContext.getString(R.string.ovs_ds_zz_account02));
        payeeAccTypeList.add(mContext.getString(R.string.ovs_ds_zz_account03));
        payeeAccTypeList.add(mContext.getString(R.string.ovs_ds_zz_account32));
        payeeAccTypeList.add(mContext.getString(R.string.ovs_ds_zz_account34));
        payeeAccTypeList.add(mContext.getString(R.string.ovs_ds_zz_account38));
        List<OvpTransPayeeModel> payeeListCopy = new ArrayList<>();
        for (int j = 0; j < payeeAccTypeList.size(); j++) {
            for (int m = 0; m < payeeList.getPayeeList().size(); m++) {
                if (getAccountTypePerform(payeeList.getPayeeList().get(m).getPayeeAcctType())
                        .equals(payeeAccTypeList.get(j))) {
                    payeeListCopy.add(payeeList.getPayeeList().get(m));
                }
            }
        }
        return payeeListCopy;

    }

    /**
     * Codes 1, 3, 5 and 20 each map to their own title, and every code accepted by isOtherBank
     * shares a single title. Any other code, or null, yields an empty string.
     */
    private String getAccountTypePerform(String accountType) {
        String titleString = "";
        if ("1".equals(accountType)) {
            titleString = mContext.getResources().getString(R.string.ovs_ds_zz_account02);
        } else if ("3".equals(accountType)) {
            titleString = mContext.getResources().getString(R.string.ovs_ds_zz_account32);
        } else if ("5".equals(accountType)) {
            titleString = mContext.getResources().getString(R.string.ovs_ds_zz_account34);
        } else if ("20".equals(accountType)) {
            titleString = mContext.getResources().getString(R.string.ovs_ds_zz_account38);
        } else if (isOtherBank(accountType)) {
            titleString = mContext.getResources().getString(R.string.ovs_ds_zz_account03);
        }
        return titleString;
    }

    /**
     * 判断是否为他行账户类型
     */
    private boolean isOtherBank(String accountType) {
        // Exact string membership test; null or an unlisted code returns false. It decides header
        // merging, row layout and the shared title.
        return "2".equals(accountType) || "4".equals(accountType) || "7".equals(accountType)
                || "8".equals(accountType) || "9".equals(accountType) || "10".equals(accountType)
                || "13".equals(accountType) || "14".equals(accountType) || "16".equals(accountType)
                || "18".equals(accountType) || "19".equals(accountType)
                || "21".equals(accountType) || "25".equals(accountType)
                || "26".equals(accountType) || "27".equals(accountType)
                || "28".equals(accountType) || "29".equals(accountType)
                || "30".equals(accountType) || "31".equals(accountType)
                || "32".equals(accountType);
    }

    private void init() {
        // Inflates the layout into this view, so the findViewById lookups below search this view's
        // own children.
        View.inflate(mContext, R.layout.view_screen_acc, this);
        ll_filter = (LinearLayout) findViewById(R.id.ll_filter);
        filter_edit = (ClearEditText) findViewById(R.id.filter_edit);
        ll_data = (LinearLayout) findViewById(R.id.ll_data);
        fl_empty_view = (FrameLayout) findViewById(R.id.fl_empty_view);
        btn_add_payee = (Button) findViewById(R.id.btn_add_payee);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        // Gives focus to the add-payee button when the view is built.
        requestViewFocus(btn_add_payee);
    }

    public void setfilterEditHint(String hint){
        filter_edit.setHint(hint);
    }

    private void requestViewFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    protected void searchResult(String keyword) {
        // An empty keyword redraws the full stored lists with the non-search empty tip.
        if (StringUtils.isEmpty(keyword)) {
            fillPage(accList, mPayeeList, false);
        } else {
            if (accList != null) {
                List<OvpAccountItem> transAccLists = new ArrayList<>();
                for (OvpAccountItem accItem : accList.getAcctList()) {
                    String accountNumber = accItem.getAccountNumber();
                    String accountNickName = accItem.getAccountNickName();
                    // Plain substring match that is case-sensitive; the number and nickname of
                    // each account are expected to be non-null.
                    if (accountNumber.contains(keyword) || accountNickName.contains(keyword)) {
                        transAccLists.add(accItem);
                    }
                }
                // When accList is null this holder keeps whatever the previous search put in it.
                screenAccList.setAcctList(transAccLists);
            }
            if (mPayeeList != null) {
                List<OvpTransPayeeModel> transPayeeLists = new ArrayList<>();
                for (OvpTransPayeeModel payee : mPayeeList.getPayeeList()) {
                    String accountNumber = payee.getAccountNumber();
                    String payeeEnName = payee.getPayeeEnName();
                    // Matches on account number or English name only, with the same case-sensitive
                    // substring rule.
                    if (accountNumber.contains(keyword) || payeeEnName.contains(keyword)) {
                        transPayeeLists.add(payee);
                    }

                }
                screenPayeeList.setPayeeList(transPayeeLists);
            }

            // Passing true makes an empty result show the no-match tip rather than the no-account
            // one.
            fillPage(screenAccList, screenPayeeList, true);
        }
    }

    /**
     * Implemented by the host to handle taps on an account row, taps on a payee row and the
     * add-payee button.
     */
    public interface AccCallBackistener {
        public abstract void OnAccItemClick(OvpAccountItem accModel);

        public abstract void OnPayeeItemClick(OvpTransPayeeModel payeeModel);

        public abstract void OnAddPayee();
    }

}
