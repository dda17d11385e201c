/*
 * Renders each rate product as a TermDepositInfoCardView. Each card has a currency row and an
 * amount-range row, the period as its title and the rate, with the card's own currency display
 * hidden. Cards are recycled through convertView, and their rows are updated in place by index.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.common.view.TermDepositInfoCardView;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateBeanResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.utils.TermDepositUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 定期存款开立-定期存款产品类型list列表Adapter
 */
public class TermDepositProductTypeListAdapter extends BaseListAdapter<OvpTermInterestRateBeanResult> {
    /**
     * This template has two positional slots, filled with the formatted low and high amounts and
     * joined by a dash.
     */
    private String low_to_high = "%1$s—%2$s";

    public TermDepositProductTypeListAdapter(Context context) {
        super(context);
    }

    public TermDepositProductTypeListAdapter
            (Context context, OnClickChildViewInItemItf<OvpTermInterestRateBeanResult> mChildClickLitener) {
        super(context, mChildClickLitener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OvpTermInterestRateBeanResult modle = getItem(position);
        // Both limits are formatted with this row's currency code before being placed into the
        // range template.
        String lowLimit = MoneyUtils.transMoneyFormat(modle.getLowAmt(),
                modle.getCurrencyCode());
        String highLimit = MoneyUtils.transMoneyFormat(modle.getHighAmt(),
                modle.getCurrencyCode());
        // The cast relies on every recycled view having come from this adapter, which only returns
        // TermDepositInfoCardView.
        TermDepositInfoCardView view = (TermDepositInfoCardView) convertView;
        // A new card gets its rows appended as currency and then range. A recycled card updates
        // them at indexes 0 and 1, so the append order here must match those indexes.
        if (view == null) {
            view = new TermDepositInfoCardView(mContext);
            view.addDetailRow(UIUtils.getString(R.string.ovs_ma_tdad_currency), PublicCodeUtils.getCodeAndCure(mContext, modle.getCurrencyCode()));
            view.addDetailRow(UIUtils.getString(R.string.ovs_td_otd_amountrange),
                    StringUtils.getReplaceParamsString(low_to_high, lowLimit, highLimit));
        } else {
            view.updateDetailRow(UIUtils.getString(R.string.ovs_ma_tdad_currency), PublicCodeUtils.getCodeAndCure(mContext, modle.getCurrencyCode()), 0);
            view.updateDetailRow(UIUtils.getString(R.string.ovs_td_otd_amountrange),
                    StringUtils.getReplaceParamsString(low_to_high, lowLimit, highLimit), 1);
        }

        //期限
        String period = TermDepositUtils.getPeroidString(modle.getPeriodType(), modle.getCdPeriod());
        // The title, visibility and rate are set on every pass, so a recycled card never keeps the
        // previous row's period or rate.
        view.setTitle(period);
        //币种隐藏
        view.setCurrencyVisibility(View.GONE);
        //利率
        view.setRate(modle.getRate());
        return view;
    }
}
