/*
 * Edit form for the paper statement mailing address of a debit card, with four required fields:
 * country, city, full address and postal code. setData fills the fields either from four plain
 * strings or from a queried address model. Tapping confirm checks the fields in a fixed order,
 * shows the first error through the host activity, and on success packs the input into a new model
 * that goes to the confirm listener. With no listener set, the confirm tap does nothing, not even
 * validation. Error dialogs depend on the activity given to the constructor that takes one.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry.OvpSDNewDbcdPaperBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.SingleLineInputControlView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 账单服务修改账单地址View
 */

public class BillingServiceUpdateBillingAddressView extends RelativeLayout{

    private Context mContext;
    /**
     * Set only by the constructor that takes an activity. showErrorDialog calls through it, so
     * validation errors can be shown only on views built that way.
     */
    private BaseFragmentsActivity mActivity;
    private View root_view;

    /**
     * Model passed to the listener. setData replaces it with the queried model, and each
     * successful validation replaces it again with a new object.
     */
    private OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillModel = new OvpSDNewDbcdPaperBillQryResult();
    /**全部必填项标题**/
    private TitleTextView bs_update_tv_country_title;
    private TitleTextView bs_update_tv_city_title;
    private TitleTextView bs_update_tv_full_address_title;
    private TitleTextView bs_update_tv_full_post_code_title;
    /**全部必填项**/
    private SingleLineInputControlView bs_update_tv_country_value;
    private SingleLineInputControlView bs_update_tv_city_value;
    private SingleLineInputControlView bs_update_tv_full_address_value;
    private SingleLineInputControlView bs_update_tv_full_post_code_value;

    private BottomButtonView btn_submit;

    private OnBSUpdateBillingAddressViewConfirmListener mListener;

    public BillingServiceUpdateBillingAddressView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BillingServiceUpdateBillingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BillingServiceUpdateBillingAddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
    /**
     * The only constructor that sets mActivity, so views that must report validation errors need
     * to be built with it.
     */
    public BillingServiceUpdateBillingAddressView(Context context, BaseFragmentsActivity activity) {
        super(context);
        mContext = context;
        mActivity = activity;
        init();
    }
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_bs_update_billing_address, this);
        initView();
    }

    private void initView() {
        btn_submit = (BottomButtonView) root_view.findViewById(R.id.bs_btn_update_confirm);
        btn_submit.setisShowViewNum(false);
        btn_submit.setViewButtonName(getResStr(R.string.ovs_td_ttd_confirm));
        btn_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                if (mListener != null) {
                    // Validation runs only when a listener is set, and the listener is called only
                    // when every field passes.
                    if (isReqUpdateBillingAddress()) {
                        mListener.OnBSUpdateBillingAddressViewConfirm(mUpdateDbcdPaperBillModel);
                    }
                }
            }
        });
        bs_update_tv_country_title = (TitleTextView) root_view.findViewById(R.id.bs_update_tv_country_title);
        bs_update_tv_country_value = (SingleLineInputControlView) root_view.findViewById(R.id.bs_update_tv_country_value);
        bs_update_tv_city_title = (TitleTextView) root_view.findViewById(R.id.bs_update_tv_city_title);
        bs_update_tv_city_value = (SingleLineInputControlView) root_view.findViewById(R.id.bs_update_tv_city_value);
        bs_update_tv_full_address_title = (TitleTextView) root_view.findViewById(R.id.bs_update_tv_full_address_title);
        bs_update_tv_full_address_value = (SingleLineInputControlView) root_view.findViewById(R.id.bs_update_tv_full_address_value);
        bs_update_tv_full_post_code_title = (TitleTextView) root_view.findViewById(R.id.bs_update_tv_full_post_code_title);
        bs_update_tv_full_post_code_value = (SingleLineInputControlView) root_view.findViewById(R.id.bs_update_tv_full_post_code_value);
        initTitleTexts();
        initHit();

    }

    /**
     * 标题栏颜色、星号
     */
    private void initTitleTexts(){
        // Every title gets the same light colors and a visible asterisk, which marks all four
        // fields as required.
        bs_update_tv_country_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_bs_country));
        bs_update_tv_country_title.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_country_title.setTextColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_country_title.setAsteriskVisibility(true);
        bs_update_tv_city_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_bs_city));
        bs_update_tv_city_title.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_city_title.setTextColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_city_title.setAsteriskVisibility(true);
        bs_update_tv_full_address_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_bs_full));
        bs_update_tv_full_address_title.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_full_address_title.setTextColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_full_address_title.setAsteriskVisibility(true);
        bs_update_tv_full_post_code_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_bs_code));
        bs_update_tv_full_post_code_title.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_full_post_code_title.setTextColor(TitleTextView.ValueColor.LIGHT);
        bs_update_tv_full_post_code_title.setAsteriskVisibility(true);
    }

    /**
     * 输入框EditText提示默认信息,及输入框最大长度
     */
    private void  initHit(){
        // Each field shows the same required hint. The input limits set here are country 150, city
        // 20, full address 50 and postal code 8.
        bs_update_tv_country_value.setHint(mContext.getString(R.string.ovs_tr_pm_required));
        bs_update_tv_country_value.setLimit(150);
        bs_update_tv_city_value.setHint(UIUtils.getString(R.string.ovs_tr_pm_required));
        bs_update_tv_city_value.setLimit(20);
        bs_update_tv_full_address_value.setHint(mContext.getString(R.string.ovs_tr_pm_required));
        bs_update_tv_full_address_value.setLimit(50);
        bs_update_tv_full_post_code_value.setLimit(8);
        bs_update_tv_full_post_code_value.setHint(UIUtils.getString(R.string.ovs_tr_pm_required));

    }

    /**
     * Fills the inputs directly without touching mUpdateDbcdPaperBillModel. Confirm still builds
     * its own model from whatever the fields hold.
     */
    public void setData(String mCountry,String mCity,String mFullAddress,String mFullPostCode) {
        bs_update_tv_country_value.setText(mCountry);
        bs_update_tv_city_value.setText(mCity);
        bs_update_tv_full_address_value.setText(mFullAddress);
        bs_update_tv_full_post_code_value.setText(mFullPostCode);
    }
    /**
     * A null model is stored as given and the method returns early, so the fields keep whatever
     * text they already had.
     */
    public void setData(OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillQryResult) {
        mUpdateDbcdPaperBillModel = mUpdateDbcdPaperBillQryResult;
        if (mUpdateDbcdPaperBillModel == null) {
            return;
        } else {
            // The model fields map out of numeric order: address3 is the country, address2 the
            // city and address1 the full address. The same mapping is used when building the
            // result below.
            bs_update_tv_country_value.setText(mUpdateDbcdPaperBillModel.getAddress3());
            bs_update_tv_city_value.setText(mUpdateDbcdPaperBillModel.getAddress2());
            bs_update_tv_full_address_value.setText(mUpdateDbcdPaperBillModel.getAddress1());
            bs_update_tv_full_post_code_value.setText(mUpdateDbcdPaperBillModel.getPostalCode());
        }
    }

    private boolean isReqUpdateBillingAddress(){
        // Each field is checked for emptiness on the raw input, then checked against its rule on
        // the trimmed input. Checking stops at the first failure, in the order country, city, full
        // address, postal code. For example, a valid country with an empty city shows only the
        // city-empty tip and returns false.
        if(PublicUtils.isEmpty(bs_update_tv_country_value.getInputString())){
            showErrorDialog(UIUtils.getString(R.string.ovs_dcs_bs_country_empty_tips));
            return false;
        }else {
            // The string key selects the validation rule for this field. errorTips from the result
            // is shown as is when the check fails.
            RegexResult result =RegexUtils.check(mContext, "ovs_dcs_bs_country", bs_update_tv_country_value.getInputString().trim(), true );
            if(!result.isAvailable){
                showErrorDialog(result.errorTips);
                return false;
            }
        }
        if(PublicUtils.isEmpty(bs_update_tv_city_value .getInputString())){
            showErrorDialog(UIUtils.getString(R.string.ovs_dcs_bs_city_empty_tips));
            return false;
        }else {
            RegexResult result =RegexUtils.check(mContext, "ovs_dcs_bs_city", bs_update_tv_city_value.getInputString().trim(), true );
            if(!result.isAvailable){
                showErrorDialog(result.errorTips);
                return false;
            }
        }
        if(PublicUtils.isEmpty(bs_update_tv_full_address_value.getInputString())){
            showErrorDialog(UIUtils.getString(R.string.ovs_dcs_bs_streetaddress_empty_tips));
            return false;
        }else {
            RegexResult result =RegexUtils.check(mContext, "dcs_bs_full", bs_update_tv_full_address_value.getInputString().trim(), true );
            if(!result.isAvailable){
                showErrorDialog(result.errorTips);
                return false;
            }
        }
        if(PublicUtils.isEmpty(bs_update_tv_full_post_code_value.getInputString())){
            showErrorDialog(UIUtils.getString(R.string.ovs_dcs_bs_postalcode_empty_tips));
            return false;
        }else {
            RegexResult result =RegexUtils.check(mContext, "ovs_dcs_bs_code", bs_update_tv_full_post_code_value.getInputString().trim(), true );
            if(!result.isAvailable){
                showErrorDialog(result.errorTips);
                return false;
            }
        }
        // A new model is built instead of editing the one from setData, so the object the listener
        // receives has only these four fields set by this code. The stored values are the
        // untrimmed input, even though the rule checks used trimmed text.
        mUpdateDbcdPaperBillModel = new OvpSDNewDbcdPaperBillQryResult();
        mUpdateDbcdPaperBillModel.setAddress3(bs_update_tv_country_value.getInputString());
        mUpdateDbcdPaperBillModel.setAddress2(bs_update_tv_city_value.getInputString());
        mUpdateDbcdPaperBillModel.setAddress1(bs_update_tv_full_address_value.getInputString());
        mUpdateDbcdPaperBillModel.setPostalCode(bs_update_tv_full_post_code_value.getInputString());
        return true;
    }
    /**
     * 获得资源文件字符串
     */
    private String getResStr(int resources){
        return mContext.getResources().getString(resources);
    }
    /**
     * 弹出错误信息
     *
     * @param errorMsg
     */
    private void showErrorDialog(String errorMsg) {
        mActivity.showErrorDialog(errorMsg);
    }
    /**
     * 底部确定按钮接口监听
     * @param mListener
     */
    public void setBSOnConfirmViewClickListener(OnBSUpdateBillingAddressViewConfirmListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Implemented by the host to receive the address model, and called only after all four fields
     * pass validation.
     */
    public interface OnBSUpdateBillingAddressViewConfirmListener {
        void OnBSUpdateBillingAddressViewConfirm(OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillQryResult);
    }
}
