/*
 * Shows the details of one transfer record as labelled rows in a DetailContentView inflated from a
 * layout. The caller passes the detail result and the payee account type to setData, which adds
 * one row per field in a fixed order. It maps codes to labels through PublicCodeUtils and formats
 * dates, amounts and quoted rates. It also records the clearing-method label in the public
 * mClearingTypeId, and shows it as a transfer-method row only for segment 14 with payee account
 * type 03.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail.OvpTransRecordDetailResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * 网银转账交易查询详情部分
 */
public class InterBankTransInqDetailView extends RelativeLayout {
    private Context mContext;
    private View root_view;
    private DetailContentView detail_view;

    // 清算方式
    public String mClearingTypeId;

    /**
     * All three constructors store the context before calling init, because init needs mContext to
     * inflate the layout.
     */
    public InterBankTransInqDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public InterBankTransInqDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public InterBankTransInqDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so root_view is the view itself.
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.fragment_internet_banking_transaction_inquire_detail, this);
        initView();
    }

    private void initView() {
        detail_view = (DetailContentView) root_view.findViewById(R.id.detail_view);
    }

    /**
     * 填充详情数据
     *
     * @param selectedTransId
     * @param payeeAcctType
     */
    public void setData(OvpTransRecordDetailResult selectedTransId, String payeeAcctType) {
        // 网银交易号
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_internetbankingtransaction),
                selectedTransId.getTransId());// 网银交易号
        // 批次号
        if (selectedTransId.getBatSeq().equalsIgnoreCase("-1")) {
            // Batch number -1, compared ignoring case, shows as "-". getBatSeq must not be null.
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_batchnumber), "-");
        } else {
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_batchnumber),
                    selectedTransId.getBatSeq());// 批次号
        }
        // 收款人姓名
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_payeesname),
                selectedTransId.getPayeeName());// 收款人姓名
        // 收款账号
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_payinno), selectedTransId.getInAccountNum());// 收款账户
        // 付款账号
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_payoutno),
                selectedTransId.getFromAccountNum());// 付款账户
        // 转入转出币种
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_outin),
                PublicCodeUtils.getCodeAndCure(mContext, selectedTransId.getOutCurrencyCode())
                        + "-" + PublicCodeUtils.getCodeAndCure(mContext,selectedTransId.getInCurrencyCode()));
        // 交易日期
        if (selectedTransId.getTransDate().trim().length() > 10) {
            // Same date rule as the list adapter: more than 10 trimmed characters means date plus
            // time, and getTransDate must not be null. Both branches pass false as the last
            // argument.
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_dateoftransfer),
                    DateUtils.getFormatCountryDate(selectedTransId.getTransDate(), "yyyy/MM/dd HH:mm:ss",
                            ApplicationContext.getInstance().getSegmentId(), false));
        } else {
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_dateoftransfer),
                    DateUtils.getFormatCountryDate(selectedTransId.getTransDate(), "yyyy/MM/dd",
                            ApplicationContext.getInstance().getSegmentId(), false));
        }
        // 转账金额
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_transferamount),
                MoneyUtils.transMoneyFormat(selectedTransId.getAmount(), selectedTransId.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);// 转账金额
        // 执行方式
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_executionmethod),
                PublicCodeUtils.getTransMode(mContext, selectedTransId.getTransMode()));// 执行方式
        // 交易状态
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_transactionstatus),
                PublicCodeUtils.getTransStatus(mContext, selectedTransId.getStatus()));// 交易状态
        // 转账所报牌价
        if (!PublicUtils.isListEmpty(selectedTransId.getTransRate())) {
            // Builds one line per rate entry of the form currency/currency/rate. Entries that do
            // not split on "/" into exactly three parts are skipped.
            String mOutputString = "";
            for (int i = 0; i < selectedTransId.getTransRate().size(); i++) {
                String[] mStrArray = selectedTransId.getTransRate().get(i).split("/");
                if (mStrArray.length == 3) {
                    // 牌价数值格式化
                    String mNewStr = PublicUtils.transNumberFormat(mStrArray[2]);
                    // 货币转换
                    String currrncy1 = PublicCodeUtils.getCodeAndCure(mContext, mStrArray[0]);
                    // For example, an entry A/B/r becomes the formatted r followed by (label of
                    // A/label of B), with the labels taken from PublicCodeUtils.getCodeAndCure.
                    mNewStr = mNewStr + "(" + currrncy1 + "/";
                    String currrncy2 = PublicCodeUtils.getCodeAndCure(mContext, mStrArray[1]);
                    // Entries after index 0 are prefixed with a newline so each rate sits on its
                    // own line within the one row.
                    if (i != 0) {
                        mNewStr = "\n" + mNewStr + currrncy2 + ")";
                    } else {
                        mNewStr += currrncy2 + ")";
                    }
                    mOutputString += mNewStr;
                }
            }
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_quotedexchange), mOutputString);
        } else {
            // When isListEmpty reports no rates, the row still appears and shows "-".
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_quotedexchange), "-");
        }

        // 转账类型
        detail_view.addDetailRow1(getResStr(R.string.ovs_tr_ibti_transfertype),
                PublicCodeUtils.getTransType(mContext, payeeAcctType));

        // 清算方式
        if (selectedTransId.getClearingTypeId().equalsIgnoreCase("28")) {
            // Only ids 28, 29 and 35 set a label. Any other id leaves mClearingTypeId as it was,
            // which is null on a fresh view, and getClearingTypeId must not be null.
            mClearingTypeId = "MEPS";
        } else if (selectedTransId.getClearingTypeId().equalsIgnoreCase("29")) {
            mClearingTypeId = "GIRO";
        } else if (selectedTransId.getClearingTypeId().equalsIgnoreCase("35")) {
            mClearingTypeId = "FAST";
        }

        // 转账方式
        if ("14".equals(ApplicationContext.getInstance().getSegmentId())
                && payeeAcctType.equalsIgnoreCase("03")) {
            // The short-circuit && means payeeAcctType is only read when the segment is "14". The
            // row value is the mClearingTypeId set just above.
            detail_view.addDetailRow1(getResStr(R.string.ovs_tr_pm_transfermethod),
                    mClearingTypeId);// 转账方式
        }
    }

    /**
     * 获取资源字符串
     */
    private String getResStr(int resources) {
        // Resolves a string resource id through the context stored by the constructor.
        return mContext.getResources().getString(resources);
    }
}
