/*
 * Shows a tappable amount field that opens a two-sided amount dialog, where the user enters either
 * the left (pay) or the right (receive) amount, and then writes the formatted amount and currency
 * labels back into this view. The host must call init with a fragment and a model before any
 * click, because the click paths read inputModel and fragment. Tapping the rate button sends an
 * exchange-rate or RMB rate query through TransferRemittanceCommonService. The result returns to
 * onTaskSuccess or onTaskFault, which close the fragment's progress dialog and then show the rates
 * or the error. mIsLeftSelect records which side was last confirmed, and it decides the currency,
 * the title and the query field used.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRate;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRateQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.service.TransferRemittanceCommonService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitSwitchBaseFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry.OvpRemitRMBPreRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry.OvpRemitRMBPreRateQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.TwoAmountInputDialog;

import java.util.List;

/**
 * 通用进支金额输入模块
 * 
 * 
 */
public class CommonAmountInputPerformView extends LinearLayout implements
		View.OnClickListener, OnTaskFinishListener {
	private Context mContext;

	private RelativeLayout rl_input_layout;
	private LinearLayout ll_lookfor_paijia;
	private LinearLayout ll_lookfor_paijia_copy;
	private View view_divider;
	private TextView tv_input_amount;
	private TextView tv_batch_curr;
	private TextView tv_curr_type;
	private TextView tv_currency;
	private TextView tv_lookfor_paijia1;
	private TextView tv_lookfor_paijia;

	/**
	 * Digit limits passed to the amount dialog; they keep the ApplicationConst defaults unless
	 * init receives two positive values.
	 */
	public int leftAmountLenth = ApplicationConst.leftAmount;
	public int rightAmountLenth = ApplicationConst.rightAmount;

	private TwoAmountInputDialog amountDialog;
	/**
	 * Query used when no RMB params are set; getListPrice writes the typed amount into this same
	 * object, so the value stays on it between queries.
	 */
	private OvpExchangeRateQryParams rateQryModel;
	/**
	 * When non-null, the rate button sends the RMB query instead of rateQryModel.
	 */
	private OvpRemitRMBPreRateQryParams rmbPreRateQryParams;

	private boolean currLineVisiable = false;// 币种列表是否显示
	private TransferRemitSwitchBaseFragment fragment;
	/**
	 * True when the last confirmed amount was typed on the left side; it starts true, so
	 * getInputCurrency gives the left currency before any input.
	 */
	private boolean mIsLeftSelect = true;

	private String leftAmountTitle = "";
	private String leftCurrency = "";
	private String rightAmountTitle = "";
	private String rightCurrency = "";

	/**
	 * Holds the titles, currency codes and display currencies; it must be non-null, since init and
	 * the confirm callback call its getters directly.
	 */
	private CommonAmountImputModel inputModel;

	public CommonAmountInputPerformView(Context context) {
		this(context, null);
	}

	public CommonAmountInputPerformView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
		setListener();
	}

	/**
	 * 初始化各个参数
	 * 
	 * @param fragment
	 * @param leftAmountLenth
	 * @param rightAmountLenth
	 * @param currLineVisiable
	 */
	public void init(TransferRemitSwitchBaseFragment fragment,
			int leftAmountLenth, int rightAmountLenth, boolean currLineVisiable,
			CommonAmountImputModel model,
			OvpExchangeRateQryParams rateQryParams) {
		// Both lengths must be positive to replace the defaults; if either one is zero or
		// negative, both defaults are kept.
		if (leftAmountLenth > 0 && rightAmountLenth > 0) {
			this.leftAmountLenth = leftAmountLenth;
			this.rightAmountLenth = rightAmountLenth;
		}
		this.inputModel = model;
		this.currLineVisiable = currLineVisiable;
		this.leftAmountTitle = inputModel.getLeftTitle();
		this.rightAmountTitle = inputModel.getRightTitle();
		this.leftCurrency = inputModel.getLeftCurrencyCode();
		this.rightCurrency = inputModel.getRightCurrencyCode();
		this.fragment = fragment;
		this.rateQryModel = rateQryParams;
	}

	public String getFormatedTransAmount() {

		return tv_input_amount.getText().toString();

	}

	public String getNoFormatTransAmount() {
		// French text uses spaces for thousands and a comma for decimals, so "1 234,50" becomes
		// "1234.50"; other languages only drop commas, so "1,234.50" also becomes "1234.50".
		if ("fr".equals(ApplicationContext.getInstance().getLanguageTemp())) {
			return tv_input_amount.getText().toString().replaceAll(" ", "")
					.replaceAll(",", ".");
		} else {
			return tv_input_amount.getText().toString().replaceAll(",", "");
		}
	}
	
	
	/**
	 * Returns the currency of the side confirmed last in the amount dialog.
	 */
	public String getInputCurrency() {
		return mIsLeftSelect ? leftCurrency : rightCurrency;
	}

	public String getInputTitle() {
		return mIsLeftSelect ? leftAmountTitle : rightAmountTitle;
	}
	private void setListener() {
		rl_input_layout.setOnClickListener(this);
		tv_lookfor_paijia1.setOnClickListener(this);
		tv_lookfor_paijia.setOnClickListener(this);
	}

	/**
	 * Created in initView with this view as its listener, so every query result arrives in
	 * onTaskSuccess or onTaskFault.
	 */
	private TransferRemittanceCommonService remittanceCommonService;

	private void initView() {
		View.inflate(mContext, R.layout.view_comm_trans_amount, this);
		rl_input_layout = (RelativeLayout) findViewById(R.id.rl_input_layout);

		ll_lookfor_paijia = (LinearLayout) findViewById(R.id.ll_lookfor_paijia);
		ll_lookfor_paijia_copy = (LinearLayout) findViewById(R.id.ll_lookfor_paijia_copy);
		view_divider = findViewById(R.id.view_divider);
		tv_input_amount = (TextView) findViewById(R.id.tv_input_amount);

		tv_batch_curr = (TextView) findViewById(R.id.tv_batch_curr);
		tv_curr_type = (TextView) findViewById(R.id.tv_curr_type);
		tv_currency = (TextView) findViewById(R.id.tv_currency);
		tv_lookfor_paijia1 = (TextView) findViewById(R.id.tv_lookfor_paijia1);
		tv_lookfor_paijia = (TextView) findViewById(R.id.tv_lookfor_paijia);
		remittanceCommonService = new TransferRemittanceCommonService(mContext,
				this);
	}

	/**
	 * 设置人民币查看牌价的接口，默认是市场牌价接口
	 * 
	 * @param rmbPreRateQryParams
	 */
	public void setRMBListPriceModel(
			OvpRemitRMBPreRateQryParams rmbPreRateQryParams) {
		this.rmbPreRateQryParams = rmbPreRateQryParams;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 输入金额的区域
		case R.id.rl_input_layout:
			showAmountDialog();
			break;
		// 查看牌价按钮
		case R.id.tv_lookfor_paijia:
		case R.id.tv_lookfor_paijia1:
			// RMB params, if set with setRMBListPriceModel, take priority over the default
			// exchange-rate query.
			if (rmbPreRateQryParams != null) {
				getRmbListPrice(rmbPreRateQryParams);
			} else {
				getListPrice();
			}
			break;

		default:
			break;
		}
	}

	private void getListPrice() {
		if (rateQryModel != null && fragment != null) {
			OvpExchangeRateQryParams params = rateQryModel;
			// A left-side amount goes into the amount field and a right-side amount into the
			// transfer amount field; the other field keeps whatever it held before.
			if (mIsLeftSelect) {
				params.setAmount(getNoFormatTransAmount());
			} else {
				params.setTransAmount(getNoFormatTransAmount());
			}
			getListPrice(params);
		}
	}

	private void getRmbListPrice(OvpRemitRMBPreRateQryParams params) {
		// The progress dialog stays up until onTaskSuccess or onTaskFault closes it; the result
		// code tells onTaskSuccess which result type to cast.
		fragment.showProgressDialog();
		remittanceCommonService.getOvpRemitRMBPreRateQry(params,
				RESULT_CODE_RMB_LIST_PRICE);

	}

	private void getListPrice(OvpExchangeRateQryParams params) {
		fragment.showProgressDialog();
		remittanceCommonService.getOvpExchangeRateQry(params, RESULT_CODE_LIST_PRICE);
	}

	private void showAmountDialog() {
		// The dialog and its callback are built once and then reused; later taps only call show
		// with the current side and amount.
		if (amountDialog == null) {
			amountDialog = new TwoAmountInputDialog(mContext);
			amountDialog.init(mIsLeftSelect, leftAmountLenth, rightAmountLenth, this.inputModel);
			amountDialog.setDialogBtnClickListener(new TwoAmountInputDialog.AmountDialogBtnClickCallBack() {

				@Override
				public void onRightBtnClick(View view, boolean isLeftSelect,
						String leftAmount, String rightAmount) {
					// Records the side first, so the getters and the next dialog opening use it.
					mIsLeftSelect = isLeftSelect;
					String amountString;
					if (isLeftSelect) {
						amountString = leftAmount;
					} else {
						amountString = rightAmount;
					}
					// The view is updated and the dialog closed only when checkAmount accepts the
					// amount.
					if (checkAmount(amountString)) {
						if (amountInputFinish != null) {
							amountInputFinish.onInputFinish(isLeftSelect);
						}
						// tv_batch_curr shows the currency of the entered side and tv_currency the
						// opposite side; for example, entering on the left with left USD and right
						// EUR puts USD in tv_batch_curr and EUR in tv_currency.
						if (isLeftSelect) {
							tv_input_amount.setHint("");
							tv_input_amount.setText(MoneyUtils
									.transMoneyFormat(leftAmount, leftCurrency));
							tv_curr_type.setText(inputModel.getLeftPerformCurrency());
							tv_currency.setText("(" + PublicCodeUtils.getCodeAndCure(getContext(), rightCurrency)+ ")");
							tv_batch_curr.setText("(" + PublicCodeUtils.getCodeAndCure(getContext(), leftCurrency)+ ")");
						} else {
							tv_input_amount.setHint("");
							tv_input_amount
									.setText(MoneyUtils.transMoneyFormat(
											rightAmount, rightCurrency));
							tv_curr_type.setText(inputModel.getRightPerformCurrency());
							tv_currency.setText("(" + PublicCodeUtils.getCodeAndCure(getContext(), leftCurrency)+ ")");
							tv_batch_curr.setText("(" + PublicCodeUtils.getCodeAndCure(getContext(), rightCurrency)+ ")");
						}
						if (currLineVisiable) {
							ll_lookfor_paijia.setVisibility(View.VISIBLE);
							view_divider.setVisibility(View.VISIBLE);
						}else {
							ll_lookfor_paijia.setVisibility(View.GONE);
							view_divider.setVisibility(View.GONE);
						}
						
						// Identical currencies need no rate, so the button is hidden; otherwise
						// reLayoutPaijia decides whether the button fits on the same row.
						if (inputModel.getLeftCurrencyCode().equals(inputModel.getRightCurrencyCode())) {
							tv_lookfor_paijia.setVisibility(View.GONE);
						}else{
							tv_lookfor_paijia.setVisibility(View.VISIBLE);
							reLayoutPaijia();
						}
						
						amountDialog.dismiss();
					}
				}
				
				private boolean checkAmount(String amountString) {
					return true;
				}

				@Override
				public void onLeftBtnClick(View view) {
					amountDialog.dismiss();
				}
			});

		}
		String amountString;
		String[] amountSplit;
		// Turns the shown formatted amount back into plain text for the dialog and drops an
		// all-zero fraction: "1,234.00" gives "1234", "1,234.50" gives "1234.50", and an empty
		// field splits to [""] and gives "".
		if ("fr".equalsIgnoreCase(ApplicationContext.getInstance().getLanguageTemp())) {
			amountSplit = tv_input_amount.getText().toString()
					.replaceAll(" ", "").replaceAll(",", ".").split("\\.");

		} else {
			amountSplit = tv_input_amount.getText().toString()
					.replaceAll(",", "").split("\\.");
		}
		String zhengshu = "";
		String xiaoshu = "";
		if (amountSplit.length > 0) {
			amountString = "";
			zhengshu = amountSplit[0];
			if (amountSplit.length == 2) {
				xiaoshu = amountSplit[1];
				// A fraction such as "00" parses to 0, so only the integer part is passed on.
				if (Integer.parseInt(xiaoshu) == 0) {
					amountString = zhengshu;
				} else {
					amountString = zhengshu + "." + xiaoshu;
				}
			} else {
				amountString = zhengshu;
			}
		} else {
			amountString = "";
		}
		amountDialog.show(mIsLeftSelect, amountString);

	}
	
	
	protected void reLayoutPaijia() {
		//计算可以用来显示币种的宽度
		int len = ll_lookfor_paijia.getWidth()-tv_curr_type.getWidth()-tv_currency.getWidth()-tv_lookfor_paijia.getWidth()-PublicUtils.dip2px(mContext, 36);
		// With no room, the inline button is hidden and the copy row in ll_lookfor_paijia_copy is
		// shown instead.
		if (len<0) {
			
			tv_lookfor_paijia.setVisibility(View.GONE);
			ll_lookfor_paijia_copy.setVisibility(View.VISIBLE);
		}else{
			tv_lookfor_paijia.setVisibility(View.VISIBLE);
			ll_lookfor_paijia_copy.setVisibility(View.GONE);
		}
	}
	
	

	/**
	 * Request codes are passed to the service and returned in Message.what, so onTaskSuccess can
	 * pick the result class.
	 */
	private final int RESULT_CODE_LIST_PRICE = 0;
	private final int RESULT_CODE_RMB_LIST_PRICE = 1;
	private AmountInputFinish amountInputFinish;

	public void setAmountInputFinishListener(AmountInputFinish listener) {
		amountInputFinish = listener;
	}

	@Override
	public void onTaskSuccess(Message result) {
		// The progress dialog is closed before dispatch, so it goes away for every code, including
		// unknown ones.
		fragment.closeProgressDialog();
		switch (result.what) {
		case RESULT_CODE_LIST_PRICE:
			showListPrice(((OvpExchangeRateQryResult) result.obj).getRateList());
			break;
		case RESULT_CODE_RMB_LIST_PRICE:
			showListPrice(((OvpRemitRMBPreRateQryResult) result.obj).getRateList());
			break;

		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		MARemoteException error = (MARemoteException) result.obj;
		// The progress dialog is closed and the error shown only when the fault carries an
		// MARemoteException.
		if (error != null) {
			fragment.closeProgressDialog();
			fragment.showErrorDialog(error.getMessage());
		}
	}

	private void showListPrice(List<OvpExchangeRate> rateList) {
		BaseSideDialog listPriceDialog = new BaseSideDialog(mContext,
				R.style.dialog_side_center);
		View listPrice = View.inflate(mContext, R.layout.view_list_price, null);
		LinearLayout ll_price_containor = (LinearLayout) listPrice
				.findViewById(R.id.ll_price_containor);
		// One row is added per rate, holding its time, the source/target currency pair, and the
		// buy and sell rates; an empty list gives a dialog with no rows.
		for (int i = 0; i < rateList.size(); i++) {
			View child = View.inflate(mContext, R.layout.item_list_price, null);
			TextView tv_trans_time = (TextView) child
					.findViewById(R.id.tv_trans_time);
			TextView tv_currency = (TextView) child
					.findViewById(R.id.tv_currency);
			TextView tv_buy_rate = (TextView) child
					.findViewById(R.id.tv_buy_rate);
			TextView tv_sell_rate = (TextView) child
					.findViewById(R.id.tv_sell_rate);
			// The rate time is formatted with the pattern yyyy/MM/dd HH:mm:ss and the app's
			// segment id.
			tv_trans_time.setText(DateUtils.getFormatCountryDate(rateList.get(
							i).getTransTime(), "yyyy/MM/dd HH:mm:ss",
							ApplicationContext.getInstance().getSegmentId(),
							true));

			tv_currency.setText(PublicCodeUtils.getCodeAndCure(mContext,
					rateList.get(i).getSoureCode())
					+ "/"
					+ PublicCodeUtils.getCodeAndCure(mContext, rateList.get(i)
							.getTargetCode()));
			tv_buy_rate.setText(rateList.get(i).getBuyRate());
			tv_sell_rate.setText(rateList.get(i).getSellRate());
			ll_price_containor.addView(child);
		}
		listPriceDialog.setDialogContentView(listPrice);
		listPriceDialog.setDialogTitle(mContext
				.getString(R.string.ovs_tr_viewexchangerate));
		listPriceDialog.show();
	}

	/**
	 * 
	 * @param isLeftAmount左边输入的代表时付款 右边输入的代表是收款
	 */
	public interface AmountInputFinish {
		/**
		 * Called after an amount is confirmed and before the view's labels are updated; true means
		 * the pay side was entered, false the receive side.
		 */
		void onInputFinish(boolean isLeftAmount);

	}

}
