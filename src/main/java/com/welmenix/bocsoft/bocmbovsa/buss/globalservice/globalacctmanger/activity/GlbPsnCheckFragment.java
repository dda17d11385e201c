/*
 * Lets the user pick a date range, a currency and, for most currencies, a cash or remit kind for
 * the account passed to setDateSelect, then builds a PsnAccountQueryTransferDetailParms from those
 * choices and opens GlobalTransferDetailFragment with it. The fields mStartTime, mEndTime,
 * currncyCode and cashRemitCode are shared state: initTime seeds the dates, the date dialogs and
 * the list dialogs overwrite them, and the query button reads them at click time. onCreateView
 * must run before initView, and initView before initData and setListener, since they use root_view
 * and the views it finds. setDateSelect must run before initData.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransferDetailParms;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.FixedListHeightDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：全球交易明细查询页面
 */
public class GlbPsnCheckFragment extends BaseFragment {
    private View root_view;
    private TitleTextView glb_psncheck_title;
    private ArrowSelectView view_timebutton;
    private BottomButtonView bottom_btn_query;
    /**
     * Stays -1 until initData stores initTime's result. After that, 0 opens the default date
     * dialog and any other value opens the before-today dialog.
     */
    private int isdjk = -1;
    private TextView show_cashremit_text;
    private TextView show_currency_text;
    private RelativeLayout fl_arrow_cashremit;
    private RelativeLayout fl_arrow_currency;
    /**
     * Null until a currency is picked in showCurrencyDialog, which stores the code string from
     * getCurrencyCodeList.
     */
    private String currncyCode;
    /**
     * Holds "01" or "02" from the cash/remit dialog. It is set back to null when currency "001" is
     * picked.
     */
    private String cashRemitCode;
    private TitleTextView psncheck_currency_title;
    private TitleTextView glb_psncheck_cashremit_title;
    /**
     * Both start empty. initTime fills them, and any date dialog choice replaces them. The query
     * sends them as they are.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Set only by setDateSelect. initData reads its account type, so a null account here throws a
     * NullPointerException there. It is also handed on to the detail fragment.
     */
    private OvpAcctListResult check_account;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // The layout is inflated with no parent. root_view is kept so that initView can find its
        // child views.
        root_view = mInflater.inflate(R.layout.fragment_psn_check, null);
        return root_view;
    }

    /**
     * Despite the name, this only stores the account whose type later decides the date range.
     */
    public void setDateSelect(OvpAcctListResult account) {
        check_account = account;
    }

    @Override
    public void initView() {
        glb_psncheck_title = (TitleTextView) root_view.findViewById(R.id.glb_psncheck_title);
        glb_psncheck_title.setTitleText(getResources().getString(R.string.ovs_ss_sr_searchdate));
        glb_psncheck_title.setAsteriskVisibility(false);

        psncheck_currency_title = (TitleTextView) root_view.findViewById(R.id.psncheck_currency_title);
        psncheck_currency_title.setTitleText(UIUtils.getString(R.string.ovs_gs_currency));
        psncheck_currency_title.setAsteriskVisibility(false);

        glb_psncheck_cashremit_title = (TitleTextView) root_view.findViewById(R.id.glb_psncheck_cashremit_title);
        glb_psncheck_cashremit_title.setTitleText(UIUtils.getString(R.string.ovs_gs_cash));
        glb_psncheck_cashremit_title.setAsteriskVisibility(false);

        view_timebutton = (ArrowSelectView) root_view.findViewById(R.id.view_timebutton);
        // The default item view is set here, before initData writes the initial range text into
        // it.
        view_timebutton.setDefaultItemView();

        fl_arrow_currency = (RelativeLayout) root_view.findViewById(R.id.fl_arrow_currency);
        fl_arrow_cashremit = (RelativeLayout) root_view.findViewById(R.id.fl_arrow_cashremit);
        show_currency_text = (TextView) root_view.findViewById(R.id.select_currency);
        show_cashremit_text = (TextView) root_view.findViewById(R.id.select_cashremit);
        bottom_btn_query = (BottomButtonView) root_view.findViewById(R.id.bottom_btn_query);
    }

    @Override
    public void initData() {
        // check_account must be set through setDateSelect before this runs, since its account type
        // is read here. initTime picks the end date from that type.
        isdjk = initTime(check_account.getAccountType());
        bottom_btn_query.setisShowViewNum(false);
        bottom_btn_query.setViewButtonName(getResources().getString(R.string.ovs_dcs_td_inq));
    }

    @Override
    protected String getTitleValue() {
        return getResources().getString(R.string.ovs_ma_td);
    }

    @Override
    public void setListener() {
        view_timebutton.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // Matches the end-date rule in initTime. Type "213" accounts (0) get the default
                // config, which can reach today. Every other value, including -1 if initData never
                // ran, gets the before-today config.
                if (isdjk == 0) {
                    ShowTimeOneDialog();
                } else {
                    ShowTimeTowDialog();
                }

            }
        });

        fl_arrow_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrencyDialog();
            }
        });
        fl_arrow_cashremit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCashRemitDialog();
            }
        });


        bottom_btn_query.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // A missing currency stops with an error dialog. In the last branch a missing
                // cash/remit kind also stops it. The middle branch is empty, so when it matches
                // the query goes ahead with cashRemitCode as it stands.
                if (currncyCode == null) {
                    showErrorDialog(UIUtils.getString(R.string.ovs_gs_selectcurrency));
                    return;
                } else if ("001" == currncyCode) {
                } else {
                    if (cashRemitCode == null) {
                        showErrorDialog(UIUtils.getString(R.string.ovs_gs_selectcash));
                        return;
                    }
                }

                // The parameters are read from the shared fields at click time. cashRemitCode can
                // be null here after currency "001" was picked, because showCurrencyDialog clears
                // it.
                PsnAccountQueryTransferDetailParms params = new PsnAccountQueryTransferDetailParms();
                params.setStartDate(mStartTime);
                params.setEndDate(mEndTime);
                params.setCurrency(currncyCode);
                params.setCashRemit(cashRemitCode);

                // The detail fragment gets both the parameters and the account before the jump, so
                // it can run the query itself.
                GlobalTransferDetailFragment transFragment = new GlobalTransferDetailFragment();
                transFragment.setPsnHuoDate(params, check_account);
                jumpToFragment(transFragment);
            }
        });
    }


    /**
     * 功能描述：日期初始化
     *
     * @param accountid 账户类型
     * @return 0 表示可选到今天，1 表示只可选到昨天
     */
    public int initTime(String accountid) {
        // Each branch below overwrites this, so the initial 0 is never returned unchanged.
        int data = 0;
        // Without an account type, the range ends yesterday and 1 is returned, the same as for a
        // type without "213".
        if (accountid == null) {
            data = 1;


            // The start date is built the same way in all three branches. The system time becomes
            // a date string, then tomorrow's date, then goes through getRecenThreetMonth and
            // getxjpTime. Only the end date differs between branches.
            mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
            // The end date is yesterday, so this range matches the before-today dialog that isdjk
            // 1 selects.
            mEndTime = UtilTime.getxjpTime(DateUtils.getYesterday((DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
            // Start and end are joined with "—", the same format the date dialogs use when they
            // update the view.
            view_timebutton.setContentText(mStartTime + "—" + mEndTime);

        } else {
            // This is a substring test, so any account type containing "213" lets the range end
            // today. A null accountid is handled by the first branch.
            if (accountid.contains("213")) {
                data = 0;
                mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
                // The end date is today's date string, so the range matches the default dialog
                // that isdjk 0 selects.
                mEndTime = UtilTime.getxjpTime(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()));
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            } else {
                data = 1;
                mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
                mEndTime = UtilTime.getxjpTime(DateUtils.getYesterday(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())));
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }
        }
        return data;

    }

    public void ShowTimeOneDialog() {
        // The listener replaces both shared dates. The next query uses them without another call
        // to initTime.
        SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper.createDefaultConfig(mContext);
        selectAndDatePickerDialog.setOnSelectDateListener(new SimpleOnSelectDateListener() {
            @Override
            public void onSelectDate(String begin, String end) {
                // The dialog's strings are stored as given. They are not passed through getxjpTime
                // the way initTime's values are.
                mStartTime = begin;
                mEndTime = end;
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }

            // Cancelling leaves the earlier range and its displayed text unchanged.
            @Override
            public void onCancle() {
            }

            @Override
            public void onToday(String todayDateStr) {
                // Both ends are set to the same day. A today string X gives mStartTime X, mEndTime
                // X and the text "X—X".
                mStartTime = todayDateStr;
                mEndTime = todayDateStr;
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }
        });
        selectAndDatePickerDialog.show();

    }

    public void ShowTimeTowDialog() {
        // This dialog differs from ShowTimeOneDialog only in using createBeforeTodayConfig. The
        // listener bodies are the same.
        SelectAndDatePickerDialog selectTwoAndDatePickerDialog = SelectAndDatePickerDialogHelper.createBeforeTodayConfig(mContext);
        selectTwoAndDatePickerDialog.setOnSelectDateListener(new SimpleOnSelectDateListener() {
            @Override
            public void onSelectDate(String begin, String end) {
                mStartTime = begin;
                mEndTime = end;
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }

            @Override
            public void onCancle() {
            }

            @Override
            public void onToday(String todayDateStr) {
                mStartTime = todayDateStr;
                mEndTime = todayDateStr;
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }
        });
        selectTwoAndDatePickerDialog.show();
    }

    /**
     * 现汇钞汇
     */
    public void showCashRemitDialog() {
        // The two labels are resource strings. The click handler maps a label back to its code by
        // comparing it with the same resources, so the codes do not depend on list position.
        List<String> cashremitList = new ArrayList<String>();

        cashremitList.add(getResources().getString(R.string.ovs_gs_cashnow));
        cashremitList.add(getResources().getString(R.string.ovs_gs_remit));

        final SelectListDialog selectListDialog = new SelectListDialog(mContext, cashremitList, false);
        selectListDialog.setSelectListDialogItemClickListener(new SelectListDialog.SelectListItemListener() {
            @Override
            public void onItemClick(int position, String content) {
                // The first label gives "01" and the second gives "02". Content that matches
                // neither leaves both the code and the displayed text unchanged.
                if (getResources().getString(R.string.ovs_gs_cashnow).equals(content)) {
                    cashRemitCode = "01";
                    show_cashremit_text.setText(content);
                } else if (getResources().getString(R.string.ovs_gs_remit).equals(content)) {
                    cashRemitCode = "02";
                    show_cashremit_text.setText(content);
                }
            }
        });

        selectListDialog.show();

    }

    /**
     * 币种
     */
    public void showCurrencyDialog() {
        // The raw code strings are what the dialog lists. position indexes this same list, so
        // currncyCode gets the code at the clicked row.
        final List<String> currencyList = getCurrencyCodeList();
        FixedListHeightDialog selectListDialog = new FixedListHeightDialog(mContext, currencyList);
        selectListDialog.setOnItemClickListener(new FixedListHeightDialog.OnCurrencyListListener() {
            @Override
            public void onItemClick(int position, String content) {
                // Picking "001" hides the cash/remit title and row and clears cashRemitCode, so an
                // earlier choice is not sent with this currency.
                if ("001".equals(content)) {
                    glb_psncheck_cashremit_title.setVisibility(View.GONE);
                    fl_arrow_cashremit.setVisibility(View.GONE);

                    currncyCode = currencyList.get(position);
                    show_currency_text.setText(PublicCodeUtils.getCodeAndCure(mContext, content));
                    cashRemitCode = null;
                } else {
                    // Any other code shows the cash/remit row again, but keeps any cashRemitCode
                    // chosen before. It is not cleared here.
                    currncyCode = currencyList.get(position);
                    // Two codes get fixed labels, "INR" and "AED". All other codes are shown
                    // through PublicCodeUtils.getCodeAndCure.
                    if ("085".equals(currncyCode)) {
                        show_currency_text.setText("INR");
                    } else if ("096".equals(content)) {
                        show_currency_text.setText("AED");
                    } else {
                        show_currency_text.setText(PublicCodeUtils.getCodeAndCure(mContext, content));
                    }

                    glb_psncheck_cashremit_title.setVisibility(View.VISIBLE);
                    fl_arrow_cashremit.setVisibility(View.VISIBLE);
                }
            }
        });
        selectListDialog.show();

    }

    /**
     * 使用币种数据
     */
    private List<String> getCurrencyCodeList() {

        // A new list is built on each call. Its order is the row order in the dialog, and
        // onItemClick's position indexes into it.
        List<String> currencyList = new ArrayList<String>();

        currencyList.add("001");
        currencyList.add("014");
        currencyList.add("013");
        currencyList.add("012");
        currencyList.add("038");
        currencyList.add("027");
        currencyList.add("028");
        currencyList.add("029");
        currencyList.add("015");
        currencyList.add("018");
        currencyList.add("081");
        currencyList.add("022");
        currencyList.add("023");
        currencyList.add("021");
        currencyList.add("087");
        currencyList.add("088");
        currencyList.add("196");
        currencyList.add("070");
        currencyList.add("084");
        currencyList.add("082");
        currencyList.add("056");
        currencyList.add("134");
        currencyList.add("213");
        /*印度卢比*/
        currencyList.add("085");
        /*阿联酋迪拉姆*/
        currencyList.add("096");
        // This is the last of the 26 entries, so the dialog's positions run from 0 to 25.
        currencyList.add("032");

        return currencyList;
    }

}
