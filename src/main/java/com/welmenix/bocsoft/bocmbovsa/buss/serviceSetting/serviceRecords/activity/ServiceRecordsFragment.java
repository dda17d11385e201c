/*
 * Shows a query form for service-type transaction records, fetches the matching records page by
 * page and lists them, with a side dialog for each record's details. initData sets up the views,
 * requests the service types at once and fills a default date range. The chosen type and dates are
 * written into one shared OvpSvrServiceLogQryParams. The query button first creates a
 * conversation, and only its success starts the first log query; every reply comes back through
 * onTaskSuccess or onTaskFault, keyed by one of four result codes. Load-more requests reuse the
 * same params with a higher offset, and page, total_record and mSvrLogList together decide when
 * loading stops.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.OvpSvrServiceLogQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.OvpSvrServiceLogQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.SvrLogListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry.OvpSvrServiceTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry.OvpSvrServiceTypeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.service.ServiceRecordsService;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view.ServiceRecordsAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view.ServiceRecordsDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 服务类交易界面
 */
public class ServiceRecordsFragment extends BaseFragment {
	/**
	 * Codes sent with each request and returned in Message.what, so onTaskSuccess and onTaskFault
	 * can tell the four requests apart.
	 */
	public static final int RESULT_CODE_SERVICE_TYPE_QRY = 0xff01;
	public static final int RESULT_CODE_CRE_CONVER = 0xff02;
	public static final int RESULT_SERVICE_LOG_QRY = 0xff03;
	public static final int RESULT_SERVICE_LOG_LOADMORE = 0xff04;
	
	/**
	 * Rows asked for per log request, and also the step between successive CurrentIndex offsets.
	 */
	protected static final int PAGE_SIZE = 50;
	private BottomButtonView bottom_btn;// 查询按钮
	private LinearLayout ll_result_view;
	private RelativeLayout rl_quary_view;
	private ArrowSelectView view_select_business_type, view_select_time_range;
	private TitleTextView view_title_business_type, view_title_time_range;//查询条件
	private TextView tv_count;// 查询结果的总笔数
	private XListView view_result_list;
	private CommonEmptyView empty_view;
	private View root_view;
	private ServiceRecordsDetailView mServiceRecordsDetailView;

	private ServiceRecordsService mServiceRecordsService;
	private GlobalService mGlobalService;
	private ServiceRecordsAdapter mServiceRecordsAdapter;
	private OvpSvrServiceTypeQryResult mServiceTypeQryResult;
	private OvpSvrServiceLogQryResult mServiceLogQryResult;
	private OvpSvrServiceLogQryParams mServiceLogQryParams;
	/**
	 * Captured once in initQuaryData from the application's system time and used to set up the
	 * date dialog and the default range.
	 */
	private Date dateNow, date1WeekBefore, date1YearBefore;
	/**
	 * The range shown to the user and passed back to the date dialog when it reopens; each change
	 * is also converted with setxjpTime into the query params.
	 */
	private String mStartTime = "", mEndTime = "";
	private BaseSideDialog detailDialog;
 	private SelectAndDatePickerDialog dialogDateRange;
 	private SvrLogListResult mSvrLogListResult;
 	/**
 	 * Record count from the first-page response; it stays 0 until then, which makes
 	 * isLoadAllRecord report true.
 	 */
 	private int total_record;

	/**
	 * 第一页
	 */
	private int page = 0;

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		root_view = mInflater.inflate(R.layout.fragment_service_records_query0, null);
		return root_view;
	}

	@Override
	public void initView() {
		rl_quary_view = (RelativeLayout) root_view.findViewById(R.id.rl_quary_view);
		view_title_business_type = (TitleTextView) root_view.findViewById(R.id.view_title_business_type);
		view_select_business_type = (ArrowSelectView) root_view.findViewById(R.id.view_select_business_type);
		view_title_time_range = (TitleTextView) root_view.findViewById(R.id.view_title_time_range);
		view_select_time_range = (ArrowSelectView) root_view.findViewById(R.id.view_select_time_range);
		bottom_btn = (BottomButtonView) root_view.findViewById(R.id.bottom_btn);
		ll_result_view = (LinearLayout) root_view.findViewById(R.id.ll_result_view);
		tv_count = (TextView) root_view.findViewById(R.id.tv_result_count);
		view_result_list = (XListView) root_view.findViewById(R.id.view_result_list);
		empty_view = (CommonEmptyView) root_view.findViewById(R.id.empty_view);
	}

	@Override
	public void initData() {
		// The fragment passes itself to both services, so their replies arrive in onTaskSuccess or
		// onTaskFault.
		mServiceRecordsService = new ServiceRecordsService(mContext, this);
		mGlobalService = new GlobalService(mContext,this);
		mServiceRecordsAdapter = new ServiceRecordsAdapter(mContext);
		view_result_list.setAdapter(mServiceRecordsAdapter);
		view_result_list.setPullLoadEnable(true);
		empty_view.setEmptyTips(getString(R.string.ovs_gy_noresult), R.drawable.no_result);
		view_title_business_type.setAsteriskVisibility(false);
		view_title_business_type.setTitleText(getResStr(R.string.ovs_ss_sr_transactiontype));
		view_select_business_type.setDefaultItemView();
		view_title_time_range.setAsteriskVisibility(false);
		view_title_time_range.setTitleText(getResStr(R.string.ovs_ss_sr_searchdate));
		view_select_time_range.setDefaultItemView();
		bottom_btn.setisShowViewNum(false);
		bottom_btn.setViewButtonName(getResStr(R.string.ovs_ss_sr_query));

		initQuaryData();
	}

	private void initQuaryData() {
		mServiceLogQryParams = new OvpSvrServiceLogQryParams();
		// Starts the asynchronous type request; its reply writes the default type into
		// mServiceLogQryParams, so the params object must be created first, as on the line above.
		getOvpSvrServiceTypeQry(RESULT_CODE_SERVICE_TYPE_QRY);
		dateNow = ApplicationContext.getInstance().getSystemTime().getTime();
		// The default start date is derived from dateNow with an offset of 6 through
		// dateOpinionShow; date1YearBefore comes from getRecentYear and is handed to the date
		// dialog below.
		date1WeekBefore = DateUtils.dateOpinionShow(dateNow, true, false, false, 6, 0, 0);
		date1YearBefore = DateUtils.getRecentYear(dateNow);
		// Both ends are kept in the display form returned by getxjpTime; setxjpTime at the end of
		// this method converts them back for the request.
		mStartTime = (UtilTime.getxjpTime(DateUtils.getDateString2(date1WeekBefore)));//开始时间
		mEndTime = (UtilTime.getxjpTime(DateUtils.getDateString2(dateNow)));//结束时间
		//日期选择控件的限制条件
		LimitDatePicker.Check check = new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M,
				UIUtils.getString(R.string.ovs_date_range_nolongerthan_3m));//不能大于3个月
		//日期选择dialog
		dialogDateRange = SelectAndDatePickerDialogHelper.createBeforeDatePickerDialog(mContext, date1YearBefore, dateNow,
				date1YearBefore, dateNow, date1WeekBefore, dateNow, check);
		dialogDateRange.setOnSelectDateListener(dateDialogListener);
		view_select_time_range.setContentText(new StringBuilder(String.valueOf(mStartTime)).append("—").append(mEndTime).toString());
		mServiceLogQryParams.setStartDate(UtilTime.setxjpTime(mStartTime));
		mServiceLogQryParams.setEndDate(UtilTime.setxjpTime(mEndTime));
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
				// Reopens the dialog on the range currently chosen.
				dialogDateRange.show(mStartTime, mEndTime);
			}
		});
		bottom_btn.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

			@Override
			public void onBottomViewClick() {
				// The query is not sent directly: a conversation is created first, and
				// handleCreConverResult sends the log query once that succeeds.
				getOvcCreConversation(RESULT_CODE_CRE_CONVER);
			}
		});
		
		view_result_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showServiceDetailView(position);
			}
		});
		
		view_result_list.setXListViewListener(
				new XListView.IXListViewListener() {
					@Override
					public void onLoadMore() {
						// When the rows already loaded cover total_record, no request is sent; the
						// footer's loading state is ended after 300 ms instead.
						if(!isLoadAllRecord()){
							getOvpSvrServiceLogQry(RESULT_SERVICE_LOG_LOADMORE);
						}else{
			                new Handler().postDelayed(new Runnable() {
			                    @Override
			                    public void run() {
								view_result_list.endRefresh(true, false);
			                    }
			                }, 300);
						}
					}
					
					@Override
					public void onRefresh() {
						
					}
				}
				);
	}

	/**
	 * 显示详情
	 */
	private void showServiceDetailView(int mPos) {
		// A new detail view is built on each tap, while the side dialog is created once and
		// reused. The position indexes mSvrLogList, the same list the adapter holds.
		mServiceRecordsDetailView = new ServiceRecordsDetailView(mContext);
		mSvrLogListResult = mSvrLogList.get(mPos);
		mServiceRecordsDetailView.setData(mSvrLogListResult);
        if(detailDialog == null){
            detailDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        }
        detailDialog.setDialogContentView(mServiceRecordsDetailView);
        detailDialog.setDialogTitle(getResStr(R.string.ovs_ss_sr_servicedetails));
        detailDialog.show();
		
	}

	/**
	 * 交易类型选择框
	 */
	protected void showBusinessTypeView() {
		// Does nothing until the type query has filled mServiceTypeList.
		if(!PublicUtils.isListEmpty(mServiceTypeList)){
			SelectStringListDialog listDialog =
					new SelectStringListDialog(mContext);
			List<String> transactionModeList = new ArrayList<>();
			// Labels are built in the list's order, so the position picked in the dialog maps
			// straight back to the matching code in mServiceTypeList.
			for(int i=0;i<mServiceTypeList.size();i++){
				transactionModeList.add(PublicCodeUtils.getTransactionType(mContext,mServiceTypeList.get(i)));
			}
			listDialog.setListData(transactionModeList);

			listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
				@Override
				public void onSelect(int position, String model) {
					mServiceLogQryParams.setSvrType(mServiceTypeList.get(position));
					view_select_business_type.setContentText(model);
					listDialog.dismiss();
				}
			});

			listDialog.show();
		}
	}

	//dialog事件监听
   	private SimpleOnSelectDateListener dateDialogListener = new SimpleOnSelectDateListener() {

		@Override
		public void onSelectDate(String startDate, String endDate) {
			// Stores the new range and updates the params at once; the query itself runs only when
			// the button is pressed.
			mStartTime = startDate;
			mEndTime = endDate;
			view_select_time_range.setContentText(new StringBuilder(String.valueOf(mStartTime)).append(" - ").append(mEndTime).toString());
			mServiceLogQryParams.setStartDate(UtilTime.setxjpTime(mStartTime));
			mServiceLogQryParams.setEndDate(UtilTime.setxjpTime(mEndTime));
		}

		@Override
		public void onToday(String today) {
			// Today gives a one-day range with both ends equal.
			mStartTime = today;
			mEndTime = today;
			view_select_time_range.setContentText(new StringBuilder(String.valueOf(mStartTime)).append(" - ").append(mEndTime).toString());
			mServiceLogQryParams.setStartDate(UtilTime.setxjpTime(mStartTime));
			mServiceLogQryParams.setEndDate(UtilTime.setxjpTime(mEndTime));
		}
		
		@Override
		public void onCancle() {
		}
	};
	
	@Override
	public void onTaskSuccess(Message result) {
		switch (result.what) {
			case RESULT_CODE_SERVICE_TYPE_QRY:
				closeProgressDialog();
				handleServiceTypeQryResult(result.obj,result.what);
				break;
			// The progress dialog stays open here because this handler leads straight into the log
			// query, and that query's result closes it.
			case RESULT_CODE_CRE_CONVER:
				handleCreConverResult(result.obj,result.what);
				break;
			case RESULT_SERVICE_LOG_QRY:
				closeProgressDialog();
				handleServiceLogQryResult(result.obj,result.what);
				break;
			case RESULT_SERVICE_LOG_LOADMORE:
				closeProgressDialog();
				// page counts the pages fetched after the first and only advances on success, so a
				// failed load-more retries the same offset.
				page++;
				handleServiceLogQryResult(result.obj,result.what);
				break;
			default:
				break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		super.onTaskFault(result);
		// A failed load-more has to end the footer's loading state here, since no success handler
		// will do it; page is left unchanged.
		if (RESULT_SERVICE_LOG_LOADMORE == result.what) {
			view_result_list.endRefresh();
		}
	}
	List<String> mServiceTypeList = new ArrayList<>();
	private void handleServiceTypeQryResult(Object obj,int what) {
		// Takes the first returned type as the default, both in the selector text and in the query
		// params.
		mServiceTypeQryResult = (OvpSvrServiceTypeQryResult) obj;
		mServiceTypeList = mServiceTypeQryResult.getSvrTypeList();
		view_select_business_type.setContentText(PublicCodeUtils.getTransactionType(mContext,mServiceTypeList.get(0)));
		mServiceLogQryParams.setSvrType(mServiceTypeList.get(0));
	}

	private void handleCreConverResult(Object obj,int what) {
		getOvpSvrServiceLogQry(RESULT_SERVICE_LOG_QRY);
	}
	
	private List<SvrLogListResult> mSvrLogList = new  ArrayList<>();
	private void handleServiceLogQryResult(Object obj,int what) {
		mServiceLogQryResult = (OvpSvrServiceLogQryResult) obj;
		// Any log response hides the query form and leaves the result area in its place.
		rl_quary_view.setVisibility(View.GONE);
		// An empty list in the response shows the empty view instead of the list.
		if(PublicUtils.isListEmpty(mServiceLogQryResult.getSvrLogList())){
			ll_result_view.setVisibility(View.GONE);
			empty_view.setVisibility(View.VISIBLE);
		}else{
			ll_result_view.setVisibility(View.VISIBLE);
			empty_view.setVisibility(View.GONE);
			// A first-page query replaces the list and sets total_record from the response's
			// record number; a load-more appends to the current list and keeps the total.
			if(RESULT_SERVICE_LOG_QRY==what){
				total_record = strToInt(mServiceLogQryResult.getRecordNumber());
				tv_count.setText(String.format(getString(R.string.ovs_ss_sr_total),total_record));
				mSvrLogList = mServiceLogQryResult.getSvrLogList();
			}else if (RESULT_SERVICE_LOG_LOADMORE==what){
				mSvrLogList.addAll(mServiceLogQryResult.getSvrLogList());
			}
		}
		mServiceRecordsAdapter.setData(mSvrLogList);
		Log.i("iiiiiii", "已经完成");
		// Example with total_record 120: after the first page, 50 rows fall short of 120, so plain
		// endRefresh keeps load-more available; after the third page, 120 rows reach the total and
		// endRefresh(true,false) is used.
		if(isLoadAllRecord()){
			view_result_list.endRefresh(true,false);
		}else{
			view_result_list.endRefresh();
		}
	}

	/**
	 * 服务类型查询接口
	 */
	private void getOvpSvrServiceTypeQry(int what) {
		showProgressDialog();
		OvpSvrServiceTypeQryParams params = new OvpSvrServiceTypeQryParams();
		mServiceRecordsService.getOvpSvrServiceTypeQry(params, what);
	}

	/**
	 * 创建会话
	 */
	private void getOvcCreConversation(int what) {
		showProgressDialog();
		OvcCreConversationParams params = new OvcCreConversationParams();
		mGlobalService.OvcCreConversation(params, what);
	}
	
	/**
	 * 服务类交易查询接口
	 */
	private void getOvpSvrServiceLogQry(int what) {
		// A new query restarts at the first page; rows from earlier queries are replaced when its
		// result arrives.
		if(RESULT_SERVICE_LOG_QRY==what){
			page = 0;
		}
		int next = RESULT_SERVICE_LOG_LOADMORE==what ? page + 1 : page;
		// Offset of the first row to fetch: page 0 gives "0", page 2 gives "100". A new query
		// resets page to 0; a load-more asks for the next page, and page advances when it arrives.
		mServiceLogQryParams.setCurrentIndex(""+next*PAGE_SIZE);
		mServiceLogQryParams.setPageSize(""+PAGE_SIZE);
		mServiceRecordsService.getOvpSvrServiceLogQry(mServiceLogQryParams, what);
	}
	
	
	/**
	 * Compares the rows held with total_record; before any total is known the total is 0, so this
	 * returns true even with no rows.
	 */
	private boolean isLoadAllRecord(){
		int sum =0;
		if(mSvrLogList!=null){
			sum=mSvrLogList.size();
		}
		int totalnum = total_record;
		return sum>=totalnum;
	}
	
	/**
	 * Returns 0 for null or non-numeric input, since Integer.parseInt throws NumberFormatException
	 * for both.
	 */
	private int strToInt(String total_count){
		int total_num = 0;
		try {
			total_num = Integer.parseInt(total_count);
		} catch (NumberFormatException e) {
		}
		return total_num;
	}

	/**
	 * Reads a string resource through mContext rather than through the fragment's own getString.
	 */
	private String getResStr(int resid) {
		return mContext.getResources().getString(resid);
	}

	@Override
	protected String getTitleValue() {
		// Title text for the header that hasTitleHeader turns on.
		return getResStr(R.string.ovs_ss_sr);
	}

	@Override
	protected boolean hasTitleHeader() {
		return true;
	}
	
}
