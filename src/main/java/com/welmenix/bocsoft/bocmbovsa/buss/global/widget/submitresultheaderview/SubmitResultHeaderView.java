/*
 * Builds a result header with a success or failure icon, a title and extra lines such as a reason,
 * a number or free text, depending on which setter is called. The two-argument setData shows the
 * plain result row, and every other setter hides that row and fills the extra-info panel instead.
 * The return button's click handler first flags a main-activity reset on the application when an
 * activity is known. It then notifies the registered return listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;

public class SubmitResultHeaderView extends LinearLayout {
    private ImageView iv_result;
    private View root_view;
    private Context mContext;
    private View ll_result;
    private View ll_result_with_extra_info;
    private TextView tv_result;
    private TextView tv_result_with_extra_info;
    private TextView tv_line_fail_reason;
    private TextView tv_line_1;
    private View ll_line_2;
    private TextView tv_line_3;
    private TextView tv_no;
    private TextView tv_return;
    /**
     * Set only by the activity constructor or by setActivity; while it is null, tapping return
     * skips the reset flag.
     */
    private FragmentActivity mActivity;
    private TextView englandwarning;
    private OnReturnClickListener mOnReturnClickListener;

    public SubmitResultHeaderView(Context context, AttributeSet attrs, int defStyle,BaseActivity activity) {
        super(context, attrs);
        mContext = context;
        init();
    }
    public SubmitResultHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }
    public SubmitResultHeaderView(Context context, FragmentActivity activity) {
        super(context);
        mContext = context;
        mActivity=activity;
        init();
    }

    public void setActivity(FragmentActivity activity){
        mActivity = activity;
    }

    private void init() {
        //加载布局
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_submit_result_header, this);
        iv_result = (ImageView)root_view.findViewById(R.id.iv_result);
        ll_result = root_view.findViewById(R.id.ll_result);
        tv_result = (TextView)root_view.findViewById(R.id.tv_result);
        ll_result_with_extra_info = root_view.findViewById(R.id.ll_result_with_extra_info);
        tv_result_with_extra_info = (TextView) root_view.findViewById(R.id.tv_result_with_extra_info);
        tv_line_fail_reason = (TextView)root_view.findViewById(R.id.tv_line_fail_reason);
        tv_line_1 = (TextView)root_view.findViewById(R.id.tv_line_1);
        ll_line_2 = root_view.findViewById(R.id.ll_line_2);
        tv_line_3 = (TextView)root_view.findViewById(R.id.tv_line_3);
        tv_no = (TextView)root_view.findViewById(R.id.tv_no);
        tv_return = (TextView)root_view.findViewById(R.id.tv_return);
        englandwarning = (TextView) root_view.findViewById(R.id.englandwarning);

        // mOnClickListener is a field initializer, which runs before any constructor body, so it
        // is already set when init attaches it here.
        tv_return.setOnClickListener(mOnClickListener);
    }

    /**
     * Shows the plain result row and hides the extra-info panel; status picks only the icon, and
     * the title text is applied the same way for both outcomes.
     */
    public void setData(boolean status, String resultTitle) {
        //成功、失败及状态文字
        ll_result.setVisibility(View.VISIBLE);
        ll_result_with_extra_info.setVisibility(View.GONE);
        if (status) {
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_success));
            tv_result.setText(resultTitle);
        } else {
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_fail));
            tv_result.setText(resultTitle);
        }
    }

    public void setData(boolean status, String resultTitle, String extraInfo) {
        ll_result.setVisibility(View.GONE);
        ll_result_with_extra_info.setVisibility(View.VISIBLE);
        if (status) {
            //成功
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_success));
            tv_result_with_extra_info.setText(resultTitle);
            // The reason line is hidden on success so that text left by an earlier failure call
            // does not show.
            tv_line_fail_reason.setVisibility(GONE);
            tv_line_1.setText(mContext.getString(R.string.ovs_td_ttd_recordyourcdno));
            ll_line_2.setVisibility(VISIBLE);
            tv_line_3.setVisibility(GONE);
            tv_no.setText(extraInfo);
        } else {
            //失败
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_fail));
            tv_result_with_extra_info.setText(resultTitle);
            tv_line_fail_reason.setVisibility(VISIBLE);
            tv_line_fail_reason.setText(extraInfo);
            tv_line_1.setVisibility(GONE);
            ll_line_2.setVisibility(GONE);
            tv_line_3.setVisibility(GONE);
        }
    }

    public void setData(boolean status, String resultTitle, String extraInfo1, String extraInfo2) {
        ll_result.setVisibility(View.GONE);
        ll_result_with_extra_info.setVisibility(View.VISIBLE);
        if (status) {
            //成功
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_success));
            tv_result_with_extra_info.setText(resultTitle);
            tv_line_fail_reason.setVisibility(GONE);
            tv_line_1.setText(extraInfo1);
            ll_line_2.setVisibility(GONE);
            tv_line_3.setVisibility(VISIBLE);
            tv_line_3.setText(extraInfo2);
        } else {
            //失败
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_fail));
            tv_result_with_extra_info.setText(resultTitle);
            tv_line_fail_reason.setVisibility(VISIBLE);
            tv_line_fail_reason.setText(extraInfo1);
            tv_line_1.setVisibility(GONE);
            ll_line_2.setVisibility(GONE);
            tv_line_3.setVisibility(GONE);
        }
    }
    public void setHeaderData(boolean status, String resultTitle, String extraInfo1) {
        ll_result.setVisibility(View.GONE);
        ll_result_with_extra_info.setVisibility(View.VISIBLE);
        if (status) {
            //成功
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_success));
            tv_result_with_extra_info.setText(resultTitle);
            tv_line_fail_reason.setVisibility(GONE);
            tv_line_1.setText(extraInfo1);
            ll_line_2.setVisibility(INVISIBLE);
            tv_line_3.setVisibility(GONE);

        } else {
            //失败
            iv_result.setImageDrawable(mContext.getResources().getDrawable(R.drawable.submit_fail));
            tv_result_with_extra_info.setText(resultTitle);
            tv_line_fail_reason.setVisibility(VISIBLE);
            tv_line_fail_reason.setText(extraInfo1);
            tv_line_1.setVisibility(GONE);
            ll_line_2.setVisibility(GONE);
            tv_line_3.setVisibility(GONE);
        }
    }

    /**
     * Only one return listener is kept: a later call replaces it, and passing null stops
     * notifications while the reset flag still applies.
     */
    public void setOnReturnClickListener(OnReturnClickListener mOnReturnClickListener){
        this.mOnReturnClickListener=mOnReturnClickListener;
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast assumes the Application is an ApplicationContext; the reset flag is set
            // before the listener is called, so it is already in place when the listener acts.
            if(mActivity!=null) {
                ((ApplicationContext) mActivity.getApplication()).setMainActivityReset(true);
            }
            if(mOnReturnClickListener!=null){
                mOnReturnClickListener.onReturnClick();
            }
        }
    };

    public interface OnReturnClickListener {
        void onReturnClick();
    }

    /**
     * true shows the warning; false uses GONE, so the warning takes no space.
     */
    public void setenglandwarningVisible(boolean b) {
        if(b){
            englandwarning.setVisibility(VISIBLE);
        }else{
            englandwarning.setVisibility(GONE);
        }
    }
}
