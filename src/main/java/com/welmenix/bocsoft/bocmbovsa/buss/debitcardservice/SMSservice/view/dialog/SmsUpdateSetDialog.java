/*
 * Side dialog for editing one SMS notification setting. The caller passes in a record, a list of
 * language codes and a mode. The dialog copies the record into its own instance, fills the views
 * and wires their listeners. The language list, the two-amount range picker and the night switch
 * write straight into that copy, and the confirm button validates the form before passing the copy
 * to the registered SmsUpdateListener. Mode 2 shows editable country, area and mobile fields,
 * while mode 1 shows the existing number as read-only text and hides the delete row;
 * setSmsDialogDate must run before the dialog is used, because it does all the wiring.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

/*
 * 修改短信设置dialog
 */
public class SmsUpdateSetDialog extends BaseSideDialog {

    private Context context;
    private View root_view;
    private TextView sms_areanummber_text;
    private TextView sms_openbefore;
    private EditText sms_areanummber, sms_phone_country, sms_phone_content, sms_nickname;
    private ArrowSelectView sms_language, sms_amount;
    private SelectButtonView sms_takein_night;
    private TitleTextView sms_nickname_title, sms_areanummber_title, sms_moblenummber_title, sms_language_title, sms_amount_title;
    private RelativeLayout sms_delete_currency, sms_moblenummber;
    /**
     * Working copy of the record. getBean fills it, the pickers and the confirm button change it,
     * and deleteFunction sets it to null.
     */
    private MDMessSvrOpenList messInfo;
    private List<String> languageList;
    /**
     * Display mode from setSmsDialogDate: 2 means editable phone fields and 1 means a read-only
     * number. Any other value matches neither branch, so isSureOk returns false and confirm sends
     * nothing.
     */
    private int openornot;
    private ErrorMessageDialog errorDialog;
    private BottomButtonView sms_messset_sure;
    private SmsUpdateListener smssetListener;
    /**
     * Mirror the low and high limits held in messInfo. isSureOk checks them for null, and the
     * amount picker updates them together with messInfo.
     */
    private String lowAmount, heightAmount;
    private View sms_areanummber_text_line, sms_openbefore_line;

    public SmsUpdateSetDialog(Context context) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.context = context;
        initView();
    }

    private void initView() {
        // Builds the view tree once per dialog. The preset values here (English, the amount title,
        // night switch on) are placeholders that initDate mostly overwrites.
        root_view = View.inflate(context, R.layout.dialog_smsservice_set, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ss_smssetting));
        messInfo = new MDMessSvrOpenList();
        sms_moblenummber = (RelativeLayout) root_view.findViewById(R.id.sms_moblenummber);
        sms_openbefore = (TextView) root_view.findViewById(R.id.sms_openbefore);
        sms_areanummber_text = (TextView) root_view.findViewById(R.id.sms_areanummber_text);
        sms_openbefore_line = root_view.findViewById(R.id.sms_openbefore_line);
        sms_areanummber_text_line = root_view.findViewById(R.id.sms_areanummber_text_line);

        sms_phone_country = (EditText) root_view.findViewById(R.id.sms_phone_country);
        sms_areanummber = (EditText) root_view.findViewById(R.id.sms_areanummber);
        sms_phone_content = (EditText) root_view.findViewById(R.id.sms_phone_content);
        sms_takein_night = (SelectButtonView) root_view.findViewById(R.id.sms_takein_night);
        sms_takein_night.setText(UIUtils.getString(R.string.ovs_dcs_ss_night));
        sms_takein_night.setChecked(true);

        sms_nickname_title = (TitleTextView) root_view.findViewById(R.id.sms_nickname_title);
        sms_nickname_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_customer));
        sms_areanummber_title = (TitleTextView) root_view.findViewById(R.id.sms_areanummber_title);
        sms_areanummber_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_mobilephonearea));
        sms_areanummber_title.setAsteriskVisibility(false);
        sms_moblenummber_title = (TitleTextView) root_view.findViewById(R.id.sms_moblenummber_title);
        sms_moblenummber_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_mobile));
        sms_language_title = (TitleTextView) root_view.findViewById(R.id.sms_language_title);
        sms_language_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_smslanguage));
        sms_amount_title = (TitleTextView) root_view.findViewById(R.id.sms_amount_title);
        sms_amount_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_amount));

        sms_messset_sure = (BottomButtonView) root_view.findViewById(R.id.sms_messset_sure);
        sms_messset_sure.setisShowViewNum(false);
        sms_messset_sure.setViewButtonName(UIUtils.getString(R.string.ovs_cc_ccrs_confirm));

        sms_language = (ArrowSelectView) root_view.findViewById(R.id.sms_language);
        sms_language.setDefaultItemView();
        sms_language.setContentText(UIUtils.getString(R.string.ovs_english));

        sms_nickname = (EditText) root_view.findViewById(R.id.sms_nickname);
        sms_amount = (ArrowSelectView) root_view.findViewById(R.id.sms_amount);
        sms_amount.setDefaultItemView();
        sms_amount.setContentText(UIUtils.getString(R.string.ovs_dcs_ss_amount));
        sms_delete_currency = (RelativeLayout) root_view.findViewById(R.id.sms_delete_currency);
        // The dialog itself handles the click, and onClick routes this row to deleteFunction.
        sms_delete_currency.setOnClickListener(this);
        // Created once and reused by isSureOk for every validation message.
        errorDialog = new ErrorMessageDialog(context);
        setDialogContentView(root_view);
    }


    /**
     * Entry point that must be called before showing. It copies the record, keeps the language
     * codes and mode, then fills the views and attaches their listeners.
     */
    public void setSmsDialogDate(MDMessSvrOpenList messinfoBean, List<String> languageList, int openornot) {
        getBean(messinfoBean);
        this.languageList = languageList;
        this.openornot = openornot;
        initDate();
    }

    /**
     * Copies eight fields one by one into the dialog's own messInfo. Edits made here then change
     * that copy and not the bean the caller passed.
     */
    private MDMessSvrOpenList getBean(MDMessSvrOpenList bean) {
        messInfo.setAreaCode(bean.getAreaCode());
        messInfo.setCustomerAlias(bean.getCustomerAlias());
        messInfo.setHighLimit(bean.getHighLimit());
        messInfo.setLanguage(bean.getLanguage());
        messInfo.setLowLimit(bean.getLowLimit());
        messInfo.setMobile(bean.getMobile());
        messInfo.setNationalCode(bean.getNationalCode());
        messInfo.setNightFlag(bean.getNightFlag());

        return messInfo;
    }

    private void initDate() {
        sms_nickname.setText(messInfo.getCustomerAlias());
        // Mode 2 shows the editable country, area and mobile inputs, preloaded from the record.
        if (2 == openornot) {
            sms_moblenummber.setVisibility(View.VISIBLE);
            sms_openbefore.setVisibility(View.GONE);
            sms_openbefore_line.setVisibility(View.GONE);
            sms_phone_country.setText(messInfo.getNationalCode());
            sms_areanummber.setText(messInfo.getAreaCode());
            sms_phone_content.setText(messInfo.getMobile());
        } else if (1 == openornot) {
            sms_moblenummber_title.setAsteriskVisibility(false);
            sms_delete_currency.setVisibility(View.GONE);
            sms_moblenummber.setVisibility(View.GONE);
            sms_areanummber.setVisibility(View.GONE);

            sms_openbefore.setVisibility(View.VISIBLE);
            sms_openbefore_line.setVisibility(View.VISIBLE);

            // Joins national code and mobile with a dash. For example, codes "1" and "5550100"
            // display as "1-5550100".
            sms_openbefore.setText(messInfo.getNationalCode() + "-" + messInfo.getMobile());
            // A null or empty area code hides the area title, text and divider together, so no
            // empty row remains.
            if (messInfo.getAreaCode() == null || "".equals(messInfo.getAreaCode())) {
                sms_areanummber_title.setVisibility(View.GONE);
                sms_areanummber_text.setVisibility(View.GONE);
                sms_areanummber_text_line.setVisibility(View.GONE);
            } else {
                sms_areanummber_title.setVisibility(View.VISIBLE);
                sms_areanummber_text.setVisibility(View.VISIBLE);
                sms_areanummber_text_line.setVisibility(View.VISIBLE);
                sms_areanummber_text.setText(messInfo.getAreaCode());
            }

        }
        sms_language.setContentText(PublicCodeUtils.getLanguageType(context, messInfo.getLanguage()));
        // Summary reads "low-high", with both limits formatted by MoneyUtils using the same fixed
        // code "027".
        sms_amount.setContentText(MoneyUtils.transMoneyFormat(messInfo.getLowLimit(),
                "027") + "-" + MoneyUtils.transMoneyFormat(messInfo.getHighLimit(), "027"));

        // Seeds the mirror fields from the record so isSureOk can pass without the picker ever
        // being opened.
        lowAmount = messInfo.getLowLimit();
        heightAmount = messInfo.getHighLimit();

        // Only "0" and "1" change the switch. Any other flag leaves it as it was, which on a new
        // dialog is checked from initView.
        if ("0".equals(messInfo.getNightFlag())) {
            sms_takein_night.setChecked(false);
        } else if ("1".equals(messInfo.getNightFlag())) {
            sms_takein_night.setChecked(true);
        }

        sms_language.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                showLanguageDialog();
            }
        });

        sms_amount.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // The amount picker is built fresh on each tap, with minimum and maximum titles
                // and the bounds from ApplicationConst.
                CommonAmountImputModel common = new CommonAmountImputModel(UIUtils.getString(R.string.ovs_dcs_ss_minimumamount),
                        UIUtils.getString(R.string.ovs_dcs_ss_maximumamount), null, null, null, null, false);
                final TwoAmountInputDialog twoamount = new TwoAmountInputDialog(getContext());
                twoamount.init(false,
                        ApplicationConst.leftAmount, ApplicationConst.rightAmount, common);
                twoamount.isCheck(false);
                twoamount.isTwoAmountVisiable(true);
                // Prefills the picker with the current limits from messInfo, so a reopened picker
                // shows the last accepted range.
                twoamount.show(true,
                        messInfo.getLowLimit(),
                        messInfo.getHighLimit());
                twoamount.setDialogBtnClickListener(new TwoAmountInputDialog.AmountDialogBtnClickCallBack() {

                    @Override
                    public void onRightBtnClick(View view, boolean isLeftSelect, String leftAmount, String rightAmount) {
                        // checkAmount gates every update. On failure it shows a toast, and the
                        // picker stays open with nothing changed.
                        if (checkAmount(leftAmount, rightAmount)) {
                            // Both mirror fields and messInfo are updated together, so the
                            // summary, isSureOk and the confirm payload agree.
                            lowAmount = leftAmount;
                            heightAmount = rightAmount;
                            messInfo.setHighLimit(rightAmount);
                            messInfo.setLowLimit(leftAmount);
                            sms_amount.setContentText(MoneyUtils.transMoneyFormat(lowAmount,
                                    "027") + "-" + MoneyUtils.transMoneyFormat(heightAmount, "027"));
                            twoamount.dismiss();
                        }

                    }

                    @Override
                    public void onLeftBtnClick(View view) {
                        twoamount.dismiss();
                    }
                });


            }
        });
        // Writes the flag into messInfo on every toggle. The confirm handler also re-reads the
        // switch, so both paths give the same value.
        sms_takein_night.setSelectListener(new SelectButtonView.SelectListener() {
            @Override
            public void selectClick() {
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
                // Validation failures show errorDialog, and in that case nothing is sent to the
                // listener.
                if (isSureOk()) {
                    // The alias is stored trimmed, matching the trimmed text that isSureOk checked
                    // with the regex.
                    messInfo.setCustomerAlias(sms_nickname.getText().toString().trim());
                    if (2 == openornot) {
                        // In mode 2 the typed phone parts replace the stored ones, and the area
                        // code may be empty.
                        messInfo.setNationalCode(sms_phone_country.getText().toString());
                        messInfo.setAreaCode(sms_areanummber.getText().toString());
                        messInfo.setMobile(sms_phone_content.getText().toString());
                    } else if (1 == openornot) {
                        messInfo.setMobile(messInfo.getMobile());
                    }
                    if (sms_takein_night.isChecked()) {
                        messInfo.setNightFlag("1");
                    } else {
                        messInfo.setNightFlag("0");
                    }
                    // Called without a null check, so setonSmsClickListener must have been called
                    // before the user confirms.
                    smssetListener.setonClickUpdateListener(messInfo);
                    // Only mode 2 closes the dialog here. In mode 1 it stays open after the update
                    // is sent.
                    if (2 == openornot) {
                        dismiss();
                    }
                }
                // Makes the error dialog's confirm button close it. This is registered on every
                // confirm tap, after validation has run.
                errorDialog.setConfirmButtonClickListener(new ErrorMessageDialog.ConfirmButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick(Dialog dialog) {
                        errorDialog.dismiss();
                    }
                });

            }
        });

    }

    public void setonSmsClickListener(SmsUpdateListener smssetListener) {
        this.smssetListener = smssetListener;
    }

    @Override
    public void onClick(View v) {
        // The base dialog's own click handling runs first; then the delete row is routed here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sms_delete_currency://删除当期币种

                deleteFunction();
                break;
        }
    }

    //语言列表dialog
    public void showLanguageDialog() {
        // Language codes are turned into display names in the same order, so the position picked
        // in the list indexes languageList directly.
        SelectListDialog selectListDialog = new SelectListDialog(getContext(), getLanguageList(languageList), false);
        selectListDialog.setSelectListDialogItemClickListener(new SelectListDialog.SelectListItemListener() {
            @Override
            public void onItemClick(int pos, String currencyCode) {
                // Stores the code, not the display name, in the record, and refreshes the shown
                // name from that code.
                messInfo.setLanguage(languageList.get(pos));
                sms_language.setContentText(PublicCodeUtils.getLanguageType(context, languageList.get(pos)));
            }
        });
        selectListDialog.show();
    }

    private void deleteFunction() {
        final Dialogbox mDialogBox = new Dialogbox(getContext());
        mDialogBox.setDialogBoxMessgae(getContext().getString(R.string.ovs_dcs_ss_delcurrent));
        mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
            @Override
            public void onDialogboxRightButtonClick(Dialog dialog) {
                // Confirming deletion clears the working copy, so the delete callback always
                // receives null.
                messInfo = null;
                if (smssetListener != null) {
                    smssetListener.setonClickDeleteListen(messInfo);
                }

                // The confirmation box closes, but this setting dialog stays open.
                mDialogBox.dismiss();
            }

            @Override
            public void onDialogboxLeftButtonClick(Dialog dialog) {
                mDialogBox.dismiss();
            }
        });
        mDialogBox.show();
    }

    private List<String> getLanguageList(List<String> languageList) {
        List<String> lanList = new ArrayList<String>();
        // One display name per code, keeping the input order that showLanguageDialog depends on.
        for (int i = 0; i < languageList.size(); i++) {
            lanList.add(PublicCodeUtils.getLanguageType(context, languageList.get(i)));
        }

        return lanList;
    }

    private boolean isSureOk() {
        boolean isOk = false;
        // The alias regex is run once on the trimmed text before branching, and both modes use its
        // result.
        RegexResult result2 = RegexUtils.check(getContext(), "ovs_dcs_ss_customeralias", sms_nickname.getText().toString().trim(), true);
        if (1 == openornot) {

            // Checks run in order and only the first failure is shown: empty alias, alias format,
            // high limit, then low limit.
            if (sms_nickname.getText().toString() == null || "".equals(sms_nickname.getText().toString())) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_customeralias_empty_tips));
                errorDialog.show();
            } else if (!result2.isAvailable) {
                errorDialog.setErrorMessgae(result2.errorTips);
                errorDialog.show();
                return isOk;
            } else if ((heightAmount == null)) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_maxamount_empty_tips));
                errorDialog.show();
            } else if (lowAmount == null) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_minamount_empty_tips));
                errorDialog.show();
            } else {
                isOk = true;
            }
        } else if (2 == openornot) {
            // Mode 2 checks in order: empty alias, alias format, country code, mobile number, high
            // limit, then low limit. The area code is not required.
            if (sms_nickname.getText().toString().trim() == null || "".equals(sms_nickname.getText().toString())) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_customeralias_empty_tips));
                errorDialog.show();
            } else if (!result2.isAvailable) {
                errorDialog.setErrorMessgae(result2.errorTips);
                errorDialog.show();
                return isOk;
            } else if (sms_phone_country.getText().toString() == null || "".equals(sms_phone_country.getText().toString())) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_countrycode_empty_tips));
                errorDialog.show();
            } else if (sms_phone_content.getText().toString() == null || "".equals(sms_phone_content.getText().toString())) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_mobileno_empty_tips));
                errorDialog.show();
            } else if (heightAmount == null) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_maxamount_empty_tips));
                errorDialog.show();
            } else if (lowAmount == null) {
                errorDialog.setErrorMessgae(UIUtils.getString(R.string.ovs_dcs_ss_minamount_empty_tips));
                errorDialog.show();
            } else {
                isOk = true;
            }
        }

        return isOk;
    }

    /**
     * Validates picker input and shows a toast for the first problem. Each amount must be
     * non-empty, a whole number and non-zero, and low must not exceed high. For example, "10.5"
     * fails because 10.5 % 1 is 0.5, "0" fails, ("100", "50") fails the order check, and ("50",
     * "100") passes.
     */
    private boolean checkAmount(String leftAmount, String rightAmount) {
        boolean isOk = false;
        if (leftAmount == null || "".equals(leftAmount)) {
            Toast.makeText(getContext(), UIUtils.getString(R.string.ovs_dcs_ss_minamount_empty_tips), Toast.LENGTH_SHORT).show();
            return isOk;
        }

        if (rightAmount == null || "".equals(rightAmount)) {
            Toast.makeText(getContext(), UIUtils.getString(R.string.ovs_dcs_ss_maxamount_empty_tips), Toast.LENGTH_SHORT).show();
            return isOk;
        }
        // A value with a fractional part gives a positive remainder modulo 1 and is rejected, as
        // is exactly zero.
        if ((Double.parseDouble(leftAmount) % 1 > 0) || Double.parseDouble(leftAmount) == 0) {
            Toast.makeText(getContext(), UIUtils.getString(R.string.ovs_dcs_ss_minamount_error_tips), Toast.LENGTH_SHORT).show();
            return isOk;
        }
        if ((Double.parseDouble(rightAmount) % 1 > 0) || Double.parseDouble(rightAmount) == 0) {
            Toast.makeText(getContext(), UIUtils.getString(R.string.ovs_dcs_ss_maxamount_error_tips), Toast.LENGTH_SHORT).show();
            return isOk;
        }

        // Equal values pass, so a range like "50" to "50" is accepted.
        if (Double.parseDouble(leftAmount) > Double.parseDouble(rightAmount)) {
            Toast.makeText(getContext(), UIUtils.getString(R.string.ovs_dcs_ss_minamountnolargermaxamount), Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }


        return isOk;
    }

    /**
     * Callbacks to the host. Delete receives the cleared record (null), and update receives the
     * edited working copy.
     */
    public interface SmsUpdateListener {
        void setonClickDeleteListen(MDMessSvrOpenList dateList);

        void setonClickUpdateListener(MDMessSvrOpenList dateList);
    }
}
