/*
 * A compound view for the logout screen. Each constructor keeps the context and calls initView,
 * which inflates the layout into this LinearLayout, binds the child views and sets the version
 * label. setData then fills the greeting, region, customer ID and the last successful and failed
 * login times; both times use the "yyyy/MM/dd HH:mm:ss" pattern and the application-wide segment
 * ID, not the one in the result. The logout button calls the callback stored by
 * setOnLogOutCallBack directly, so a callback should be set before the button can be pressed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 退出界面控件
 */
public class LogoutView extends LinearLayout{
    /**
     * Kept so initView and setData can inflate the layout and resolve the segment name against the
     * same context.
     */
    private Context mContext;
    private TextView tv_customer_name;
    private TextView tv_customer_region;
    private TextView tv_customer_id;
    private TextView tv_last_success_time;
    private TextView tv_last_fail_time;
    private TextView tv_bank_app_version;
    private Button bt_logout;
    private View mRootView;
    /**
     * Null until setOnLogOutCallBack is called; the logout button's click handler reads it.
     */
    private LogOutCallBack mLogOutCallBack;



    /**
     * Implemented by the host to react when the logout button is tapped.
     */
    public interface LogOutCallBack{
        void onLogOut();
    }

    @SuppressLint("NewApi")
    public LogoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    public LogoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LogoutView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // With a non-null root, this inflate attaches the layout to this view and returns the
        // root, so mRootView is this LogoutView and the lookups below search its own children.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_logout_view, this);
        tv_customer_name = (TextView) mRootView.findViewById(R.id.tv_customer_name);
        tv_customer_region = (TextView) mRootView.findViewById(R.id.tv_customer_region);
        tv_customer_id = (TextView) mRootView.findViewById(R.id.tv_customer_id);
        tv_last_success_time = (TextView) mRootView.findViewById(R.id.tv_last_success_time);
        tv_last_fail_time = (TextView) mRootView.findViewById(R.id.tv_last_fail_time);
        bt_logout = (Button) mRootView.findViewById(R.id.bt_logout);
        tv_bank_app_version = (TextView) mRootView.findViewById(R.id.tv_bank_app_version);

        // The label is the localized tag string followed by the literal "1.0.1".
        tv_bank_app_version.setText(UIUtils.getString(R.string.ovs_mp_version_info_tag) + "1.0.1");

        // 按钮点击事件
        bt_logout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called on the UI thread for each tap; the view does nothing else on logout.
                mLogOutCallBack.onLogOut();
            }
        });
    }

    // 动态为控件赋值
    public void setData(OvcCommonDataQryResult OvcCommonData){
        // 显示客户姓名
        tv_customer_name.setText(UIUtils.getString(R.string.ovs_mp_hi)+
                OvcCommonData.getCustomerName());
        // The segment ID must be non-null, because it is looked up here and equals is called on it
        // in the next line.
        String segmentName = PublicCodeUtils.getSegmentBank(mContext, OvcCommonData.getSegmentId());
        // For segment IDs "52", "91" and "93" the region line is built from two parts, the segment
        // name and the mobile-bank label, with no welcome text.
        if(OvcCommonData.getSegmentId().equals("52") || OvcCommonData.getSegmentId().equals("91") || OvcCommonData.getSegmentId().equals("93")){
            tv_customer_region.setText(PublicUtils.getFormatLanguage(
                    segmentName,
                    UIUtils.getString(R.string.ovs_mp_mobilebank)
            ));
        }else {
            // Every other segment gets three parts: the welcome text, the segment name and the
            // mobile-bank label.
            tv_customer_region.setText(PublicUtils.getFormatLanguage(
                    UIUtils.getString(R.string.ovs_mp_welcometoboc),
                    segmentName,
                    UIUtils.getString(R.string.ovs_mp_mobilebank)
            ));
        }
        // 用户号
        tv_customer_id.setText(OvcCommonData.getCustomerId());
        // 上次登录成功时间
        tv_last_success_time.setText(DateUtils.getFormatCountryDate(
                OvcCommonData.getLastLogin(),
                "yyyy/MM/dd HH:mm:ss",
                ApplicationContext.getInstance().getSegmentId(),
                true
        ));
        // 上次登录失败时间
        tv_last_fail_time.setText(DateUtils.getFormatCountryDate(
                OvcCommonData.getLoginErrorDate(),
                "yyyy/MM/dd HH:mm:ss",
                ApplicationContext.getInstance().getSegmentId(),
                true
        ));
    }

    /**
     * Replaces any earlier callback, so only the last one set is told about a tap.
     */
    public void setOnLogOutCallBack(LogOutCallBack mLogOutCallBack) {
        this.mLogOutCallBack = mLogOutCallBack;
    }
}
