/*
 * Builds a side dialog for one term-deposit record. The constructor adds the fixed detail rows
 * from the record, and the rollover list beneath them is filled later from a separate query
 * result. Callers must construct the dialog and then call setGlbTermDetailDate; until then
 * ResultModel is null, the list has no adapter and the header text is unset. setGlbTermDetailDate
 * stores the result and calls initDate, which sets the header and a new adapter over the deposit
 * list; every list row is formatted with the record's currency code. The selected account's type
 * decides whether the passbook rows appear.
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
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DepositListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

/**
 * @description 定期详细信息部分显示组装dialog Content视图内容
 */

public class GlbTermDetailDialog extends BaseSideDialog {
    /**
     * Source of the detail rows and of the currency code used by every list row.
     */
    private DetailListResult detailResult;// 当前子账户的信息
    /**
     * This stays null until setGlbTermDetailDate is called, and initDate dereferences it.
     */
    private OvpAcctTermDepositQryResult ResultModel;// 当前父账户信息
    /**
     * Only getAccountType() is read from this field, to decide whether the passbook rows are
     * shown.
     */
    private OvpAcctListResult account_select;//当前账户

    private View root_view;
    private ScrollView termdetail_scrollview;
    private DetailContentView term_detailcontentview;
    private ListView term_detailList;
    private TextView headnumview;// 详细信息增值历史标题
    private GlbtermDetailAdapter glbtermDetailAdapter;// 子账户listview的adapter;

    /**
     * ResultModel is not a constructor argument; the other fields are assigned before initView,
     * which reads them immediately.
     */
    public GlbTermDetailDialog(Context context,
                               DetailListResult detailResult, OvpAcctListResult account_select) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.detailResult = detailResult;
        this.account_select = account_select;
        initView();
    }

    private void initView() {
        root_view = View.inflate(getContext(), R.layout.dialog_termdetail, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_cc_ps_transactiondetails));
        setDialogContentView(root_view);
        termdetail_scrollview = (ScrollView) root_view
                .findViewById(R.id.termdetail_scrollview);
        term_detailcontentview = (DetailContentView) root_view
                .findViewById(R.id.term_detailcontentview);
        term_detailList = (ListView) root_view.findViewById(R.id.term_detailList);
        headnumview = (TextView) root_view.findViewById(R.id.headnumview);

        // Only an exact match on "211" adds the volume-number and passbook-number rows; any other
        // type skips both.
        if ("211".equals(account_select.getAccountType())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_ma_tdad_passbookno), detailResult.getVolumeNo());
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_ma_tdad_passbooks_n), detailResult.getPassBookNumber());
        }
        // The principal row alone is given ValueColor.RED; the remaining rows use the default
        // value colour.
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_principal), MoneyUtils
                .transMoneyFormat(detailResult.getCapital(), detailResult.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_gs_currency), PublicCodeUtils
                .getCodeAndCure(getContext(), detailResult.getCurrencyCode()));//币种
        // "R" maps to the yes string and "N" to the no string; any other flag adds no auto-renewal
        // row.
        if ("R".equals(detailResult.getAutoFlag())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_autorenewal), getContext().getResources().getString(R.string.ovs_ma_tdad_yes));
        } else if ("N".equals(detailResult.getAutoFlag())) {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_autorenewal), getContext().getResources().getString(R.string.ovs_ma_tdad_no));
        }
        // getInterestRate() must be non-null. For example, "1.8" becomes "1.8%", while "1.8%" is
        // passed through as is, so the formatter always sees a trailing percent sign.
        if (!detailResult.getInterestRate().endsWith("%")) {
            StringBuffer sb = new StringBuffer(detailResult.getInterestRate());
            sb.append("%");
            String rate = new String(sb);
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_ma_tdad_interestrate), MoneyUtils
                    .transRatePercentTypeFormat(rate));
        } else {
            term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_ma_tdad_interestrate), MoneyUtils
                    .transRatePercentTypeFormat(detailResult.getInterestRate()));
        }

        // These dates are shown exactly as received, whereas the list rows pass their dates
        // through UtilTime.getxjpTime.
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_valuedate),
                detailResult.getInterestStartDate());
        term_detailcontentview.addDetailRow1(getContext().getResources().getString(R.string.ovs_td_ttd_duedate),
                detailResult.getInterestEndDate());

    }

    /**
     * @description 给dialog组件动态传递数据源
     */
    public void setGlbTermDetailDate(OvpAcctTermDepositQryResult ResultModel) {
        // The steps run in order: store the result, rebuild the list, then scroll. Calling this
        // again only replaces the adapter and header text; the detail rows are not added twice,
        // because they are built in initView.
        this.ResultModel = ResultModel;
        initDate();
        termdetail_scrollview.smoothScrollTo(0, 20);
        // 将侧边栏滑动到顶部
    }

    /**
     * @description 初始化数据
     */
    private void initDate() {
        headnumview.setText(getContext().getString(R.string.ovs_ma_tdad_rolloverlist));
        // An empty deposit list replaces the header with the no-result text. The adapter is still
        // set, so the list shows zero rows. The list itself must be non-null because size() is
        // called on it.
        if (ResultModel.getDepositList().size() == 0) {
            headnumview.setText(UIUtils.getString(R.string.ovs_ma_tdad_rolloverlist_noResult));
        }
        glbtermDetailAdapter = new GlbtermDetailAdapter(getContext(
                ), ResultModel.getDepositList());// 调用adapter刷新listview
        term_detailList.setAdapter(glbtermDetailAdapter);
    }

    /**
     * Turns each DepositListResult into a rounded card: the top part shows the capital, and the
     * bottom part shows the rate, the interest and the date range, all in dark gray.
     */
    public class GlbtermDetailAdapter extends BaseAdapter {
        private Context context;
        private List<DepositListResult> depositListResult;// 数据源

        public GlbtermDetailAdapter(Context context,
                                    List<DepositListResult> list) {// 构造方法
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
            return position;
        }

        /**
         * Every call inflates new top and bottom layouts and wraps them in a new
         * RoundCornerListItemView.
         */
        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            // 设置listView组件上下文
            RoundCornerListItemView round = new RoundCornerListItemView(GlbTermDetailDialog.this.getContext());
            // 装数据集合
            DepositListResult arrlist = depositListResult.get(arg0);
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
            // as the dates written into the time view.
            ter_time_title.setText(UIUtils.getString(R.string.ovs_ma_tdad_valuedate) + "-" + UIUtils.getString(R.string.ovs_ma_tdad_duedate));
            TextView time = (TextView) bottomView.findViewById(R.id.ter_time);

            //金钱字体颜色
            manynum.setTextColor(getContext().getResources().getColor(R.color.text_color_dark_gray));
            // The capital comes from the row, but the currency code comes from detailResult, so
            // every row uses the parent record's currency.
            manynum.setText(MoneyUtils.transMoneyFormat(arrlist.getCapital(), detailResult.getCurrencyCode()));
            time.setTextColor(getContext().getResources().getColor(R.color.text_color_dark_gray));
            // Each date is converted by UtilTime.getxjpTime, and the two results are joined with "
            // - ".
            time.setText(UtilTime.getxjpTime(arrlist.getInterestStartDate()) + " - " + UtilTime.getxjpTime(arrlist.getInterestEndDate()));
            interestRate.setTextColor(getContext().getResources().getColor(R.color.text_color_dark_gray));

            // This uses the same percent-sign normalisation as the detail rows, so each row's rate
            // must be non-null.
            if (!arrlist.getInterestRate().endsWith("%")) {
                StringBuffer sb = new StringBuffer(arrlist.getInterestRate());
                sb.append("%");
                String rate = new String(sb);
                interestRate.setText(MoneyUtils.transRatePercentTypeFormat(rate));
            } else {
                interestRate.setText(MoneyUtils.transRatePercentTypeFormat(arrlist.getInterestRate()));
            }
            interestRate2.setTextColor(getContext().getResources().getColor(R.color.text_color_dark_gray));
            // The interest amount is formatted with detailResult's currency code, just like the
            // capital.
            interestRate2.setText(MoneyUtils.transMoneyFormat(arrlist.getInterest(), detailResult.getCurrencyCode()));

            round.addItemTopView(topView);
            round.addItemBottomView(bottomView);
            return round;
        }
    }
}
