/*
 * A side dialog that collects one debit card SMS notification setting: customer alias, country
 * code, mobile number, area code, message language, a night-receive flag and a min/max amount
 * range. The constructor only inflates and labels the views. Callers must call setDateNew before
 * showing the dialog; it resets the form, fills defaults from the given language list and limits,
 * and attaches the click handlers. Every edit is written into the MDMessSvrOpenList held in
 * messInfo. Confirm validates the inputs and hands that object to the SmsListener, while the
 * delete row asks for confirmation and then passes null to the listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountImputModel;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.TwoAmountInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信设置弹框
 */
public class SmsServiceSetDialog extends BaseSideDialog {

    // 根视图
    private View root_view;

    /**
     * Night-receive toggle; its checked state is mirrored into messInfo's night flag as "1"
     * (checked) or "0" (unchecked).
     */
    private SelectButtonView sms_takein_night;

    private TitleTextView sms_nickname_title;
    private TitleTextView sms_moblenummber_title;
    private TitleTextView sms_language_title;
    private TitleTextView sms_amount_title;
    private TitleTextView sms_areanummber_title;

    private Context context;

    private BottomButtonView sms_messset_sure;
    private ArrowSelectView sms_amount;
    private ArrowSelectView sms_language;

    /**
     * One error dialog reused for every confirm-time validation failure; initDate wires its
     * confirm button to simply dismiss it.
     */
    private ErrorMessageDialog errorDialog;

    private EditText sms_nickname;
    private EditText sms_phone_country;
    private EditText sms_phone_content;
    private EditText sms_areanummber;

    private RelativeLayout sms_delete_currency;

    /**
     * Receives the result; the confirm path calls it without a null check, so it must be set
     * through setonSmsClickListener before the user can confirm.
     */
    private SmsListener smssetListener;

    /**
     * The object being filled in; a new instance is made on each initDate call, and it is set to
     * null after a confirmed delete.
     */
    private MDMessSvrOpenList messInfo;

    /**
     * Current limits as strings; they start as passed to setDateNew and are replaced only by a
     * range that checkAmount accepts.
     */
    private String lowAmount;
    private String heightAmount;

    /**
     * Raw language codes from the caller; index 0 is the default and is read unguarded, so the
     * list must be non-empty, and its order matches the labels in showLanguageDialog.
     */
    List<String> languageList;

    public SmsServiceSetDialog(Context context) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.context = context;
        // Only builds and labels views here; language, amount, confirm and error handlers are
        // attached later by initDate.
        initView();// 初始化界面
    }

    // 初始化控件
    private void initView() {
        root_view = View.inflate(context, R.layout.dialog_smsservice_set, null);

        setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ss_smssetting));

        errorDialog = new ErrorMessageDialog(getContext());

        sms_phone_country = (EditText) root_view.findViewById(R.id.sms_phone_country);
        sms_phone_content = (EditText) root_view.findViewById(R.id.sms_phone_content);
        sms_areanummber = (EditText) root_view.findViewById(R.id.sms_areanummber);
        sms_takein_night = (SelectButtonView) root_view.findViewById(R.id.sms_takein_night);
        sms_takein_night.setText(UIUtils.getString(R.string.ovs_dcs_ss_night));
        // Checked by default, consistent with the "1" night flag that initDate writes.
        sms_takein_night.setChecked(true);

        sms_nickname_title = (TitleTextView) root_view.findViewById(R.id.sms_nickname_title);
        sms_nickname_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_customer));
        sms_moblenummber_title = (TitleTextView) root_view
                .findViewById(R.id.sms_moblenummber_title);
        sms_moblenummber_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_mobile));
        sms_language_title = (TitleTextView) root_view.findViewById(R.id.sms_language_title);
        sms_language_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_smslanguage));
        sms_amount_title = (TitleTextView) root_view.findViewById(R.id.sms_amount_title);
        sms_amount_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_amount));
        sms_areanummber_title = (TitleTextView) root_view
                .findViewById(R.id.sms_areanummber_title);
        // The area code title hides its asterisk, and the confirm checks never test this field for
        // emptiness.
        sms_areanummber_title.setAsteriskVisibility(false);
        sms_areanummber_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_mobilephonearea));
        sms_messset_sure = (BottomButtonView) root_view.findViewById(R.id.sms_messset_sure);
        sms_messset_sure.setisShowViewNum(false);
        sms_messset_sure.setViewButtonName(UIUtils.getString(R.string.ovs_cc_ccrs_confirm));
        sms_language = (ArrowSelectView) root_view.findViewById(R.id.sms_language);
        sms_language.setDefaultItemView();
        sms_language.setContentText(UIUtils.getString(R.string.ovs_english));
        sms_nickname = (EditText) root_view.findViewById(R.id.sms_nickname);
        sms_amount = (ArrowSelectView) root_view.findViewById(R.id.sms_amount);
        sms_amount.setDefaultItemView();
        sms_delete_currency = (RelativeLayout) root_view.findViewById(R.id.sms_delete_currency);
        // The dialog itself handles this click; onClick routes the row's id to deleteFunction.
        sms_delete_currency.setOnClickListener(this);
        sms_nickname.setFocusable(true);
        setDialogContentView(root_view);
    }

    /**
     * Must be called before the dialog is shown; the three fields are assigned first because
     * initDate reads them. Calling it again resets the form and discards earlier edits.
     */
    public void setDateNew(List<String> languageList, String heightAmount, String lowAmount) {
        this.languageList = languageList;
        this.heightAmount = heightAmount;
        this.lowAmount = lowAmount;
        initDate();
    }

    private void initDate() {
        // A fresh object so values from an earlier use of the dialog do not carry into this one.
        messInfo = new MDMessSvrOpenList();
        sms_nickname.setText(null);
        sms_areanummber.setText(null);
        sms_phone_country.setText(null);
        sms_phone_content.setText(null);
        messInfo.setNightFlag("1");
        sms_takein_night.setChecked(true);
        messInfo.setLanguage(languageList.get(0));
        // Prefills the country code from the stored region id, with "-1" passed as the fallback
        // when none is stored.
        sms_phone_country.setText(PublicCodeUtils.getCountryCode(getContext(),
                ApplicationContext.getStringFromSpf("regionId", "-1")));
        sms_language.setContentText(PublicCodeUtils.getLanguageType(context, languageList.get(0)));
        // Shows the range as formatted low, a hyphen, then formatted high; the range callback
        // below rebuilds the label the same way after a change.
        sms_amount.setContentText(MoneyUtils.transMoneyFormat(lowAmount, "027") + "-"
                + MoneyUtils.transMoneyFormat(heightAmount, "027"));
        messInfo.setLowLimit(lowAmount);
        messInfo.setHighLimit(heightAmount);
        sms_language.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

            @Override
            public void onArrowSelectViewClick() {
                showLanguageDialog();
            }
        });
        sms_amount.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

            @Override
            public void onArrowSelectViewClick() {
                // Input model labelled with the min and max captions; the remaining null and false
                // arguments are passed as they stand.
                CommonAmountImputModel common = new CommonAmountImputModel(
                        UIUtils.getString(R.string.ovs_dcs_ss_minimumamount),
                        UIUtils.getString(R.string.ovs_dcs_ss_maximumamount), null, null, null,
                        null, false);
                final TwoAmountInputDialog twoamount = new TwoAmountInputDialog(getContext());
                twoamount.init(false, ApplicationConst.leftAmount, ApplicationConst.rightAmount,
                        common);
                twoamount.isCheck(false);
                twoamount.isTwoAmountVisiable(true);
                // Opens the range dialog prefilled with the current limits.
                twoamount.show(true, lowAmount, heightAmount);
                twoamount.setDialogBtnClickListener(new TwoAmountInputDialog.AmountDialogBtnClickCallBack() {

                    @Override
                    public void onRightBtnClick(View view, boolean isLeftSelect,
                            String leftAmount, String rightAmount) {
                        // Only an accepted pair updates the fields, messInfo and the label and
                        // closes the dialog. On rejection checkAmount shows a toast and the dialog
                        // stays open for correction.
                        if (checkAmount(leftAmount, rightAmount)) {
                            lowAmount = leftAmount;
                            heightAmount = rightAmount;
                            messInfo.setHighLimit(rightAmount);
                            messInfo.setLowLimit(leftAmount);
                            sms_amount.setContentText(MoneyUtils.transMoneyFormat(lowAmount, "027")
                                    + "-"
                                    + MoneyUtils.transMoneyFormat(heightAmount, "027"));
                            twoamount.dismiss();
                        }
                    }

                    @Override
                    public void onLeftBtnClick(View view) {
                        // Cancel leaves lowAmount, heightAmount and messInfo unchanged.
                        twoamount.dismiss();
                    }
                });
            }
        });
        sms_takein_night.setSelectListener(new SelectButtonView.SelectListener() {

            @Override
            public void selectClick() {
                // Keeps the flag in sync on every toggle; confirm derives it again from the
                // checked state before handing messInfo over.
                if (sms_takein_night.isChecked()) {
                    messInfo.setNightFlag("1");
                } else {
                    messInfo.setNightFlag("0");
                }
            }
        });
        sms_messset_sure.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

            @Override
            public void onBottomViewClick() {

                // Rule check on the trimmed alias; its result is consulted only after the
                // emptiness check below passes.
                RegexResult result2 = RegexUtils.check(getContext(),
                        "ovs_dcs_ss_customeralias", sms_nickname.getText()
                                .toString().trim(), true);// 非空判断

                // Checks run in a fixed order, and only the first failure is shown: empty alias,
                // alias rule, empty country code, empty mobile, missing max, missing min. The
                // emptiness tests use untrimmed text, so an alias of only spaces passes the first
                // test and is judged by the rule result.
                if (sms_nickname.getText().toString() == null
                        || "".equals(sms_nickname.getText().toString())) {
                    errorDialog.setErrorMessgae(UIUtils
                            .getString(R.string.ovs_dcs_ss_customeralias_empty_tips));
                    errorDialog.show();
                } else if (!result2.isAvailable) {
                    errorDialog.setErrorMessgae(result2.errorTips);
                    errorDialog.show();
                } else if (sms_phone_country.getText().toString() == null
                        || "".equals(sms_phone_country.getText().toString())) {
                    errorDialog.setErrorMessgae(UIUtils
                            .getString(R.string.ovs_dcs_ss_countrycode_empty_tips));
                    errorDialog.show();

                } else if (sms_phone_content.getText().toString() == null
                        || "".equals(sms_phone_content.getText().toString())) {
                    errorDialog.setErrorMessgae(UIUtils
                            .getString(R.string.ovs_dcs_ss_mobileno_empty_tips));
                    errorDialog.show();

                } else if (heightAmount == null) {
                    errorDialog.setErrorMessgae(UIUtils
                            .getString(R.string.ovs_dcs_ss_maxamount_empty_tips));
                    errorDialog.show();

                } else if (lowAmount == null) {

                    errorDialog.setErrorMessgae(UIUtils
                            .getString(R.string.ovs_dcs_ss_minamount_empty_tips));
                    errorDialog.show();

                } else {
                    // Copies the text untrimmed; the area code may be empty because nothing above
                    // requires it.
                    messInfo.setCustomerAlias(sms_nickname.getText().toString());// 昵称
                    messInfo.setMobile(sms_phone_content.getText().toString());// 手机号
                    messInfo.setAreaCode(sms_areanummber.getText().toString());// 区号
                    messInfo.setNationalCode(sms_phone_country.getText().toString());
                    // 国际码

                    if (sms_takein_night.isChecked()) {
                        // The flag is set again here from the toggle state, so messInfo matches
                        // the switch even if no toggle event fired.
                        messInfo.setNightFlag("1");// 是否夜间接收短信//1：是
                                                   // 0：否
                    } else {
                        messInfo.setNightFlag("0");// 是否夜间接收短信
                    }
                    // 回传信息
                    smssetListener.setonClickListener(messInfo);
                    // Closes only after the listener has received messInfo; a failed check above
                    // leaves the dialog open.
                    dismiss();
                }
            }
        });
        // Dismissing here returns the user to the form with the entered values intact.
        errorDialog.setConfirmButtonClickListener(new ErrorMessageDialog.ConfirmButtonClickListener() {

            @Override
            public void onConfirmButtonClick(Dialog dialog) {
                errorDialog.dismiss();
            }
        });
    }

    public void setonSmsClickListener(SmsListener smssetListener) {
        this.smssetListener = smssetListener;
    }

    /**
     * Calls the base handler first so BaseSideDialog still handles clicks on its own views; the
     * switch adds the delete row.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sms_delete_currency:// 删除短信
                deleteFunction();
                break;
            default:
                break;
        }
    }

    /**
     * 显示短信语言选择列表
     */
    public void showLanguageDialog() {
        // Labels are built from languageList in the same order, so the clicked position indexes
        // straight back into languageList.
        SelectListDialog selectListDialog = new SelectListDialog(getContext(),
                getLanguageListText(languageList), false);
        selectListDialog.setSelectListDialogItemClickListener(new SelectListDialog.SelectListItemListener() {

            @Override
            public void onItemClick(int pos, String currencyCode) {
                sms_language.setContentText(PublicCodeUtils.getLanguageType(context,
                        languageList.get(pos)));
                // Stores the raw code, not the display label, in messInfo.
                messInfo.setLanguage(languageList.get(pos));
            }
        });
        selectListDialog.show();
    }

    /**
     * Maps each code to its display text through PublicCodeUtils, keeping the order; an empty
     * input gives an empty list.
     */
    private List<String> getLanguageListText(List<String> langList) {
        List<String> lglist = new ArrayList<String>();
        for (int i = 0; i < langList.size(); i++) {
            lglist.add(PublicCodeUtils.getLanguageType(context, langList.get(i)));
        }
        return lglist;
    }

    /**
     * 删除短信设置函数
     */
    private void deleteFunction() {
        // Confirmation box: the right button confirms the delete and the left one only closes the
        // box.
        final Dialogbox mDialogBox = new Dialogbox(getContext());
        mDialogBox.setDialogBoxMessgae(getContext().getString(R.string.ovs_dcs_ss_delcurrent));
        mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

            @Override
            public void onDialogboxRightButtonClick(Dialog dialog) {
                // messInfo is cleared before the callback, so the listener always receives null
                // here; the settings dialog itself stays open.
                messInfo = null;
                if (smssetListener != null) {
                    smssetListener.setonDeleteListen(messInfo);
                }
                mDialogBox.dismiss();
            }

            @Override
            public void onDialogboxLeftButtonClick(Dialog dialog) {
                mDialogBox.dismiss();
            }
        });
        mDialogBox.show();
    }

    /**
     * Result contract: setonClickListener receives the filled object after a confirm that passes
     * every check, and setonDeleteListen receives null after a confirmed delete.
     */
    public interface SmsListener {

        void setonClickListener(MDMessSvrOpenList messInfo);

        void setonDeleteListen(MDMessSvrOpenList messInfo);

    }

    /**
     * Validates a min/max pair and returns false at the first failure, with a matching toast. Both
     * values must be non-empty, must not be zero or fractional, and min must not exceed max. Text
     * that is not a number makes Double.parseDouble throw NumberFormatException, which this method
     * does not catch.
     */
    private boolean checkAmount(String leftAmount, String rightAmount) {
        if (leftAmount == null || "".equals(leftAmount)) {

            Toast.makeText(getContext(),
                    UIUtils.getString(R.string.ovs_dcs_ss_minamount_empty_tips),
                    Toast.LENGTH_SHORT).show();
            return false;

        } else if (rightAmount == null || "".equals(rightAmount)) {

            Toast.makeText(getContext(),
                    UIUtils.getString(R.string.ovs_dcs_ss_maxamount_empty_tips),
                    Toast.LENGTH_SHORT).show();
            return false;

        } else if (Double.parseDouble(leftAmount) % 1 > 0
                || Double.parseDouble(leftAmount) == 0) {

            Toast.makeText(getContext(),
                    UIUtils.getString(R.string.ovs_dcs_ss_minamount_error_tips),
                    Toast.LENGTH_SHORT).show();
            return false;

        } else if (Double.parseDouble(rightAmount) % 1 > 0
                || Double.parseDouble(rightAmount) == 0) {

            Toast.makeText(getContext(),
                    UIUtils.getString(R.string.ovs_dcs_ss_maxamount_error_tips),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (Double.parseDouble(leftAmount) > Double.parseDouble(rightAmount)) {

            Toast.makeText(getContext(),
                    UIUtils.getString(R.string.ovs_dcs_ss_minamountnolargermaxamount),
                    Toast.LENGTH_SHORT).show();

            return false;

        } else {
            return true;
        }
    }
}
