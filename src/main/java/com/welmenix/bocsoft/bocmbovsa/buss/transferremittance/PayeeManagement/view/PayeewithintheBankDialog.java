/*
 * Input dialog for a payee within the bank. It gives the base dialog two required, labelled text
 * fields. On confirm, it validates them into a fresh OvpTransPayeeModel with account type "1". The
 * name is checked first, and the account number is checked only after the name passes, with a
 * different rule when the segment id is "12". The first failing rule's tip is returned, and the
 * base dialog shows it instead of calling the listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 行内他人账户确认弹窗页面,继承自自定义dailog page
 */
public class PayeewithintheBankDialog extends PayeeManagementDailog {

    private final int PAGER = 2;
    private final int ROOTLAYOUTID = R.layout.dialog_payeepm;
    private Context mContext;
    private View root_view;
    private TitleTextView title_text_payment_nummber_con;
    private TitleTextView title_text_payment_name;
    private EditText mEditText1;
    private EditText mEditText2;
    private OvpTransPayeeModel model;
    /**
     * 构造
     *
     * @param context
     */
    public PayeewithintheBankDialog(Context context) {
        super(context);
        // mContext is assigned only after super returns, so it is still null while the base
        // constructor calls onCreatContentVeiw; that hook therefore uses getContext(). mContext is
        // read only in showErrorMsg, which runs on click.
        mContext = context;
    }

    @Override
    public int getPagerCode() {
        return PAGER;
    }

    @Override
    public OvpTransPayeeModel getMoldel() {
        return model;
    }

    @Override
    public View onCreatContentVeiw(Context mContext) {
        //加入content到Dailog中（在父类构造中调用，字段尚未初始化）
        root_view = View.inflate(getContext(), R.layout.dialog_payeepm, null);
        title_text_payment_name = (TitleTextView) root_view.findViewById(R.id.title_text_payment_name);
        title_text_payment_nummber_con = (TitleTextView) root_view.findViewById(R.id.title_text_payment_nummber_con);
        mEditText1 = (EditText) root_view.findViewById(R.id.edittext1);
        mEditText2 = (EditText) root_view.findViewById(R.id.edittext2);
        //初始化内容
        title_text_payment_nummber_con.setAsteriskVisibility(true);
        title_text_payment_name.setAsteriskVisibility(true);
        title_text_payment_nummber_con.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_text_payment_name.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_text_payment_name.setTitleText(UIUtils.getString(R.string.ovs_tr_ibti_payeesname));//收款人名称
        title_text_payment_nummber_con.setTitleText(UIUtils.getString(R.string.ovs_tr_pm_payeesaccountno));//收款人账号
        return root_view;
    }

    @Override
    public String showErrorMsg() {
        //每次校验重新创建Model
        model=new OvpTransPayeeModel();

        RegexResult result;
        RegexResult resultone;
        String msg = null;
        String accountType = "1";
        model.setPayeeAcctType(accountType);
        result = RegexUtils.check(mContext, PayeeManagementRegexConst.BOPAYEEENNAME, getModelString(mEditText1),true) ;
        // If the name fails, msg takes its tip and the account number is never checked, so at most
        // one error is reported per click.
        if(result.isAvailable){
            model.setPayeeEnName(getModelString(mEditText1));
            // The segment id decides which rule key checks the account number; any other value
            // uses the general BOACCOUNTNUMBER rule.
            if(ApplicationContext.getInstance().getSegmentId().equals("12")){
                resultone = RegexUtils.check(mContext, PayeeManagementRegexConst.BOACCOUNTNUMBERPARIS, getModelString(mEditText2),true) ;
            }else{
                resultone = RegexUtils.check(mContext, PayeeManagementRegexConst.BOACCOUNTNUMBER, getModelString(mEditText2),true) ;
            }
            if(resultone.isAvailable){
                model.setAccountNumber(getModelString(mEditText2));
            }else{
                // On this path the model keeps the name but no account number. The listener never
                // sees it, because a non-null message is returned.
                msg=resultone.errorTips;
            }
        }else{
            msg=result.errorTips;
        }

        return msg;
    }
}
