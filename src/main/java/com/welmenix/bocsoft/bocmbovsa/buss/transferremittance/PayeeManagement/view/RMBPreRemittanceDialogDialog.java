/*
 * Builds the form for adding a payee for a pre-set RMB remittance, checks it and fills an
 * OvpTransPayeeModel. onCreatContentVeiw inflates the layout and wires two row taps. The first
 * opens a one-entry list of receiving banks, and picking from it reveals the payee bank row.
 * Tapping that row sends a bank query through PayeeManagementService, and onTaskSuccess shows the
 * returned banks in a side dialog whose choice writes the bank name and branch id into the model.
 * showErrorMsg then checks the fields in order and copies the valid values into the same model,
 * which getMoldel hands out.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankQryByClearParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankQryByClearResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.service.PayeeManagementService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.CheckBoxListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人收款人管理-预先设置RMb汇款
 */
public class RMBPreRemittanceDialogDialog extends PayeeManagementDailog implements View.OnClickListener, OnTaskFinishListener {

    /**
     * Page code returned by getPagerCode; the value is fixed here and not derived.
     */
    private final int PAGER = 34;
    private final int ROOTLAYOUTID = R.layout.dialog_rmbpresettlement;
    /**viewId*/
    //收款人信息
    private LinearLayout ll_bank_name;
    private TextView tv_bank_name;
    private LinearLayout ll_payee_bank_name;
    private TextView tv_payee_bank_name;
    private EditText et_payee_name;
    private EditText et_payee_number;
    private EditText et_payee_telephone;
    private EditText et_payee_identity;



    private TitleTextView title_bank_name;
    private TitleTextView title_payee_bank_name;
    private TitleTextView title_payee_name;
    private TitleTextView title_payee_number;
    private TitleTextView title_payee_telephone;
    private TitleTextView title_payee_identity;


    private ImageView im_bank_name;
    private ImageView im_payee_bank_name;



    /**根视图*/
    private View root_view;
    private Context mContext;
    /**
     * 服务
     */
    private PayeeManagementService mPayeeManagementService;
    /** 基类Activity*/
    private BaseFragmentsActivity mBaseActivity;
    /** 收款行Dialog*/
    private CheckBoxListDialog gatheringBankDialog;
    /**
     * 收款人银行Dialog
     */
    private BaseSideDialog payeeBankDialog;

    /**
     * 收款人model
     */
    private OvpTransPayeeModel payeeModel;

    /**
     * 返回收款人银行
     */
    private final int RESULT_CODE_BANK_QRY = 0X00000001;

    /** 构造函数*/
    public RMBPreRemittanceDialogDialog(Context context, BaseFragmentsActivity mActivity) {
        super(context);
        mContext = context;
        mPayeeManagementService = new PayeeManagementService(mContext, this);
        this.mBaseActivity = mActivity;
        // One model is kept per dialog instance, and both showErrorMsg and the bank list callback
        // write into it, so values build up across edits until getMoldel is read.
        payeeModel = new OvpTransPayeeModel();
        // The payee account type is fixed at construction, and nothing else in this dialog changes
        // it.
        payeeModel.setPayeeAcctType("5");
    }


    @Override
    public int getPagerCode() {
        return PAGER;
    }

    @Override
    public OvpTransPayeeModel getMoldel() {
        return payeeModel;
    }

    @Override
    public View onCreatContentVeiw(Context mContext) {
        // The layout is inflated without a parent, so whoever calls this method must attach the
        // returned view.
        root_view = View.inflate(mContext, ROOTLAYOUTID, null);
        //收款人信息
        title_bank_name = (TitleTextView)root_view.findViewById(R.id. title_bank_name);
        title_payee_bank_name = (TitleTextView)root_view.findViewById(R.id. title_payee_bank_name);
        title_payee_name = (TitleTextView)root_view.findViewById(R.id.title_payee_name);
        title_payee_number = (TitleTextView)root_view.findViewById(R.id.title_payee_number);
        title_payee_telephone = (TitleTextView)root_view.findViewById(R.id.title_payee_telephone);
        title_payee_identity = (TitleTextView)root_view.findViewById(R.id.title_payee_identity);


        title_bank_name.setTitleText(UIUtils.getString( R.string.ovs_tr_pm_nameofbank));
        title_payee_bank_name.setTitleText(UIUtils.getString( R.string.ovs_tr_pm_nameofpayeesbank));
        title_payee_name.setTitleText(UIUtils.getString( R.string.ovs_tr_pm_payeesname));
        title_payee_number.setTitleText(UIUtils.getString( R.string.ovs_tr_spm_payeesaccountno));
        title_payee_telephone.setTitleText(UIUtils.getString( R.string.ovs_tr_pm_payeestelephoneno));
        title_payee_identity.setTitleText(UIUtils.getString( R.string.ovs_tr_spm_payeesidno));


        title_bank_name.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_payee_bank_name.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_payee_name.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_payee_number.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_payee_telephone.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_payee_identity.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);


        // Every field is marked required, which matches showErrorMsg: it rejects the form while
        // any of these fields fails its check.
        title_bank_name.setAsteriskVisibility(true);
        title_payee_bank_name.setAsteriskVisibility(true);
        title_payee_name.setAsteriskVisibility(true);
        title_payee_number.setAsteriskVisibility(true);
        title_payee_telephone.setAsteriskVisibility(true);
        title_payee_identity.setAsteriskVisibility(true);



        tv_bank_name = (TextView)root_view.findViewById(R.id.tv_bank_name);
        ll_payee_bank_name = (LinearLayout)root_view.findViewById(R.id.ll_payee_bank_name);
        // The payee bank row stays hidden until a receiving bank is picked in
        // showGatheringBankDialog, so the bank query cannot be started before that choice.
        ll_payee_bank_name.setVisibility(View.GONE);
        tv_payee_bank_name = (TextView)root_view.findViewById(R.id.tv_payee_bank_name);
        et_payee_name = (EditText) root_view.findViewById(R.id.et_payee_name);
        et_payee_number = (EditText) root_view.findViewById(R.id.et_payee_number);
        et_payee_telephone = (EditText) root_view.findViewById(R.id.et_payee_telephone);
        et_payee_identity = (EditText) root_view.findViewById(R.id.et_payee_identity);

        ll_bank_name = (LinearLayout)root_view.findViewById(R.id.ll_bank_name);
        ll_bank_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGatheringBankDialog();
            }
        });

        // Each tap sends a new bank query; replies are not cached, so the bank list is fetched
        // again every time.
        ll_payee_bank_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayeeBank();
            }
        });



        return root_view;
    }

    @Override
    public String showErrorMsg() {
        String tips ;
        // Checks run in a fixed order and the first failure is returned: bank name, payee bank,
        // name, account, mobile, ID. Each passing value is copied into payeeModel before the next
        // check runs, so on a later failure the earlier fields are already written.
        if(!isModelHaveValue(tv_bank_name)){
            tips = UIUtils.getString(R.string.ovs_tr_rmbr_bankname_empty_tips);
            return tips;
        }else if(!isModelHaveValue(tv_payee_bank_name)){
            tips = UIUtils.getString(R.string.ovs_tr_ct_bankname_inquire_empty_tips);
            return tips;
        }else {
            // Sets the bank name again from the displayed payee bank text, which the list callback
            // also stored; the branch id set there is left as it is.
            payeeModel.setBankName(getModelString(tv_payee_bank_name));
        }

        // RegexUtils.check is looked up by a rule name and gets true for every field here. When
        // isAvailable is false, its errorTips becomes the message this method returns.
        RegexResult regexMobile = RegexUtils.check(mContext,"rmbrPayeeAcctName",getModelString(et_payee_name),true);
        if(regexMobile.isAvailable){
            payeeModel.setPayeeEnName(getModelString(et_payee_name));//收款人名称 ,必须
        }else{
            tips = regexMobile.errorTips;
            return tips;
        }

        regexMobile = RegexUtils.check(mContext,"rmbrPayeeAcctno",getModelString(et_payee_number),true);
        if(regexMobile.isAvailable){
            payeeModel.setAccountNumber( getModelString(et_payee_number));//收款人账户 ,必须
        }else{
            tips = regexMobile.errorTips;
            return tips;
        }

        regexMobile = RegexUtils.check(mContext,"rmbrPayeeMobile",getModelString(et_payee_telephone),true);
        if(regexMobile.isAvailable){
            payeeModel.setPayeeMobile( getModelString(et_payee_telephone));//手机号码
        }else{
            tips = regexMobile.errorTips;
            return tips;
        }

        regexMobile = RegexUtils.check(mContext,"rmbrPayeeIdnum",getModelString(et_payee_identity),true);
        if(regexMobile.isAvailable){
            payeeModel.setPayeeIdentityNum(getModelString(et_payee_identity));//身份证号
        }else{
            tips = regexMobile.errorTips;
            return tips;
        }

        // A null return means every check passed and payeeModel now holds all six fields.
        tips = null ;
        return tips;



    }

    /**
     * 收款人银行WebService请求
     */
    private void getPayeeBank(){
        // The progress dialog opened here is closed in onTaskSuccess when the reply carries
        // RESULT_CODE_BANK_QRY; failures go to the activity's onTaskFault.
        mBaseActivity.showProgressDialog();
        OvpBankQryByClearParams params  = new OvpBankQryByClearParams();
        // Bank and clearing ids are fixed request values.
        params.setBankId("1");
        params.setCleaningId("5");
        // The result code comes back as Message.what, which is how onTaskSuccess tells this reply
        // apart from others.
        mPayeeManagementService.getOvpBankQryByClear(params,RESULT_CODE_BANK_QRY);
    }


    /**
     * 收款人银行DiaLog
     */
    private void showPayeeBankDialog(OvpBankQryByClearResult bankQry){

        // A new side dialog is built for every reply, unlike the receiving bank dialog, which is
        // built once.
        payeeBankDialog = new BaseSideDialog(getContext(), R.style.dialog_side_center);
        PayeeBankListView mContenView = new PayeeBankListView(mContext);
        mContenView.setData(bankQry.getBankList());
        mContenView.setPayeeBankListViewListener(new PayeeBankListView.payeeBankListViewListener() {
            @Override
            public void onItemClick(OvpBankModel mPayeeBank) {
                // Choosing a bank fills the displayed text and the model's bank name, uses the
                // bank's id as the model's branch id, then closes the dialog.
                tv_payee_bank_name.setText(mPayeeBank.getOrgEngName());
                payeeModel.setBankName(mPayeeBank.getOrgEngName());
                payeeModel.setBranchId(mPayeeBank.getBankId());
                payeeBankDialog.dismiss();
            }
        });
        payeeBankDialog.setDialogContentView(mContenView);
        payeeBankDialog.setDialogTitle(getContext().getString(R.string.ovs_tr_spm_selectbank));
        payeeBankDialog.show();


    }
    /**
     * 收款行Dialog
     */
    private void showGatheringBankDialog(){
        // Built on the first tap and reused on later taps.
        if(gatheringBankDialog == null){
            gatheringBankDialog = new CheckBoxListDialog(getContext());
            final List<String> gatheringBankList = new ArrayList<>();
            // The list holds a single fixed entry, so the only position a selection can have is 0.
            gatheringBankList.add("BANK OF CHINA LTD.");
            gatheringBankDialog.setCheckBoxList(gatheringBankList,false);
            gatheringBankDialog.setOnItemClickListener(new CheckBoxListDialog.CheckBoxListDialogListener() {
                @Override
                public void onRightBtnClick(Dialog view, int position) {
                    // A negative position means nothing is checked; the dialog stays open and a
                    // toast asks the user to choose.
                    if(position>-1){
                        tv_bank_name.setText(gatheringBankList.get(position));
                        // Showing both the title and the row here is what makes the payee bank
                        // step reachable.
                        title_payee_bank_name.setVisibility(View.VISIBLE);
                        ll_payee_bank_name.setVisibility(View.VISIBLE);
                        view.dismiss();
                    }else{
                        Toast.makeText(mContext, UIUtils.getString(R.string.ovs_tr_pm_nameofbank_select),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLeftBtnClick(Dialog view, int position) {
                    view.dismiss();
                }

                // Taps on list rows do nothing; only the right button commits a choice.
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                }
            });
        }
        gatheringBankDialog.show();
    }


    @Override
    public void onTaskSuccess(Message result) {
        // Only the bank query code is handled here; any other code falls through without closing
        // the progress dialog.
        switch (result.what) {
            case RESULT_CODE_BANK_QRY:// 收款人银行请求返回数据
                mBaseActivity.closeProgressDialog();
                // The payload is cast without a check, so the service must deliver an
                // OvpBankQryByClearResult for this code.
                OvpBankQryByClearResult bankQry = (OvpBankQryByClearResult) result.obj;
                showPayeeBankDialog(bankQry);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Failures are passed on to the activity as received, with no local handling.
        mBaseActivity.onTaskFault(result);
    }

}
