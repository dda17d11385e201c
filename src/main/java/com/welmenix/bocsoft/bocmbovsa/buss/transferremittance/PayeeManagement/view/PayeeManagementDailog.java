/*
 * Side dialog base for payee management. The constructor inflates a shared root layout, asks the
 * subclass for its content view through onCreatContentVeiw, and places that view above a confirm
 * button, a save-payee toggle and a hidden tip line. Clicking the button runs the subclass's
 * showErrorMsg. A non-null message is shown in an error dialog; otherwise the registered
 * PayeeManagementInterface receives the subclass's model and page code with an empty message.
 * Because initView runs inside this constructor, subclass hooks run before subclass constructors
 * do.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonDoubleLineView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

/**
 * 收款人管理弹窗的基类
 */
public abstract class PayeeManagementDailog extends BaseSideDialog implements PayeeManagementDialogInterface {

    private Button button;
    /**
     * Protected so subclasses can reach it; while it is null, a confirm click that passes
     * validation does nothing.
     */
    protected PayeeManagementInterface iManagementInterface;
    private LinearLayout contentView;
    private View rootView;
    private TextView tv_tip_infor;//特殊提示信息
    private SelectButtonDoubleLineView btn_save_payee;
    /**
     * 构造
     * @param context context
     */
    @SuppressLint("ResourceAsColor")
    public PayeeManagementDailog(Context context) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        setDialogTitle(UIUtils.getString(R.string.ovs_tr_newpayee));
        setHeightMode(HeightMode.MODE_ALL);
        setContentBackgroundColor(R.color.public_main_bg_color);
        rootView = View.inflate(getContext(), R.layout.dialog_root_payeemanagement, null);
        // initView calls the subclass hook onCreatContentVeiw at this point. Subclass fields
        // assigned in that hook must not have field initializers, or those initializers would
        // reset them once super returns.
        initView(rootView,context);
        setDialogContentView(rootView);
    }

    public void initView(View view, Context context){
        contentView = (LinearLayout) view.findViewById(R.id.payeemanagment_mcontext);
        button = (Button) view.findViewById(R.id.fregmen_button);
        // getButtonName can be overridden; PayeeMsgDailog replaces the default confirm label this
        // way.
        button.setText(getButtonName(context));
        contentView.addView(onCreatContentVeiw(getContext()));
        btn_save_payee = (SelectButtonDoubleLineView) view.findViewById(R.id.btn_save_payee);
        btn_save_payee.setText(UIUtils.getString(R.string.ovs_tr_pm_save), UIUtils.getString(R.string.ovs_tr_pm_after));
        tv_tip_infor = (TextView) view.findViewById(R.id.tv_tip_infor);
        // The tip line starts hidden and only appears once setTipInfor receives text that
        // PublicUtils.isEmpty rejects.
        tv_tip_infor.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onEnterClick();
            }
        });
    }

    protected void onEnterClick(){
        // showErrorMsg can be called up to three times per click, so a subclass that rebuilds
        // state inside it repeats that work on each call.
        if(showErrorMsg()!=null){
            if(showErrorMsg().length()>=0){
                ErrorMessageDialog dialog =new ErrorMessageDialog(getContext());
                dialog.setErrorMessgae(showErrorMsg());
                dialog.show();
            }
        }else{
            // The listener only gets the model after showErrorMsg returned null, so a subclass
            // that fills its model during validation passes a filled model; the message argument
            // is always empty here.
            if(iManagementInterface!=null)
                 iManagementInterface.onPayeeManagementDialogListener(getMoldel(),getPagerCode(),"");
        }
    }

    /**
     * 在子类中调用
     * @param View 每个布局下的EditText
     * @return EditText对应的文本信息
     */
    public String getModelString(TextView View){
        return View.getText().toString();
    }

    /**
     * 在子类中调用
     * @param View 每个布局下的EditText
     * @return true：存在值，false:不存在值
     */
    public boolean isModelHaveValue(TextView View){
        // Empty text yields false. Whitespace-only text counts as a value because nothing is
        // trimmed.
        return (View.getText().toString().length()>0);
    }


    /**
     * 返回确定按钮的文字
     *
     */
    public String getButtonName(Context context){
        return context.getString(R.string.ovs_tr_confirm);
    }

    /**
     * 设置保存payee按钮是否可见
     */
    public void setSavePayeeBtnVisible(Boolean isSavePayee){
        // The Boolean is unboxed, so a null argument throws a NullPointerException.
        if(isSavePayee){
            btn_save_payee.setVisibility(View.VISIBLE);
        }else{
            btn_save_payee.setVisibility(View.GONE);
        }
    }

    /**
     * 获取是否保存收款人按钮的状态
     */
    public Boolean getSavePayeeBtnState(){
        return btn_save_payee.isChecked();
    }

    /**
     * Dialog中的确定按钮点击事件的监听器
     * @param iManagementInterface 监听器继承接口
     */
    public void setPayeeManagementListener(PayeeManagementInterface iManagementInterface){
        this.iManagementInterface = iManagementInterface;
    }


    /**
     * 设置特殊提示
     * @param tipInfor 提示文本信息
     */
    public void setTipInfor(String tipInfor){
        // Text that PublicUtils.isEmpty accepts hides the line instead of showing a blank one.
        if(!PublicUtils.isEmpty(tipInfor)) {
            tv_tip_infor.setVisibility(View.VISIBLE);
            tv_tip_infor.setText(tipInfor);
        }
        else
            tv_tip_infor.setVisibility(View.GONE);
    }
}
