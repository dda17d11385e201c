/*
 * Shows the service records that match the type and date range from setQueryData, in a list that
 * loads more records page by page. initData first asks for a conversation. When it succeeds, the
 * first page of the log query is sent, and later pages follow from load-more. Each page comes back
 * through onTaskSuccess into handleServiceLogQryResult, which sets the list, the total and the
 * footer state. page, svrLogList and total_record are shared by these steps and decide the next
 * offset and whether loading stops. Tapping a row opens its details in a side dialog.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.OvpSvrServiceLogQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.OvpSvrServiceLogQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.SvrLogListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.service.ServiceRecordsService;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view.ServiceRecordsAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view.ServiceRecordsDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 服务记录查询结果
 * @description 服务记录
 */
public class ServiceRecordsResultFragment extends BaseFragment {
    /**
     * Rows per request; the offset of a request is page times this value.
     */
    protected static final int PAGE_SIZE = 50;
    /** 请求码*/
    public static final int RESULT_CODE_CRE_CONVER = 0xff02;
    public static final int RESULT_SERVICE_LOG_QRY = 0xff03;
    public static final int RESULT_SERVICE_LOG_LOADMORE = 0xff04;
    
    /** 根布局 */
    private View root_view;
    /** 服务记录适配器*/
    private ServiceRecordsAdapter mServiceRecordsAdapter;
    /** 服务记录服务*/
    private ServiceRecordsService mServiceRecordsService;
    /** 详情弹出框*/
    private BaseSideDialog detailDialog;
    /** 记录详情*/
    private ServiceRecordsDetailView mServiceRecordsDetailView;
    /** 全局服务*/
    private GlobalService mGlobalService;
    /** 服务列表结果*/
    private OvpSvrServiceLogQryResult mServiceLogQryResult;
    /** 服务日志查询参数*/
    private OvpSvrServiceLogQryParams mServiceLogQryParams;
    /** 服务结果*/
    private SvrLogListResult mSvrLogListResult;
    /** 服务日志列表*/
    private List<SvrLogListResult> svrLogList;
    /** 加载页数*/
    private int page = 0;

    //类型列表
    List<String> mServiceTypeList = new ArrayList<String>();
    /** 结果视图*/
    private LinearLayout ll_result_view;
    private TextView tv_count;
    private XListView view_result_list;
    private CommonEmptyView empty_view;
    /**
     * Set only from the first page's recordNumber; isLoadAllRecord compares the loaded count
     * against it.
     */
    private int total_record;// 记录总数

    @Override
	protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(R.layout.fragment_service_records_result, null);
        return root_view;
	}

	@Override
	public void initView() {
	    ll_result_view = (LinearLayout)root_view.findViewById(R.id.ll_result_view);
	    tv_count = (TextView)root_view.findViewById(R.id.tv_result_count);
	    view_result_list = (XListView)root_view.findViewById(R.id.view_result_list);
        empty_view = (CommonEmptyView) root_view.findViewById(R.id.empty_view);
	}

	@Override
	public void initData() {
	    mServiceRecordsService = new ServiceRecordsService(mContext, this);
	    mGlobalService = new GlobalService(mContext, this);
	    mServiceRecordsAdapter = new ServiceRecordsAdapter(mContext);
        /**结果列表*/
	    view_result_list.setAdapter(mServiceRecordsAdapter);
	    // Loading at the list bottom is on; pull-to-refresh does nothing, since onRefresh is
	    // empty.
	    view_result_list.setPullLoadEnable(true); 
	    /**无结果提示*/
        empty_view.setEmptyTips(getString(R.string.ovs_gy_noresult), R.drawable.no_result);
        /**创建会话*/
        getOvcCreConversation(RESULT_CODE_CRE_CONVER);
	}
	
	/**查询条件处理*/
	public void setQueryData(String svrType,String startDate,String endDate){
	    if(mServiceLogQryParams == null){
	        mServiceLogQryParams = new OvpSvrServiceLogQryParams();
	    }
	    mServiceLogQryParams.setSvrType(svrType);
	    mServiceLogQryParams.setStartDate(startDate);
	    mServiceLogQryParams.setEndDate(endDate);
	    // The page size is sent as a string, like the offset set later.
	    mServiceLogQryParams.setPageSize(""+PAGE_SIZE);
	}

	@Override
	public void setListener() {
	    view_result_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes straight into svrLogList, the same list given to the
                // adapter.
                showServiceDetailView(position);
            }
        });
        view_result_list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // 没有下拉刷新
            }
            @Override
            public void onLoadMore() {
                // Asks for the next page only while fewer rows are loaded than total_record says.
                if (!isLoadAllRecord()) {// 未加载完所有数据
                    getOvpSvrServiceLogQry(RESULT_SERVICE_LOG_LOADMORE);// 查询更多
                } else {
                    // 所有记录加载完毕
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view_result_list.endRefresh(true,false);
                        }
                    }, 300);
                }
            }
        });
	}
	
	/**显示详情视图*/
	private void showServiceDetailView(int mPos) {
	    // A new detail view for every tap, while the side dialog is built once and reused.
	    mServiceRecordsDetailView = new ServiceRecordsDetailView(mContext);
	    mSvrLogListResult = svrLogList.get(mPos);
	    mServiceRecordsDetailView.setData(mSvrLogListResult);
	    /**设置侧边栏*/
        if (detailDialog == null) {
            detailDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        }
        detailDialog.setDialogContentView(mServiceRecordsDetailView);
        detailDialog.setDialogTitle(getResStr(R.string.ovs_ss_sr_servicedetails));
        detailDialog.show();
    }

    @Override
	public void onTaskSuccess(Message result) {
        switch (result.what) {
		case RESULT_CODE_CRE_CONVER:
		    // No closeProgressDialog here: the dialog from getOvcCreConversation stays up until
		    // the log query reply closes it.
		    handleCreConverResult(result.obj, result.what);
            break;
		case RESULT_SERVICE_LOG_QRY:
		    closeProgressDialog();
		    handleServiceLogQryResult(result.obj, result.what);
		    break;
		case RESULT_SERVICE_LOG_LOADMORE:
		    closeProgressDialog();
		    handleServiceLogQryResult(result.obj, result.what);
		    break;
		default:
			break;
		}
	}

    @Override
	public void onTaskFault(Message result) {
		// 直接调用父类方法
		super.onTaskFault(result);
		if (result.what == RESULT_SERVICE_LOG_LOADMORE) {
		    // Undoes the page++ from getOvpSvrServiceLogQry, so the next load-more asks for the
		    // same offset again.
		    page--;
		    view_result_list.endRefresh();
		}
	}
    
    /**会话创建后查询服务记录*/
    private void handleCreConverResult(Object obj,int code) {
        getOvpSvrServiceLogQry(RESULT_SERVICE_LOG_QRY);
    }
    
    /**服务记录查询结果处理*/
    private void handleServiceLogQryResult(Object obj, int code) {
        // An empty page hides the result view and shows the empty tip, for both request codes.
        mServiceLogQryResult = (OvpSvrServiceLogQryResult)obj;
        if (PublicUtils.isListEmpty(mServiceLogQryResult.getSvrLogList())) {
            ll_result_view.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        } else {
            ll_result_view.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // A first load sets the total and replaces the list; a load-more adds its rows to the
            // list kept from earlier replies.
            if(code == RESULT_SERVICE_LOG_QRY){
                total_record = strToInt(mServiceLogQryResult.getRecordNumber());
                tv_count.setText(String.format(getString(R.string.ovs_ss_sr_total), total_record));
                svrLogList = mServiceLogQryResult.getSvrLogList();
                mServiceRecordsAdapter.setData(svrLogList);
                // Scrolls back to the first row after a new first load.
                view_result_list.setSelection(0);// 显示第一条数据
            }else if(code == RESULT_SERVICE_LOG_LOADMORE) {
                svrLogList.addAll(mServiceLogQryResult.getSvrLogList());
                mServiceRecordsAdapter.setData(svrLogList);
            }
        }
        // endRefresh(true, false) is used when every record is loaded and plain endRefresh
        // otherwise.
        if (isLoadAllRecord())
            view_result_list.endRefresh(true, false);
        else
            view_result_list.endRefresh();
    }
    
    /**创建会话*/
    private void getOvcCreConversation(int reqCode){
        showProgressDialog();
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, reqCode);
    }
    
    /**获取记录查询*/
    private void getOvpSvrServiceLogQry(int reqCode){
        // The first load resets to page 0 and load-more moves forward. Example: the second
        // load-more makes page 2, so currentIndex is 2 × 50 = "100".
        if(reqCode == RESULT_SERVICE_LOG_QRY){
            page = 0;
        }else if(reqCode == RESULT_SERVICE_LOG_LOADMORE){
            page++;
        }
        mServiceLogQryParams.setCurrentIndex("" + page * PAGE_SIZE);
        mServiceLogQryParams.setPageSize("" + PAGE_SIZE);
        mServiceRecordsService.getOvpSvrServiceLogQry(mServiceLogQryParams, reqCode);
    }
    
    /** 判断是否加载全部记录*/
    private boolean isLoadAllRecord() {
        // With no list yet, the count is 0; total_record is also 0 before the first reply, so the
        // result is true.
        int i = (svrLogList == null ? 0 : svrLogList.size());
        int totalnum = total_record;
        return i >= totalnum;
    }
    
    /**类型转换*/
    private int strToInt(String count) {
        // recordNumber that is null or not numeric gives 0, so after any rows load,
        // isLoadAllRecord returns true and loading stops.
        int i = 0;
        try {
            i = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            // Do nothing
        }
        return i;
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
