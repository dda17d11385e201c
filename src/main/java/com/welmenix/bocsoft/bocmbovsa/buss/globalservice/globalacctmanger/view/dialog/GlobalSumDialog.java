/*
 * Builds a side dialog that sums up asset and debit totals per currency from one summary result.
 * initView inflates the layout and immediately calls initData, which appends a header and one row
 * per currency to a vertical container, assets first and debits after. Each section and its header
 * appear only when its list is non-empty. With a null result nothing is added.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbPerAssetSumResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbSumDebit;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbSumResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

/**
 * className: GlobalSumDialog
 */
public class GlobalSumDialog extends BaseSideDialog {
    private View root_view;
    private GlbPerAssetSumResult gloSumResult;
    private LinearLayout glosum_content;
    /**
     * The result is stored before initView, so that initData, called from initView, can read it.
     */
    public GlobalSumDialog(Context context, int themeId,GlbPerAssetSumResult gloSumResult) {
        super(context, themeId);
        this.gloSumResult = gloSumResult;
        initView();
    }

    /**
     * This constructor leaves the result null, so initData returns at once and the dialog shows
     * only its title and an empty container.
     */
    public GlobalSumDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        root_view = View.inflate(getContext(), R.layout.glosum_dialog_content, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_ma_ao_assetsummary));
        glosum_content = (LinearLayout) root_view.findViewById(R.id.glosum_content);
        setDialogContentView(root_view);
        initData();
    }

    @SuppressLint("ResourceAsColor")
    private void initData() {
        //无汇总数据时不展示内容
        if (gloSumResult == null) {
            return;
        }
        // The asset header is added here, while the debit header is added inside
        // initData_Content_debit; both use the same header layout.
        if (gloSumResult.getAssetList() != null && gloSumResult.getAssetList().size() > 0) {
            View global_list_heander = LayoutInflater.from(getContext()).inflate(R.layout.global_list_header, null);
            TextView global_list_header_name = (TextView) global_list_heander.findViewById(R.id.global_list_header_name);
            global_list_header_name.setText(UIUtils.getString(R.string.ovs_gs_asset));
            global_list_header_name.setTextColor(R.color.text_color_dark_gray);
            glosum_content.addView(global_list_heander);
        }
        initData_Content(gloSumResult.getAssetList());
        initData_Content_debit(gloSumResult.getDebittList());
    }

    /**
     * Inflates one row per entry and appends the rows in list order; a null or empty list adds
     * nothing.
     */
    private void initData_Content(List<GlbSumResult> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0;i < data.size();i++){
                View global_item_asset = LayoutInflater.from(getContext()).inflate(R.layout.glo_sum_lsit_item, null);
                TextView glo_num = (TextView) global_item_asset.findViewById(R.id.glo_num);
                TextView glo_currency = (TextView) global_item_asset.findViewById(R.id.glo_currency);
                // A null sum leaves the amount text as the layout gives it, but the currency text
                // is still set and the row is still added.
                if (data.get(i).getAssetSum() != null){
                    glo_num.setText(MoneyUtils.transMoneyFormat(data.get(i).getAssetSum(),data.get(i).getCurrencyCode()));
                }
                // The currency text gets a leading space and brackets, so a code text X becomes "
                // (X)".
                glo_currency.setText(" (" + PublicCodeUtils.getCodeAndCure(getContext(),data.get(i).getCurrencyCode()) +  ")");
                glosum_content.addView(global_item_asset);
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private void initData_Content_debit(List<GlbSumDebit> data) {
        // Adds a debit header only when the list is non-empty; the rows that follow are built the
        // same way as in initData_Content but read debit sums.
        if (data != null && data.size() > 0) {
            View global_list_heander_debit = LayoutInflater.from(getContext()).inflate(R.layout.global_list_header, null);
            TextView global_list_header_name_debit = (TextView) global_list_heander_debit.findViewById(R.id.global_list_header_name);
            global_list_header_name_debit.setText(UIUtils.getString(R.string.ovs_gs_debitsummary));
            global_list_header_name_debit.setTextColor(R.color.text_color_dark_gray);
            glosum_content.addView(global_list_heander_debit);
        }
        if (data != null && data.size() > 0) {
            for (int i = 0;i < data.size();i++){
                View global_item_asset = LayoutInflater.from(getContext()).inflate(R.layout.glo_sum_lsit_item, null);
                TextView glo_num = (TextView) global_item_asset.findViewById(R.id.glo_num);
                TextView glo_currency = (TextView) global_item_asset.findViewById(R.id.glo_currency);
                if (data.get(i).getDebitSum() != null){
                    glo_num.setText(MoneyUtils.transMoneyFormat(data.get(i).getDebitSum(),data.get(i).getCurrencyCode()));
                }
                glo_currency.setText(" (" + PublicCodeUtils.getCodeAndCure(getContext(),data.get(i).getCurrencyCode()) +  ")");
                glosum_content.addView(global_item_asset);
            }
        }
    }
}
