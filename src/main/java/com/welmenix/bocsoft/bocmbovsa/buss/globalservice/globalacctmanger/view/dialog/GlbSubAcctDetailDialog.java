/*
 * Builds a side dialog that shows the fixed fields of one deposit account, with a list of its
 * sub-account records below them. The constructor stores the parent record and the sub-account
 * query result. It then calls initView, which inflates dialog_termdetail, installs it as the
 * dialog content, looks up the child views and calls initDate, so all content is filled once
 * during construction. initDate writes label/value rows from the parent record into the
 * DetailContentView and passes the sub-account list to the inner adapter. Each list row takes its
 * amounts from its own record but formats them with the parent record's currency code.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.PsnAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.SubAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

/**
 * @description 子账户明细组装dialog Content视图内容
 */

public class GlbSubAcctDetailDialog extends BaseSideDialog {
    /**
     * Source of every detail row and of the currency code used by the list rows; it is read during
     * construction, so it must be non-null when passed in.
     */
    private PsnAcctDetailList psnAcctDetail;// 父账户信息
    /**
     * Only getSubAcctDetailList() is read from this result, and that list becomes the adapter's
     * data source.
     */
    private OvpSubAcctDetailQryResult subAcctdetail;// 子账户明细

    private View root_view;
    private ScrollView termdetail_scrollview;
    private DetailContentView term_detailcontentview;
    private ListView term_detailList;
    private TextView headnumview;// 子账户明细标题
    private GlbtermDetailAdapter glbtermDetailAdapter;// 子账户明细adapter;

    /**
     * Both fields are assigned before initView runs, because initDate reads them as soon as the
     * views are found.
     */
    public GlbSubAcctDetailDialog(Context context,
                                  PsnAcctDetailList psnAcctDetail, OvpSubAcctDetailQryResult subAcctdetail) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.psnAcctDetail = psnAcctDetail;
        this.subAcctdetail = subAcctdetail;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent and is then handed to setDialogContentView as
        // the whole content area.
        root_view = View.inflate(getContext(), R.layout.dialog_termdetail, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_cc_ps_transactiondetails));
        setDialogContentView(root_view);
        termdetail_scrollview = (ScrollView) root_view
                .findViewById(R.id.termdetail_scrollview);
        term_detailcontentview = (DetailContentView) root_view
                .findViewById(R.id.term_detailcontentview);
        term_detailList = (ListView) root_view.findViewById(R.id.term_detailList);
        headnumview = (TextView) root_view.findViewById(R.id.headnumview);
        initDate();
    }

    /**
     * @description 初始化数据
     */
    private void initDate() {
        // This scroll request to vertical offset 20 is issued before any rows have been added to
        // the content view.
        termdetail_scrollview.smoothScrollTo(0, 20);
        // 将侧边栏滑动到顶部
        term_detailcontentview.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cdno), psnAcctDetail.getSavingNumber());
        // The currency code is passed along so the capital is formatted for that currency.
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_principal), MoneyUtils
                .transMoneyFormat(psnAcctDetail.getCapital(), psnAcctDetail.getCurrencyCode()));
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_gs_currency), PublicCodeUtils
                .getCodeAndCure(getContext(), psnAcctDetail.getCurrencyCode()));//币种
        // The term suffix depends on the period type: for example, period 3 with "M" shows "3"
        // followed by the month string, and "D" uses the day string. Any other period type adds no
        // term row.
        if ("D".equals(psnAcctDetail.getPeriodType())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_otd_term),
                    String.valueOf(psnAcctDetail.getCdPeriod()) + UIUtils.getString(R.string.ovs_td_otd_day));
        } else if ("M".equals(psnAcctDetail.getPeriodType())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_otd_term),
                    String.valueOf(psnAcctDetail.getCdPeriod()) + UIUtils.getString(R.string.ovs_gy_month));
        }
        // "R" maps to the yes string and "N" to the no string; any other flag adds no auto-renewal
        // row.
        if ("R".equals(psnAcctDetail.getAutoFlag())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_autorenewal), getContext().getResources().getString(R.string.ovs_ma_tdad_yes));
        } else if ("N".equals(psnAcctDetail.getAutoFlag())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_autorenewal), getContext().getResources().getString(R.string.ovs_ma_tdad_no));
        }
        // getInterestRate() must be non-null because endsWith is called on it. A rate of "2.5"
        // becomes "2.5%", while "2.5%" is passed through unchanged, so transRatePercentTypeFormat
        // always receives a value with a trailing percent sign.
        if (!psnAcctDetail.getInterestRate().endsWith("%")) {
            StringBuffer sb = new StringBuffer(psnAcctDetail.getInterestRate());
            sb.append("%");
            String rate = new String(sb);
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_interestrate), MoneyUtils
                    .transRatePercentTypeFormat(rate));
        } else {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_interestrate), MoneyUtils
                    .transRatePercentTypeFormat(psnAcctDetail.getInterestRate()));
        }
        // The value and due dates are reformatted with the "yyyy/MM/dd" pattern and the
        // application's segment id.
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_valuedate),
                DateUtils.getFormatCountryDate(psnAcctDetail.getInterestStartDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_duedate),
                DateUtils.getFormatCountryDate(psnAcctDetail.getInterestEndDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
        // This amount comes from getSaveSum, whereas the earlier principal row uses getCapital.
        term_detailcontentview.addDetailRow1(UIUtils.getString(R.string.ovs_gs_principal), MoneyUtils
                .transMoneyFormat(psnAcctDetail.getSaveSum(), psnAcctDetail.getCurrencyCode()));
        headnumview.setText(getContext().getString(R.string.ovs_ma_tdad_rolloverlist));
        // The adapter keeps the list reference itself, and getCount calls size() on it, so the
        // sub-account list must be non-null.
        glbtermDetailAdapter = new GlbtermDetailAdapter(getContext(
                ), subAcctdetail.getSubAcctDetailList());// 调用adapter刷新listview
        term_detailList.setAdapter(glbtermDetailAdapter);
    }

    /**
     * Turns each SubAcctDetailList into a rounded card: the top part shows the capital, and the
     * bottom part shows the rate, the interest and the date range.
     */
    public class GlbtermDetailAdapter extends BaseAdapter {
        private Context context;
        private List<SubAcctDetailList> depositListResult;// 数据源

        public GlbtermDetailAdapter(Context context,
                                    List<SubAcctDetailList> list) {// 构造方法
            this.context = context;
            this.depositListResult = list;
        }

        @Override
        public int getCount() {
            return depositListResult.size();// 返回个数
        }

        @Override
        public Object getItem(int position) {
            return depositListResult.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the row position.
            return position;
        }

        /**
         * Every call inflates new top and bottom layouts and wraps them in a new
         * RoundCornerListItemView.
         */
        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            // 设置listView组件上下文
            RoundCornerListItemView round = new RoundCornerListItemView(GlbSubAcctDetailDialog.this.getContext());
            // 装数据集合
            SubAcctDetailList arrlist = depositListResult.get(arg0);
            View topView = View.inflate(context, R.layout.item_account_ovpaccttermdepositqryfregment_top, null);
            View bottomView = View.inflate(context, R.layout.item_account_ovpaccttermdepositqryfregment_bottom, null);
            // 面值
            TextView manynum = (TextView) topView.findViewById(R.id.ter_manynum);
            // 货币
            TextView view = (TextView) topView.findViewById(R.id.ter_unit);
            //利率,到期利息
            TextView interestRate = (TextView) bottomView.findViewById(R.id.ter_am_lv_item_interestRate);
            TextView interestRate2 = (TextView) bottomView.findViewById(R.id.ter_am_lv_item_interestRate2);
            //到期日,起息日
            TextView ter_time_title = (TextView) bottomView.findViewById(R.id.ter_time_title);
            // The title joins the value-date and due-date labels with a hyphen, in the same order
            // as the dates written into the time view below.
            ter_time_title.setText(UIUtils.getString(R.string.ovs_ma_tdad_valuedate) + "-" + UIUtils.getString(R.string.ovs_ma_tdad_duedate));
            TextView time = (TextView) bottomView.findViewById(R.id.ter_time);

            // The capital comes from the sub-account record, but the currency code comes from the
            // parent record.
            manynum.setText(MoneyUtils.transMoneyFormat(arrlist.getCapital(), psnAcctDetail.getCurrencyCode()));
            // Each date is converted by UtilTime.getxjpTime, and the two results are joined with "
            // - ".
            time.setText(UtilTime.getxjpTime(arrlist.getInterestStartDate()) + " - " + UtilTime.getxjpTime(arrlist.getInterestEndDate()));
            // This applies the same percent-sign normalisation as the detail rows, so the row's
            // rate must also be non-null.
            if (!arrlist.getInterestRate().endsWith("%")) {
                StringBuffer sb = new StringBuffer(arrlist.getInterestRate());
                sb.append("%");
                String rate = new String(sb);
                interestRate.setText(MoneyUtils.transRatePercentTypeFormat(rate));
            } else {
                interestRate.setText(MoneyUtils.transRatePercentTypeFormat(arrlist.getInterestRate()));
            }
            // The interest amount is formatted with the parent record's currency code, just like
            // the capital.
            interestRate2.setText(MoneyUtils.transMoneyFormat(arrlist.getInterest(), psnAcctDetail.getCurrencyCode()));

            round.addItemTopView(topView);
            round.addItemBottomView(bottomView);
            return round;
        }
    }
}
