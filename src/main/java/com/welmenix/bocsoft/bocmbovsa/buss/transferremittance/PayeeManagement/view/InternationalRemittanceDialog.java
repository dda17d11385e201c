/*
 * A payee entry form for international remittance. It collects the payee's name, account number,
 * bank SWIFT code, optional bank name and phone, checks them into an OvpTransPayeeModel, and
 * passes that model to the management listener on confirm. Two lookups fill the form through
 * PayeeManagementService, which reports back to onTaskSuccess or onTaskFault with a request code
 * in Message.what. Leaving the account field runs an IBAN format check that can fill in the SWIFT
 * code and bank name. The search icon opens a SWIFT search whose results load in pages of 50 into
 * a side list, and the search terms, page counter, collected rows and IBAN flag are fields that
 * these callbacks share.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanFormatCheck.OvpIbanFormatCheckParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanFormatCheck.OvpIbanFormatCheckResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.service.PayeeManagementService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.SearchSwiftCodeDialog;

import java.util.ArrayList;
import java.util.List;

public class InternationalRemittanceDialog extends PayeeManagementDailog
		implements View.OnClickListener, OnTaskFinishListener {
	/**
	 * Page code returned by getPagerCode and passed with the model to the listener when the form
	 * is confirmed.
	 */
	private final int PAGER = 32;
	private final int ROOTLAYOUTID = R.layout.international_remittance;
	private View Root_view;
	private Context mContext;
	private TitleTextView mTitleView1;
	private TitleTextView mTitleView2;
	private TitleTextView mTitleView3;
	private TitleTextView mTitleView4;
	private TitleTextView mTitleView5;
	private EditText mEditText1;
	private EditText mEditText2;
	private EditText mEditText3;
	private TextView mTextView4;
	private EditText mEditText5;
	private ImageView mImageview3;
	//多页面传值
	private OvpTransPayeeModel payeeModel;
	//服务类
	private PayeeManagementService mPayeeManagementService;
	/**
	 * Request codes passed to the service and matched against Message.what in both callbacks, so
	 * each must stay distinct.
	 */
	private static final int RESULT_CODE_SWIFT_CODE = 1;
	private static final int RESULT_CODE_SWIFT_CODE_MORE = 2;
	private static final int RESULT_CODE_IBANK_FORMAT = 3;
	private BaseFragmentsActivity mBaseActivity; // Activity
	private SearchSwiftCodeDialog mSearchSwiftCodeDialog;
	private BaseSideDialog mSwiftListDialog;
	private SwiftQryResultView mSwiftQryResultView;
	/**
	 * Rows collected so far across all fetched pages; the first page replaces it and each later
	 * page is appended to it.
	 */
	private List<OvpSwiftCodeResult> swiftCodeList;
	private OvpSwiftCodeQryResult swiftCodeQryResult;
	/**
	 * Total record count from the first-page response, kept as text and parsed by strToInt when
	 * deciding whether more pages remain.
	 */
	private String swiftCodeListSize;
	/**
	 * Zero-based page counter; each request's offset is CurrentIndex * 50.
	 */
	private int CurrentIndex = 0;
	/**
	 * Terms of the last accepted search, reused by every load-more request so that later pages
	 * belong to the same query.
	 */
	private String swiftCodePayee;
	private String bankNamePayee;
	/**
	 * Flag from the latest successful IBAN check, empty until one succeeds; passed unchanged to
	 * the listener on confirm.
	 */
	private String ibanFormatFlag = "";

	public InternationalRemittanceDialog(Context context,
			BaseFragmentsActivity mActivity) {
		super(context);
		this.mContext = context;
		// The service gets this dialog as its listener, so every query result comes back to
		// onTaskSuccess or onTaskFault here.
		mPayeeManagementService=new PayeeManagementService(mContext,this);
		mBaseActivity=mActivity;
	}

	@Override
	public int getPagerCode() {
		// 返回添加收款人所属页面编码
		return PAGER;
	}

	@Override
	public OvpTransPayeeModel getMoldel() {
		// 数据由界面控件填充
		return payeeModel;
	}

	@Override
	public View onCreatContentVeiw(Context mContext) {
		Root_view = View.inflate(mContext, ROOTLAYOUTID, null);
		mTitleView1 = (TitleTextView) Root_view
				.findViewById(R.id.international_title1);
		mTitleView2 = (TitleTextView) Root_view
				.findViewById(R.id.international_title2);
		mTitleView3 = (TitleTextView) Root_view
				.findViewById(R.id.international_title3);
		mTitleView4 = (TitleTextView) Root_view
				.findViewById(R.id.international_title4);
		mTitleView5 = (TitleTextView) Root_view
				.findViewById(R.id.international_title5);
		mEditText1 = (EditText) Root_view
				.findViewById(R.id.international_editext1);
		mEditText2 = (EditText) Root_view
				.findViewById(R.id.international_editext2);
		mEditText3 = (EditText) Root_view
				.findViewById(R.id.international_editext3);
		mTextView4 = (TextView) Root_view
				.findViewById(R.id.international_textview4);
		mEditText5 = (EditText) Root_view
				.findViewById(R.id.international_editext5);
		mImageview3 = (ImageView) Root_view
				.findViewById(R.id.international_imageview3);
		mTitleView1.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
		mTitleView2.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
		mTitleView3.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
		mTitleView4.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
		mTitleView5.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);

		// Bank name is the only field without an asterisk, which matches showErrorMsg: it
		// validates the other four and copies the bank name only when one is present.
		mTitleView1.setAsteriskVisibility(true);
		mTitleView2.setAsteriskVisibility(true);
		mTitleView3.setAsteriskVisibility(true);
		mTitleView4.setAsteriskVisibility(false);
		mTitleView5.setAsteriskVisibility(true);

		mTitleView1.setTitleText(UIUtils
				.getString(R.string.ovs_tr_pm_payeesname));
		mTitleView2.setTitleText(UIUtils
				.getString(R.string.ovs_tr_pm_payeesaccountno));

		mTitleView3.setTitleText(UIUtils
				.getString(R.string.ovs_tr_pm_payeesbankswiftcode));
		mTitleView4.setTitleText(UIUtils
				.getString(R.string.ovs_tr_pm_nameofpayeesbank));
		mTitleView5.setTitleText(UIUtils
				.getString(R.string.ovs_tr_pm_payeestelephoneno));
		// The bank name row stays hidden until a picked SWIFT result or an IBAN check supplies a
		// name.
		setBankNameVisible(false);

		mImageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the search prefilled with whatever SWIFT code is typed now.
				showSwiftSearchDialog(getModelString(mEditText3));
			}
		});
		mEditText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// 失去焦点
				if (!hasFocus) {
					// The check runs only when the field loses focus with non-empty text, and the
					// trimmed text is sent, so surrounding spaces do not reach the service.
					if (!PublicUtils.isEmpty(getModelString(mEditText2))) {
						// 收款人账号
						mEditText2.clearFocus();
						getOvpIbanFormatCheck(mEditText2.getText()
								.toString().trim());
					}
				}
			}
		});
		return Root_view;
	}

	/**
	 * 数据检验
	 */
	@Override
	public String showErrorMsg() {
		String errorMsg = null;
		// Each call starts a new model. On a failed rule the partly filled model is left in place,
		// but onEnterClick then shows the error instead of passing the model on.
		payeeModel = new OvpTransPayeeModel();
		payeeModel.setPayeeAcctType("3");
		//收款人姓名
		RegexResult regex1 = RegexUtils.check(mContext, "ctPayeeAcctName",
				getModelString(mEditText1), true);
		// Fields are checked in screen order and the first failing rule's tip is returned without
		// checking the rest; for example, an empty name together with a bad phone reports only the
		// name error.
		if (regex1.isAvailable) {
			payeeModel.setPayeeEnName(getModelString(mEditText1));
		} else {
			return errorMsg = regex1.errorTips;
		}
		//收款人帐号
		RegexResult regex2 = RegexUtils.check(mContext, "ctPayeeAcctno",
				getModelString(mEditText2), true);
		if (regex2.isAvailable) {
			payeeModel.setAccountNumber(getModelString(mEditText2));
		} else {
			return errorMsg = regex2.errorTips;
		}
		//收款人银行SWIFT CODE
		RegexResult regex3 = RegexUtils.check(mContext, "ctSwiftInput",
				getModelString(mEditText3), true);
		if (regex3.isAvailable) {
			payeeModel.setBranchId(getModelString(mEditText3));
		} else {
			return errorMsg = regex3.errorTips;
		}
		//收款人电话
		RegexResult regex5 = RegexUtils.check(mContext, "ctPayeeMobile",
				getModelString(mEditText5), true);
		if (regex5.isAvailable) {
			payeeModel.setPayeeMobile(getModelString(mEditText5));
		} else {
			return errorMsg = regex5.errorTips;
		}
		// The bank name is optional, so it has no rule and is copied only when the hidden or shown
		// row holds a value.
		if (isModelHaveValue(mTextView4)) {
			payeeModel.setBankName(getModelString(mTextView4));
		}
		// Still null here, meaning every rule passed.
		return errorMsg;
	}

	/**
	 * 设置收款人银行名称是否可见
	 *
	 * @param isVisible
	 */
	public void setBankNameVisible(Boolean isVisible) {
		if (isVisible) {
			mTitleView4.setVisibility(View.VISIBLE);
			mTextView4.setVisibility(View.VISIBLE);
		} else {
			mTitleView4.setVisibility(View.GONE);
			mTextView4.setVisibility(View.GONE);
		}
	}
	/**
	 * SWIFT CODE 搜索弹窗
	 *
	 * @param swiftCode
	 */
	private void showSwiftSearchDialog(String swiftCode) {
		// A new dialog is built on each open, so only the prefilled code carries over from earlier
		// input.
		mSearchSwiftCodeDialog = new SearchSwiftCodeDialog(mContext);
		//数据回填
		if (!PublicUtils.isEmpty(swiftCode)){
			mSearchSwiftCodeDialog.setSwiftEditData(swiftCode);
		}
		mSearchSwiftCodeDialog
				.setSerchSwiftCodeDialogButtonListener(new SearchSwiftCodeDialog.SerchSwiftCodeDialogButtonListener() {
					@Override
					public void onRightBtnClick(String swiftCode,
												String bankName) {
						// A search needs at least one term; with both empty, a toast is shown and
						// no query is sent.
						if (PublicUtils.isEmpty(swiftCode) && PublicUtils.isEmpty(bankName)) {
							Toast.makeText(mContext,
									UIUtils.getString(R.string.ovs_tr_noneswiftcodeandbankname),
									Toast.LENGTH_SHORT).show();
						} else {
							//检验字符串，避免字符串中存在特殊字符
							if (!PublicUtils.isEmpty(swiftCode)){
								// Each term is checked only when it is non-empty (required is
								// false), and the first failing term stops the search with its
								// tip.
								RegexResult regex1 = RegexUtils.check(mContext, "ctSwiftInquire",
										swiftCode, false);
								if (!regex1.isAvailable) {
									Toast.makeText(mContext, regex1.errorTips, Toast.LENGTH_SHORT).show();
									return;
								}
							}
							if (!PublicUtils.isEmpty(bankName)){
								RegexResult regex2 = RegexUtils.check(mContext, "ctBanknameInquire",
										bankName, false);
								if (!regex2.isAvailable) {
									Toast.makeText(mContext,  regex2.errorTips, Toast.LENGTH_SHORT).show();
									return;
								}
							}
							// Stored before the query so that load-more requests and the result
							// view reuse the same terms.
							swiftCodePayee=swiftCode;
							bankNamePayee=bankName;
							// The search dialog stays open here; onTaskSuccess closes it only when
							// the first page has rows.
							getOvpSwiftCodeQry(swiftCode, bankName,
									RESULT_CODE_SWIFT_CODE);
						}
					}

					@Override
					public void onLeftBtnClick() {
						mSearchSwiftCodeDialog.dismiss();
					}
				});
		mSearchSwiftCodeDialog.show();

	}

	/**
	 * 查询结果的弹窗
	 */
	private void showSwiftResultListDialog(
			final OvpSwiftCodeQryResult swiftCodeQryResult) {
		// The side dialog and its result view are rebuilt for each new search.
		mSwiftListDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance().getBaseSideDialogStyle());
		mSwiftQryResultView=new SwiftQryResultView(mContext);
		mSwiftListDialog.setDialogTitle("");
		mSwiftQryResultView
				.setSwiftCodeXListViewListener(new SwiftQryResultView.swiftCodeXListViewListener() {
					@Override
					public void onRefresh() {
					}

					@Override
					public void onLoadMore() {
						// Example: with 50 of 120 rows loaded, the next page is fetched; once 120
						// are loaded, the pull ends without a request.
						if (!isLoadAllRecord()) {
							getOvpSwiftCodeQry(swiftCodePayee, bankNamePayee, RESULT_CODE_SWIFT_CODE_MORE);
						} else {
							mSwiftQryResultView.getXlistView().endRefresh(true, false);
						}
					}

					@Override
					public void onItemClick(OvpSwiftCodeResult mOvpSwiftCodeResult) {
						mSwiftListDialog.dismiss();
						// Picking a row fills the SWIFT code and bank name and shows the name row;
						// showErrorMsg later copies both into the model.
						mEditText3.setText(mOvpSwiftCodeResult.getPayeeBankSwift());
						mTextView4.setText(mOvpSwiftCodeResult.getBankName());
						setBankNameVisible(true);
					}

				});
		// Starts the view with the first page's rows and total, plus the search terms.
		mSwiftQryResultView.setData(swiftCodeQryResult.getList(),
				swiftCodeQryResult.getRecordNumber(), swiftCodePayee, bankNamePayee);
		mSwiftListDialog.setDialogContentView(mSwiftQryResultView);
		mSwiftListDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		mSwiftListDialog.setContentBackgroundColor(mContext.getResources()
				.getColor(R.color.public_main_bg_color));
		mSwiftListDialog.show();
	}
	/**
	 * 收款人开户行SWIFT CODE查询
	 */
	private void getOvpSwiftCodeQry(String swiftCode, String bankName,
			int reqCode) {
		// Only a new search shows the progress dialog; a later page's loading ends through
		// endRefresh in the callbacks instead.
		if (reqCode == RESULT_CODE_SWIFT_CODE) {
			mBaseActivity.showProgressDialog();
		}
		OvpSwiftCodeQryParams params=new OvpSwiftCodeQryParams();
		params.setPayeeBankSwift(swiftCode);
		params.setBankName(bankName);
		//控制分页
		if(reqCode == RESULT_CODE_SWIFT_CODE) {
			CurrentIndex = 0;
		}else if(reqCode == RESULT_CODE_SWIFT_CODE_MORE){
			CurrentIndex++;
		}
		params.setCurrentIndex(CurrentIndex * 50+"");
		params.setPageSize("50");
		//发起服务
		mPayeeManagementService.getOvpSwiftCodeQry(params, reqCode);
	}
	/**
	 * 查询IBAN信息
	 * 
	 * @param payeeActno
	 */
	private void getOvpIbanFormatCheck(String payeeActno) {
		// On success this progress dialog is closed in onTaskSuccess; a failure goes to the
		// activity's onTaskFault.
		mBaseActivity.showProgressDialog();//加载中
		OvpIbanFormatCheckParams mParams = new OvpIbanFormatCheckParams();
		mParams.setPayeeActno(payeeActno);
		mParams.setTransType("SWIFT");
		mPayeeManagementService.getOvpIbanFormatCheck(mParams, RESULT_CODE_IBANK_FORMAT);
	}
	/**
	 * 判断是否全部记录查询
	 * 
	 * @return
	 */
	private boolean isLoadAllRecord() {
		// True when the loaded rows reach the reported total. An unset or empty total parses to 0,
		// so it then counts as fully loaded.
		int load = 0;
		int totalnum = 0;
		if (swiftCodeList == null) {
			load = 0;
		} else {
			load = swiftCodeList.size();
		}
		totalnum = strToInt(swiftCodeListSize);
		return (load >= totalnum);
	}

	/**
	 * Null or empty text gives 0; any other text that is not an integer makes Integer.valueOf
	 * throw NumberFormatException.
	 */
	private int strToInt(String str) {
		int intvalue = 0;
		if (str == null) {
			return intvalue;
		} else if ("".equals(str)) {
			return intvalue;
		} else {
			intvalue = Integer.valueOf(str);
			return intvalue;
		}
	}
	@Override
	public void onTaskSuccess(Message result) {
		switch (result.what) {
			case RESULT_CODE_SWIFT_CODE:
				// First page of a new search: it replaces the collected rows and the stored total.
				swiftCodeQryResult = (OvpSwiftCodeQryResult) result.obj;
				swiftCodeList = new ArrayList<OvpSwiftCodeResult>();
				swiftCodeList = swiftCodeQryResult.getList();
				swiftCodeListSize = swiftCodeQryResult.getRecordNumber();
				mBaseActivity.closeProgressDialog();
				// With no rows, a toast is shown and the search dialog stays open so the terms can
				// be changed.
				if (swiftCodeList.size() > 0) {
					mSearchSwiftCodeDialog.dismiss();
					showSwiftResultListDialog(swiftCodeQryResult);
				} else {
					Toast.makeText(mContext,
							UIUtils.getString(R.string.ovs_tr_noresults),
							Toast.LENGTH_SHORT).show();
				}
				break;
			case RESULT_CODE_SWIFT_CODE_MORE:
				// Stops the load-more indicator, then resets the view with the whole collected
				// list and the latest total, not just the new page.
				mSwiftQryResultView.getXlistView().endRefresh();
				swiftCodeQryResult = (OvpSwiftCodeQryResult) result.obj;
				swiftCodeList.addAll(swiftCodeQryResult.getList());
				mSwiftQryResultView.setData(swiftCodeList,
						swiftCodeQryResult.getRecordNumber(), swiftCodePayee, bankNamePayee);
				break;
			case RESULT_CODE_IBANK_FORMAT:
				mBaseActivity.closeProgressDialog();
				OvpIbanFormatCheckResult mOvpIbanFormatCheckResult=(OvpIbanFormatCheckResult)result.obj;
				// The flag is stored whatever its value. "0" fills the SWIFT code and bank name,
				// "1" to "3" show an error dialog, "4" leaves the form as is, and any other value
				// is kept with no action.
				ibanFormatFlag=mOvpIbanFormatCheckResult.getIbanFormatFlag();
				if ("0".equals(ibanFormatFlag)){
					setIbanData(mOvpIbanFormatCheckResult);
				}else if ("1".equals(ibanFormatFlag) || "2".equals(ibanFormatFlag)
						 || "3".equals(ibanFormatFlag)) {
					//弹窗提示
					mBaseActivity.showErrorDialog(mContext.getString(R.string.ovs_tr_sepa_ibancode_error_tips));
				}else if ("4".equals(ibanFormatFlag)){
					//4：不处理
				}
				break;
			default:
				
				break;
		}
	}

	@Override
	protected void onEnterClick() {
		// 四要素校验
		if (showErrorMsg() != null &&showErrorMsg().length() >= 0) {
			ErrorMessageDialog mErrorMessageDialog = new ErrorMessageDialog(
					getContext());
			mErrorMessageDialog.setErrorMessgae(showErrorMsg());
			mErrorMessageDialog.show();
		} else {
			if (iManagementInterface != null) {
				iManagementInterface.onPayeeManagementDialogListener(
						getMoldel(), getPagerCode(),ibanFormatFlag);
			}
		}
	}
	private void setIbanData(OvpIbanFormatCheckResult mOvpIbanFormatCheckResult) {
		// Only non-empty values overwrite the form, and the bank name row is shown only when a
		// name came back.
		if (!PublicUtils.isEmpty(mOvpIbanFormatCheckResult.getPayeeBankSwift())){
			mEditText3.setText(mOvpIbanFormatCheckResult.getPayeeBankSwift());
		}
		if (!PublicUtils.isEmpty(mOvpIbanFormatCheckResult.getBankName())){
			mTextView4.setText(mOvpIbanFormatCheckResult.getBankName());
			setBankNameVisible(true);
		}
	}
	@Override
	public void onTaskFault(Message result) {
		// A failed first-page SWIFT search is handled here; a failed later page is asked for
		// again on the next pull. Those and the IBAN check go to the activity's handler.
		switch (result.what) {
			case RESULT_CODE_SWIFT_CODE:
				// A failed new search closes the progress dialog and toasts the exception's
				// message if one is present; the search dialog stays open.
				mBaseActivity.closeProgressDialog();
				//异常提示
				final MARemoteException error = (MARemoteException) result.obj;
				if (error != null) {
					Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
				}
				break;
			case RESULT_CODE_SWIFT_CODE_MORE:
				// Undoes the increment made for this request; for example, a failed request for
				// offset 100 leaves CurrentIndex at 1.
				CurrentIndex--;
				mSwiftQryResultView.getXlistView().endRefresh();
				mBaseActivity.onTaskFault(result);
				break;
			default:
				mBaseActivity.onTaskFault(result);
				break;
		}
	}
}
