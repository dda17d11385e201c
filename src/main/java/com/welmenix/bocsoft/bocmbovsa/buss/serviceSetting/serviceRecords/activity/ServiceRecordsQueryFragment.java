/*
 * Lets the user pick a service type and a date range, then opens the result screen with those
 * choices. initData builds the service and the widgets, then initQuaryData sends the service type
 * request and sets the default dates and the date dialog. The type list comes back through
 * onTaskSuccess. The type code, start string and end string are kept in fields, changed by the
 * dialogs and read when the bottom button is pressed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.activity;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry.OvpSvrServiceTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry.OvpSvrServiceTypeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.service.ServiceRecordsService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @title 服务记录查询
 * @description 服务记录
 */
public class ServiceRecordsQueryFragment extends BaseFragment {

	/**
	 * Request code for the service type query; the service hands it back as Message.what, and
	 * onTaskSuccess routes on it.
	 */
	public static final int RESULT_CODE_SERVICE_TYPE_QRY = 0xff01;

    /** 底部按钮*/
    private BottomButtonView bottom_btn;
    /** 业务类型标题栏*/
    private TitleTextView view_title_business_type;
    /** 业务类型*/
    private ArrowSelectView view_select_business_type;
    /** 日期范围标题栏*/
    private TitleTextView view_title_time_range;
    /** 日期范围选择*/
    private ArrowSelectView view_select_time_range;
    /** 选择时间范围对话框*/
    private SelectAndDatePickerDialog dialogDateRange;
    /** 时间*/
    private Date dateNow,date1WeekBefore,date1YearBefore;
    
    /** 根布局*/
    private View root_view;
    /** 开始时间*/
    private String mStartTime = "";
    /** 结束时间*/
    private String mEndTime = "";
    /** 服务记录服务*/
    private ServiceRecordsService mServiceRecordsService;
    /**服务类型*/
    private String svrType;
    /**服务类型查询结果*/
    private OvpSvrServiceTypeQryResult mServiceTypeQryResult;
    //类型列表
    List<String> mServiceTypeList = new ArrayList<String>();
	@Override
	protected View onCreateView(LayoutInflater mInflater) {
        // Kept in a field because initView looks up every child widget from this root, so this
        // must run first.
        root_view = mInflater.inflate(R.layout.fragment_service_records_query, null);
        return root_view;
	}

	@Override
	public void initView() {
	    view_title_business_type = (TitleTextView)root_view.findViewById(R.id.view_title_business_type);
	    view_select_business_type = (ArrowSelectView)root_view.findViewById(R.id.view_select_business_type);
	    view_title_time_range = (TitleTextView)root_view.findViewById(R.id.view_title_time_range);
	    view_select_time_range = (ArrowSelectView)root_view.findViewById(R.id.view_select_time_range);
	    bottom_btn = (BottomButtonView)root_view.findViewById(R.id.bottom_btn);
	}

	@Override
	public void initData() {
	    // Passing this as the callback makes query results arrive in onTaskSuccess and
	    // onTaskFault.
	    mServiceRecordsService = new ServiceRecordsService(mContext, this);
	    /**业务类型标题初始化*/
	    view_title_business_type.setAsteriskVisibility(false);
        view_title_business_type.setTitleText(getResStr(R.string.ovs_ss_sr_transactiontype));
        view_select_business_type.setDefaultItemView();
        /**日期范围标题初始化*/
        view_title_time_range.setAsteriskVisibility(false);
        view_title_time_range.setTitleText(getResStr(R.string.ovs_ss_sr_searchdate));
        view_select_time_range.setDefaultItemView();
        /**底部按钮初始化*/
        bottom_btn.setisShowViewNum(false);
        bottom_btn.setViewButtonName(getResStr(R.string.ovs_ss_sr_query));
        // Runs after the widgets are set up, because it writes the default range into
        // view_select_time_range.
        initQuaryData();
	}

	/**
	 * Sends the type query first and then sets the dates, so the reply may come back after the
	 * dialog is built.
	 */
	private void initQuaryData() {
	    /**查询服务类型*/
	    getOvpSvrServiceTypeQry(RESULT_CODE_SERVICE_TYPE_QRY);
	    /** 默认开始时间*/
        dateNow = ApplicationContext.getInstance().getSystemTime().getTime();
        // Default start of the range, derived from dateNow by dateOpinionShow with 6 as its first
        // count argument; date1YearBefore below is the earliest date that can be picked.
        date1WeekBefore = DateUtils.dateOpinionShow(dateNow, true, false, false, 6, 0, 0);
        date1YearBefore = DateUtils.getRecentYear(dateNow);
        mStartTime = UtilTime.getxjpTime(DateUtils.getDateString2(date1WeekBefore));
        mEndTime = UtilTime.getxjpTime(DateUtils.getDateString2(dateNow));
        /**日期选择*/
        LimitDatePicker.Check check = new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M, UIUtils.getString(R.string.ovs_date_range_nolongerthan_3m));
        // Picks can fall between date1YearBefore and dateNow, the dialog opens on date1WeekBefore
        // to dateNow, and the check limits the span, with its message string as the tip.
        dialogDateRange = SelectAndDatePickerDialogHelper.createBeforeDatePickerDialog(mContext, date1YearBefore, dateNow,
                date1YearBefore, dateNow, date1WeekBefore, dateNow, check);
        dialogDateRange.setOnSelectDateListener(dateDialogListener);
        // Shows the default range on the selector before the user opens the dialog.
        view_select_time_range.setContentText(mStartTime + "—" + mEndTime);
    }

    @Override
	public void setListener() {
	    view_select_business_type.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                showBusinessTypeView();
            }
        });
	    view_select_time_range.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // Opens on the current strings, so it shows the last range the user picked.
                dialogDateRange.show(mStartTime, mEndTime);
            }
        });
	    bottom_btn.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // A new result fragment each time; its query data is set before the jump, so the
                // parameters exist when its own query starts.
                ServiceRecordsResultFragment queryResultFragment = new ServiceRecordsResultFragment();
                // svrType is still null if the type query has not returned yet.
                queryResultFragment.setQueryData(svrType, UtilTime.setxjpTime(mStartTime), UtilTime.setxjpTime(mEndTime));
                jumpToFragment(queryResultFragment);
            }
        });
	}
	
	/** 选择时间范围回调*/
	private SimpleOnSelectDateListener dateDialogListener = new SimpleOnSelectDateListener() {
        @Override
        public void onSelectDate(String startDate, String endDate) {
            // The dialog's strings are stored as they come, and they are the ones later passed to
            // setxjpTime.
            mStartTime = startDate;
            mEndTime = endDate;
            view_select_time_range.setContentText(mStartTime + " - " + mEndTime);
        }

        @Override
        public void onToday(String today) {
            // Choosing today makes the start and the end the same day.
            mStartTime = today;
            mEndTime = today;
            view_select_time_range.setContentText(mStartTime + " - " + mEndTime);
        }

        @Override
        public void onCancle() {
        }
    };
    
    /** 更新业务类型*/
    protected void showBusinessTypeView() {
        // Until the type query returns, mServiceTypeList is the empty list from its declaration,
        // so tapping does nothing.
        if(!PublicUtils.isListEmpty(mServiceTypeList)){
            final SelectStringListDialog listDialog = new SelectStringListDialog(mContext);
            List<String> transactionModeList = new ArrayList<String>();
            for (int i = 0; i < mServiceTypeList.size(); i++) {
                // Turns each type code into its display label, in the same order, so a picked
                // position indexes straight back into mServiceTypeList.
                transactionModeList.add(PublicCodeUtils.getTransactionType(mContext, mServiceTypeList.get(i)));
            }
            listDialog.setListData(transactionModeList);
            /** 选中某一类型*/
            listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
                @Override
                public void onSelect(int position, String model) {
                    // The raw code is stored for the query, while the selector shows the label.
                    svrType = mServiceTypeList.get(position);
                    view_select_business_type.setContentText(model);
                    listDialog.dismiss();
                }
            });
            listDialog.show();
        }
    }

    @Override
	public void onTaskSuccess(Message result) {
        switch (result.what) {
		case RESULT_CODE_SERVICE_TYPE_QRY:
		    // Closes the progress dialog opened in getOvpSvrServiceTypeQry.
		    closeProgressDialog();
		    handleServiceTypeQryResult(result.obj, result.what);
			break;
		default:
			break;
		}
		
	}

    @Override
	public void onTaskFault(Message result) {
		// 直接调用父类方法
		super.onTaskFault(result);
	}
    
    /**服务类型查询结果处理*/
    private void handleServiceTypeQryResult(Object obj, int what) {
        mServiceTypeQryResult = (OvpSvrServiceTypeQryResult)obj;
        // Replaces the initial empty list with the list from the server.
        mServiceTypeList = mServiceTypeQryResult.getSvrTypeList();
        // The first type is preselected, so the query has a type even if the user never opens the
        // list.
        view_select_business_type.setContentText(PublicCodeUtils.getTransactionType(mContext, mServiceTypeList.get(0)));
        svrType = mServiceTypeList.get(0);
    }
    
    /**获取服务类型查询*/
    private void getOvpSvrServiceTypeQry(int reqCode){
        // The progress dialog stays up until onTaskSuccess closes it for this request code.
        showProgressDialog();
        OvpSvrServiceTypeQryParams params = new OvpSvrServiceTypeQryParams();
        // The request carries no fields set here; the reply arrives under reqCode.
        mServiceRecordsService.getOvpSvrServiceTypeQry(params, reqCode);
    }

	@Override
	protected boolean hasTitleHeader() {
		return true;
	}
	
	@Override
	protected String getTitleValue() {
		return getResStr(R.string.ovs_ss_sr);
	}

	/**获取string数据*/
    private String getResStr(int resources) {
        // Resolves a string resource through the fragment's context.
        return mContext.getResources().getString(resources);
    }
}
