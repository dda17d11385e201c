/*
 * Builds the form that turns on credit card automatic repayment by transfer. The caller must call
 * setData with the account list before setItem, which copies the card's settings, removes the card
 * itself from the selectable accounts and sets the amount label. A chosen account is checked in
 * onSelectAccountFinished, either against its currency list or through an asynchronous sub-account
 * query answered in onTaskSuccess or onTaskFault, and only a usable account is written into the
 * copied bean. Submit shows a confirm dialog whose button passes parameters built from that bean
 * to OnRepaySetListener. The context must be a BaseActivity, since it is cast to show progress and
 * error dialogs.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.RepayTypeBean;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffSet.OvpCrcdPayOffSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicAccountUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 说明：关闭自动还款时，自动还款的设置页面 <br>
 */
public class CreditcardAutoRepaySettingView extends LinearLayout implements ArrowSelectView.ArrowSelectViewClickListener, BottomButtonView.OnBottomViewClickListener, OnSelectAccountListener, OnTaskFinishListener {
    private Context mContext;
    private View root_view;
    private TitleTextView title_select_repay_acount;
    private AccountSelectItemView view_creditcard_accountselect_item;//转出账户
    private TitleTextView title_setting_auto_repay_amount;
    private ArrowSelectView btn_setting_auto_repay_amount;
    private BottomButtonView btn_submit;

/**
 * Request code passed to GlobalService for the sub-account query; onTaskSuccess and onTaskFault
 * match msg.what against it to route the reply.
 */
public static final int CODE_DBCD_SUBACC_QRY = 5;

	
	/**
	 * Full account list from setData; getSelectAccountList reads it, so it must be set before
	 * setItem is called.
	 */
	private List<OvpAccountItem> mAllAccountList;
	/**
	 * Accounts offered for selection: mAllAccountList minus those whose account id equals the
	 * card's. setItem also searches this list for the saved repayment account.
	 */
	private List<OvpAccountItem> mSelectAccountList;
	private AccountSelectItemViewHelper mAccountSelectItemViewHelper;
	/**
	 * Display labels that line up index by index with autoRepayAmountTypes, so one list position
	 * picks both label and code. For example, position 1 gives the minimum-amount label and
	 * "MPAY".
	 */
	private String[] autoRepayAmountTypeStrings = {UIUtils.getString(R.string.ovs_cc_ccrs_repayinfull),UIUtils.getString(R.string.ovs_cc_ccrs_repayminimumrepaymentamount)};
    private String[] autoRepayAmountTypes = {"FULL","MPAY"};

    private GlobalService mGlobalService;
    /**
     * Receives the final parameters; only the listener constructor sets it, so with the layout
     * constructors confirming only dismisses the dialog.
     */
    private OnRepaySetListener mOnRepaySetListener;
    /**
     * Built on the first submit that has an account selected, then reused.
     */
    private BaseSideDialog mAutoRepaySettingConfirmDialog;
    private BaseDetailView mAutoRepaySettingConfirmView;
    /**
     * Working copy of the card's settings made in setItem; selections edit this copy, and the
     * submit parameters are read from it.
     */
    private RepayTypeBean mRepayTypeBean;

    public CreditcardAutoRepaySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CreditcardAutoRepaySettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public CreditcardAutoRepaySettingView(Context context, OnRepaySetListener onRepaySetListener) {
        super(context);
        this.mContext = context;
        mOnRepaySetListener = onRepaySetListener;
        init();
    }

    /**
     * Inflates the layout into this view and wires the child views. It then creates the
     * GlobalService with this view as the task listener, so query results arrive in onTaskSuccess
     * and onTaskFault.
     */
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_creditcard_auto_repay_setting, this);
        initView();
        //初始化Service
        mGlobalService = new GlobalService(mContext, this);
    }

    private void initView() {
        title_select_repay_acount = (TitleTextView) root_view.findViewById(R.id.title_select_repay_acount);
        title_select_repay_acount.setAsteriskVisibility(false);
        title_select_repay_acount.setTitleText(UIUtils.getString(R.string.ovs_cc_ccrs_selectrepaymentaccount));
        view_creditcard_accountselect_item = (AccountSelectItemView) root_view.findViewById(R.id.view_creditcard_accountselect_item);

        title_setting_auto_repay_amount = (TitleTextView) root_view.findViewById(R.id.title_setting_auto_repay_amount);
        title_setting_auto_repay_amount.setAsteriskVisibility(false);
        title_setting_auto_repay_amount.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_setting_auto_repay_amount.setTextColor(TitleTextView.ValueColor.LIGHT);
        title_setting_auto_repay_amount.setTitleText(UIUtils.getString(R.string.ovs_cc_ccrs_settingofautorepaymentamountviatransfer));

        btn_setting_auto_repay_amount = (ArrowSelectView) root_view.findViewById(R.id.btn_setting_auto_repay_amount);
        btn_setting_auto_repay_amount.setDefaultItemView();
        btn_setting_auto_repay_amount.setViewClickable(this);

        btn_submit = (BottomButtonView)root_view.findViewById(R.id.btn_confirm);
        btn_submit.setViewButtonName(UIUtils.getString(R.string.ovs_cc_ccrs_submit));
        btn_submit.setisShowViewNum(false);
        btn_submit.setOnBottomViewClickListener(this);

        // The helper drives the account picker and calls back into onSelectAccountFinished.
        // Because of these two flags, the picked account is shown only through the showFinally
        // calls in onSelectAccountFinished and doBySelectAccountAvailability.
        mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(view_creditcard_accountselect_item,mContext,this);
        mAccountSelectItemViewHelper.setShowFirstOne(false);
        mAccountSelectItemViewHelper.setShowImmediatelyAfterItemClick(false);
    }

    /**
     * 设置数据
     */
    public void setData(List<OvpAccountItem> accountList){
        this.mAllAccountList = accountList;
    }

    /**
     * 设置数据
     */
    public void setItem(RepayTypeBean item){

        // The bean is cloned so that mode and account changes made in this view stay off the
        // caller's item.
        try {
            mRepayTypeBean = (RepayTypeBean) item.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // The copy is marked as auto repayment on ("1") whatever mode was stored, since this form
        // only turns it on.
        mRepayTypeBean.setCrcdAutoRepayMode("1");
        // Filtering uses the card's own account id, so the card is never offered as its own
        // repayment account. The saved repayment account is then looked up by number in the
        // filtered list, and it comes back null when that account is not offered.
        getSelectAccountList(item.getAccountId());
        OvpAccountItem accountItem = PublicAccountUtils.findAccountItemByNumber(mSelectAccountList,item.getRepayAcctId());
        mAccountSelectItemViewHelper.setViewItem(accountItem);
        String crcdAutoRepayMode = item.getCrcdAutoRepayMode();//0-未开通自动还款
        String autoRepayMode = item.getAutoRepayMode();//FULL-全额自动还款MPAY-最小还款额自动还款
        // Full repayment is the default label when the saved account is not in the list, auto
        // repayment was off, or the mode is FULL. In that case the bean's mode is set to FULL
        // as well.
        if (accountItem == null || "0".equals(crcdAutoRepayMode) || "FULL".equals(autoRepayMode)) {//FULL:全额 MPAY:最小还款额
            mRepayTypeBean.setAutoRepayMode(autoRepayAmountTypes[0]);
            btn_setting_auto_repay_amount.setContentText(UIUtils.getString(R.string.ovs_cc_ccrs_repayinfull));
        } else {
            // The bean's mode stays as copied from the item, so any non-FULL mode shows the
            // minimum-repayment label.
            btn_setting_auto_repay_amount.setContentText(UIUtils.getString(R.string.ovs_cc_ccrs_repayminimumrepaymentamount));
        }

    }

    /**
     * 不包含信用卡卡号的账户列表,使用过滤后结果
     */
    private void getSelectAccountList(String accountIdExclude) {
        // For example, with three accounts of which one carries the card's account id, two are
        // kept and handed to the picker helper. An empty full list gives an empty picker.
        mSelectAccountList = new ArrayList<>(mAllAccountList.size());
        for (OvpAccountItem accountItem:mAllAccountList){
            if(!accountIdExclude.equals(accountItem.getAccountId())){
                mSelectAccountList.add(accountItem);
            }
        }
        mAccountSelectItemViewHelper.setDatas(mSelectAccountList);
    }

    /***
     * 点击自动还款设置点击
     */
    @Override
    public void onArrowSelectViewClick() {
        // A new dialog is built on each click from the label array. onSelect writes the code at
        // the chosen position into the bean and the label into the arrow view; position 0, for
        // example, gives "FULL" and the full-repayment label.
        final SelectStringListDialog listDialog = new SelectStringListDialog(mContext);
        listDialog.setListData(Arrays.asList(autoRepayAmountTypeStrings));
        listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {

            @Override
            public void onSelect(int position, String stringBean) {
                mRepayTypeBean.setAutoRepayMode(autoRepayAmountTypes[position]);
                btn_setting_auto_repay_amount.setContentText(autoRepayAmountTypeStrings[position]);
                listDialog.dismiss();
            }
        });
        listDialog.show();
    }

    /**
     * 获取开通自动还款参数
     * @return 参数
     */
    private OvpCrcdPayOffSetParams getOvpCrcdRepaySetParam() {
        // Always requests mode "1" (on). Amount mode, payment currency and repayment account come
        // from the working bean, so they hold either values copied in setItem or selections that
        // passed the availability check.
        OvpCrcdPayOffSetParams params = new OvpCrcdPayOffSetParams();
        params.setAccountId(mRepayTypeBean.getAccountId());
        params.setCrcdAutoRepayMode("1");
        params.setAutoRepayMode(mRepayTypeBean.getAutoRepayMode());
        params.setCurrencyCode(mRepayTypeBean.getCurrencyCode());
        params.setPayCur(mRepayTypeBean.getPayCur());
        params.setRepayAcctId(mRepayTypeBean.getRepayAcctId());
        return params;
    }

    /**
     * The confirm dialog is built once and reused. Its rows and button are cleared first so
     * repeated submits do not stack duplicates.
     */
    @Override
    public void onBottomViewClick() {
        // Submit is refused with an error dialog until the picker has a current account.
        if (mAccountSelectItemViewHelper.getCurrentViewItem() == null) {
            ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog(mContext);
            errorMessageDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_cc_ccrs_pleaseselectrepaymentaccount));
            errorMessageDialog.show();
        } else {
            if(mAutoRepaySettingConfirmDialog == null){
                mAutoRepaySettingConfirmDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
                View confirmContentView = UIUtils.inflate(R.layout.view_repay_setting_confirm);
                mAutoRepaySettingConfirmView = (BaseDetailView) confirmContentView.findViewById(R.id.view_detail);
                mAutoRepaySettingConfirmDialog.setDialogContentView(confirmContentView);
                mAutoRepaySettingConfirmDialog.setDialogTitle(UIUtils.getString(R.string.ovs_cc_ccrs));
            }
            mAutoRepaySettingConfirmView.removeAllDetailRows();
            mAutoRepaySettingConfirmView.removeBottomView();
            mAutoRepaySettingConfirmView.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_repaymenttype),UIUtils.getString(R.string.ovs_cc_ccrs_autorepaymentviatransfer));
            mAutoRepaySettingConfirmView.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_creditcard),mRepayTypeBean.getAccountNumber());
            mAutoRepaySettingConfirmView.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_curr), PublicCodeUtils.getCodeAndCure(mContext, mRepayTypeBean.getCurrencyCode()));
            // This row reads the arrow view's displayed label, which setItem and onSelect keep in
            // step with the bean's mode.
            mAutoRepaySettingConfirmView.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_settingofautorepaymentamountviatransfer),(String) btn_setting_auto_repay_amount.getContentText());
            mAutoRepaySettingConfirmView.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_repaymentaccount),mRepayTypeBean.getRepayAcctId());
            mAutoRepaySettingConfirmView.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_paymentcurrency),PublicCodeUtils.getCodeAndCure(mContext, mRepayTypeBean.getPayCur()));
            mAutoRepaySettingConfirmView.addBottomButtonView(UIUtils.getString(R.string.ovs_cc_ccrs_confirm), new BottomButtonView.OnBottomViewClickListener() {
                @Override
                public void onBottomViewClick() {
                    // The dialog is dismissed before the listener is notified. Parameters are
                    // built at click time, so the latest bean values are sent.
                    mAutoRepaySettingConfirmDialog.dismiss();
                    if(mOnRepaySetListener != null){
                        mOnRepaySetListener.onConfimClick(getOvpCrcdRepaySetParam());
                    }
                }
            });
            mAutoRepaySettingConfirmDialog.show();
        }
    }

    //切换账户结束
    @Override
    public void onSelectAccountFinished(OvpAccountItem item) {

        // Reselecting the account already shown only redisplays it; the comparison is by
        // reference. Account type "213" needs a server query before use, while type "214" is
        // accepted only if its currency list contains the card's currency. Other types take no
        // action here.
        if (mAccountSelectItemViewHelper.getCurrentViewItem() == item) {
            mAccountSelectItemViewHelper.showFinally(true);
        } else if("213".equals(item.getAccountType())) {
            getOvpDbcdSubAcctInfoQry(item);
        } else  if("214".equals(item.getAccountType())) {
            //账户选择结果
            boolean isAvailable = false;
            // The loop stops at the first currency equal to the card's. If none matches,
            // isAvailable stays false and the credit-pay error is shown.
            for (String currencyItem:item.getCrcdCurrencyInfo().getCurrencyList()){
                if(currencyItem.equals(mRepayTypeBean.getCurrencyCode())){
                    isAvailable = true;
                    break;
                }
            }
            doBySelectAccountAvailability(isAvailable,UIUtils.getString(R.string.ovs_cc_ccr_creditpay));
        }
    }

    /**
     * 查询是否可用
     * @param item
     */
    private void getOvpDbcdSubAcctInfoQry(OvpAccountItem item) {
        ((BaseActivity) this.mContext).showProgressDialog();

        // A progress dialog is shown first. The query asks about the chosen account in the card's
        // currency, and the reply comes back under CODE_DBCD_SUBACC_QRY.
        OvpDbcdSubAcctInfoQryParams params = new OvpDbcdSubAcctInfoQryParams();
        params.setAccountId(item.getAccountId());
        params.setCurrencyCode(mRepayTypeBean.getCurrencyCode());
        mGlobalService.OvpDbcdSubAcctInfoQry(params,CODE_DBCD_SUBACC_QRY);
    }

    @Override
    public void onTaskSuccess(Message msg) {
        switch (msg.what) {
            case CODE_DBCD_SUBACC_QRY://查询是否可用
                // Only the sub-account query is handled; results with other codes are ignored.
                handleOvpDbcdSubAcctInfoQry((OvpDbcdSubAcctInfoQryResult) msg.obj);
                break;
        }
    }
    /**
     * 查询是否可用
     * @param ovpDbcdSubAcctInfoQryResult
     */
    private void handleOvpDbcdSubAcctInfoQry(OvpDbcdSubAcctInfoQryResult ovpDbcdSubAcctInfoQryResult){
        ((BaseActivity) this.mContext).closeProgressDialog();
        // The account counts as usable only when the returned available balance is non-empty; the
        // amount itself is not compared.
        doBySelectAccountAvailability(!PublicUtils.isEmpty(ovpDbcdSubAcctInfoQryResult.getAvailableBalance()),UIUtils.getString(R.string.ovs_cc_ccr_debitpay));
    }

    @Override
    public void onTaskFault(Message msg) {
        switch (msg.what) {
            case CODE_DBCD_SUBACC_QRY://查询是否可用
                // A failed query is treated as an unusable account and shows the debit-pay error.
                doBySelectAccountAvailability(false,UIUtils.getString(R.string.ovs_cc_ccr_debitpay));
                break;
        }
    }

    /**
     * 根据查询是否可用后需要做的的动作
     * @param isSelectAccountAvailable 账户是否可以
     * @param errorMsg 错误提示文案
     */
    private void doBySelectAccountAvailability(boolean isSelectAccountAvailable,String errorMsg) {
        // On failure only the error dialog appears, so the bean keeps its previous repayment
        // account. On success the picker shows the selection, the repayment account id becomes the
        // current item's account number, and the payment currency is set to the card's currency.
        if (!isSelectAccountAvailable) {
            ((BaseActivity) this.mContext).showErrorDialog(errorMsg);
        } else {
            mAccountSelectItemViewHelper.showFinally(false);
            mRepayTypeBean.setRepayAcctId(mAccountSelectItemViewHelper.getCurrentViewItem().getAccountNumber());
            mRepayTypeBean.setPayCur(mRepayTypeBean.getCurrencyCode());
        }
    }


    /**
     * Called by the confirm button with the parameters assembled by getOvpCrcdRepaySetParam.
     */
    public interface OnRepaySetListener{

        void onConfimClick(OvpCrcdPayOffSetParams ovpCrcdPayOffSetParams);

    }

}
