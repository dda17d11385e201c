/*
 * Builds the side dialog shown after an overseas debit card function is opened or closed, with a
 * success header, the function type, the period and the card details. The constructor only stores
 * the account and host activity. setDate stores today, the period, the function code and the local
 * flag and then builds the view, so it must run before the dialog is shown. chu and replace fill
 * the resource texts' {0}, {1} and {2} placeholders from those stored values, and the header's
 * return button finishes the host activity.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

/**
 * 开通或关闭境外交易的结果Dialog
 */
public class OpenDbcdTransDialog extends BaseSideDialog {

    private View root_view;

	private Context mContext;
    private BaseDetailView detail;
    private DetailContentView detail_botton;
    private BackClickListener backListener;
	/**
	 * Finished by the header's return button; also used to resolve the opening bank's name.
	 */
	private FragmentActivity activity;
	//选择账号
	private OvpAccountItem account_select;
	private String startDate,endDate,today ;
	private int local;//0代表中国大陆 1代表其他
	private String actionflag;
    public OpenDbcdTransDialog(Context context,OvpAccountItem account_select,FragmentActivity activity) {
		super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mContext = context;
		this.account_select = account_select;
		this.activity = activity;
	}
    /**
     * The fields are assigned before initView because chu, the period row and the type row all
     * read them; opentext picks the open or close headline.
     */
    public void setDate(String opentext,String actionflag,String today ,String startDate,String endDate,int local){
    	this.today = today;
    	this.startDate = startDate;
    	this.endDate = endDate;
    	this.actionflag = actionflag;
    	this.local = local;
    	initView(opentext,actionflag);
    }
	private void initView(String opentext,String actionFlag) {
		root_view = View.inflate(mContext, R.layout.dialog_opentrans, null);
        setDialogTitle("");
		detail = (BaseDetailView)root_view.findViewById(R.id.detail);
		detail_botton=(DetailContentView) root_view.findViewById(R.id.detail_botton);

		SubmitResultHeaderView detail_head  = new SubmitResultHeaderView(mContext, (AttributeSet) null);
		// For opening, actionFlag "0" picks the magnetic text and any other value the cash text;
		// for closing, only "0" and "1" set a header.
		if("open".equals(opentext)){
			if("0".equals(actionFlag)){
				// Opening texts get today, start and end filled into {0}, {1} and {2} through chu.
				detail_head.setData(true,
						UIUtils.getString(R.string.ovs_dcs_ss_successopen),
						chu(UIUtils.getString(R.string.ovs_dcs_ou_successfully)), "");
			}else{
				detail_head.setData(true,
						UIUtils.getString(R.string.ovs_dcs_ss_successopen),
						chu(UIUtils.getString(R.string.ovs_dcs_ou_cashsuccessfully)), "");
			}
		}else if("close".equals(opentext)){
			if("0".equals(actionFlag)){
				// Closing texts fill only today: replace turns {0} into a positional specifier
				// before StringUtils.getReplaceParamsString receives today.
				detail_head.setData(true,
						UIUtils.getString(R.string.ovs_dcs_ou_closed),
						StringUtils.getReplaceParamsString(replace(UIUtils.getString(R.string.ovs_dcs_ou_closedoverseas)),today), "");
			}else if("1".equals(actionFlag)){
				detail_head.setData(true,
						UIUtils.getString(R.string.ovs_dcs_ou_closed),
						StringUtils.getReplaceParamsString(replace(UIUtils.getString(R.string.ovs_dcs_ou_cashnotopen)),today), "");
			}
		}
		detail_head.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

            @Override
            public void onReturnClick() {
            	// Finishes the host activity, then marks the application so that the main activity
            	// is reset.
            	activity.finish();
                ApplicationContext application = (ApplicationContext) activity.getApplication();
				application.setMainActivityReset(true);
            }
        });

		detail.addHeaderView(detail_head);
		if("0".equals(actionflag)){
			detail.addDetailRow1(UIUtils.getString(R.string.ovs_cc_os_transactiontype), UIUtils.getString(R.string.ovs_dcs_ou_magneticfunction));
		}else if("1".equals(actionflag)){
			detail.addDetailRow1(UIUtils.getString(R.string.ovs_cc_os_transactiontype), UIUtils.getString(R.string.ovs_dcs_ou_cashfunction));
		}
		// local 0 reformats the yyyy/MM/dd strings for the current segment, local 1 shows them as
		// given, and other values add no period row.
		if (local==0) {
			detail.addDetailRow1(UIUtils.getString(R.string.ovs_tr_startend),DateUtils.getFormatCountryDate(startDate,"yyyy/MM/dd",ApplicationContext.getInstance().getSegmentId(),false)+ "-" +DateUtils.getFormatCountryDate(endDate,"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(),false));
		}else if (1==local) {
			detail.addDetailRow1(UIUtils.getString(R.string.ovs_tr_startend), startDate+ "-" +endDate);
		}
		detail_botton.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_common_cardno), account_select.getAccountNumber());
		detail_botton.addDetailRow1(UIUtils.getString(R.string.ovs_ma_am_type),PublicCodeUtils.getAccountTypeControl(mContext, account_select.getAccountType()));
		detail_botton.addDetailRow1(UIUtils.getString(R.string.ovs_ma_am_alias),account_select.getAccountNickName());
		detail_botton.addDetailRow1(UIUtils.getString(R.string.ovs_ma_am_accountopeningbank),PublicCodeUtils.getbankCodeName(activity, account_select.getAccountIbknum()));
		setDialogContentView(root_view);
	}
	 /**
	  * Turns every {0} into %1$s, the positional form used by String.format, and leaves the rest
	  * of the text unchanged.
	  */
	 public String replace(String t){
   	  return t.replace("{0}","%1$s");
   }
	 /**
	  * For example, "Opened {0}, valid {1} to {2}" with today T, start S and end E becomes "Opened
	  * T, valid S to E"; because it reads the fields, setDate must have set them first.
	  */
	 public String chu(String t){
	   	  String replace=  t.replace("{0}",today);
	        String replace2= replace.replace("{1}",startDate);
	        return replace2.replace("{2}",endDate);
	   }
	 
	 /**
	     * 返回键监听回调
	     */
	  public interface BackClickListener {
		    void onBackClickListener();
	}
	  public void setonBackClick(BackClickListener backListener) {
	        this.backListener = backListener;
	    }
	    
	    @Override
	    public void onBackPressed() {
	        // Skips the superclass handling; setonBackClick must have been called before the back
	        // key is pressed.
	        backListener.onBackClickListener();
	    }
}
