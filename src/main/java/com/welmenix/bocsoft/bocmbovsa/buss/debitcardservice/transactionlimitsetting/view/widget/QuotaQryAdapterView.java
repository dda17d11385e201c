/*
 * Lays out one editable limit row: a title naming the limit type, a field for the new amount, and
 * a text showing the current limit formatted in the region's currency. The layout is inflated and
 * its views looked up once at construction, so setData only changes text and can run again on the
 * same view. getEdittextString reads back what the user typed, and the row adapter finds the field
 * by id to manage focus.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry.LimitListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.amountInput.AmountTextWatcher;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

public class QuotaQryAdapterView extends LinearLayout {
    private Context mContext;
    TitleTextView tv_head_title;
    EditText et_transsettinglimit;
    TextView nowlimit;
    TextView nowlimitamount;

    public QuotaQryAdapterView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public QuotaQryAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public QuotaQryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the row layout to this view.
        View base_view = LayoutInflater.from(mContext).inflate(R.layout.view_tls_view, this);
        initView(base_view);
    }

    private void initView(View view) {
        tv_head_title = (TitleTextView)view.findViewById(R.id.tv_head_title);
        tv_head_title.setTotalColor(TitleTextView.ValueColor.LIGHT);
        et_transsettinglimit = (EditText)view.findViewById(R.id.et_transsettinglimit);
        // Added once here, so every edit to the amount field passes through AmountTextWatcher for
        // the life of this view.
        et_transsettinglimit.addTextChangedListener(new AmountTextWatcher(et_transsettinglimit, 13, 2));
        nowlimit = (TextView)view.findViewById(R.id.nowlimit);
        nowlimitamount = (TextView)view.findViewById(R.id.nowlimitamount);
    }

    public void setData(LimitListResult mLimitListResult) {
        // The quota sequence code is turned into a display name by PublicCodeUtils; setData fills
        // only the title and current amount, and leaves the entry field's text alone.
        tv_head_title.setTitleText(
              PublicCodeUtils.getlimitTypeandCodeName(mContext, mLimitListResult.getQuotaSeq()));
        tv_head_title.setTitleSingleline();
        // The currency comes from the stored "regionId", with "-1" passed as the fallback when
        // nothing is stored, and the current quota is formatted in that currency.
        nowlimitamount.setText(MoneyUtils.transMoneyFormat(mLimitListResult.getQuota()
                , PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getStringFromSpf("regionId", "-1"))));
    }

    /**
     * 获取输入框数据
     */
    public String getEdittextString() {
        // Returns the raw field text, possibly empty; no parsing or checking happens here.
        return et_transsettinglimit.getEditableText().toString();
    }
}
