/*
 * Shows the details of one selected account. The caller hands the account in through
 * setAccountDate, and an extra number through setJDKAccountNummber, before initData runs. initData
 * fills the selector header and sends a first detail-list query. Every request carries a request
 * code, and onTaskSuccess switches on result.what against those same constants. The first reply
 * picks a second query from the account's line flag and type, and that reply is shown as stacked
 * rows in glb_acctdetail_pu, as a clickable list in glb_acctdetail_list, or in a dialog. A click
 * on a list row can start a third query whose reply fills a dialog. When a result list is empty,
 * the content containers are hidden and the empty view is shown.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.activity;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry.OvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.PsnAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountDetaiList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail.PsnAccountQuerySubAccountDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail.PsnAccountQuerySubAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.service.GlobalMangerService;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbOldAcctListAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbPsnAcctAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbNewAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbPsnQuerySubDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbSubAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名:GlobalAccountFragment<br>
 * 功能详细描述 ：账户详情的Fragment<br>
 *
 */
public class GlobalAccountFragment extends BaseFragment implements OnTaskFinishListener {
    public GlobalAccountFragment() {
    }
  /**
   * Layout root inflated in onCreateView; initView finds every child view through it, so
   * onCreateView must have run before initView.
   */
  private View root_view;
  private GlobalMangerService mangerService;
  /**
   * Row of the clicked list item for account types 202 and 211, kept so the RESULT_CODE_SUBACCT
   * reply can pass it to the sub-account dialog together with that reply.
   */
  private PsnAcctDetailList psnAcctDetail;
  /**
   * Selected account supplied by setAccountDate. initData dereferences it at once, and every query
   * builder and most branches read it without a null check, so it must be set before the fragment
   * initialises its data.
   */
  private OvpAcctListResult acctListResult_select_center;
  /**
   * Header item copied from the selected account in initData; setPsnAccount also hands it to
   * GlbPsnAcctAdapter with the list data.
   */
  private OvpAccountItem accountItem;
  private AccountSelectItemView acctselect;
  private LinearLayout glb_acctdetail_pu,glb_acctdetail_havedata;
  /**
   * Request codes: each is passed as reqCode with one query and matched again as result.what in
   * onTaskSuccess, so the values must stay distinct from one another.
   */
  private final int OvpAcctBalanceQryCode=10;
  private final int RESULT_CODE_GET_RIGHT =11;
  private ListView glb_acctdetail_list;
  private final int CODE_OVP_ACCT_BALANCE_QRY=13;
  private final int RESULT_CODE_PsnAccountQuery=16;
  private final int RESULT_CODE_PsnAccountQuerySubAccountDetail=18;
  private final int RESULT_CODE_PSNACCOUNTSUNDATE=19;
  private final int RESULT_CODE_SUBACCT=17;
  private final int RESULT_CODE_ACCT_DETAILQRY=15;
  /**
   * Read only when the first reply arrives for line flag "2" with account type "213", where it is
   * sent as the account number of the no-association balance query; it is null unless
   * setJDKAccountNummber was called before.
   */
  private String JDKAccountNummber;//非关联custid Name
  private GlobalService globaService;
  /**
   * Reassigned for each row inflated in setAccounttDeta and setDateNewLine, so after a loop it
   * holds only the last row's detail view.
   */
  private DetailContentView glb_transdetail_item;
  private TextView headnumview,psn_acctstate;
  private CommonTextViewEmptyView global_new_empty;//无数据看显示
  private ScrollView newaccountdetail_havedate;//有数据的时候显示
  /**
   * Created anew on every click in the list built by setPsnAccount; the
   * RESULT_CODE_PSNACCOUNTSUNDATE reply writes into whichever dialog was created last.
   */
  private GlbPsnQuerySubDialog glbpsnQuery;
    /**
     * Inflates with a null parent, so the root is not attached here; the view is kept in root_view
     * for the lookups in initView.
     */
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // 加载布局文件
        root_view = mInflater.inflate(R.layout.dialog_glbnewacctdetail_pu, null);

        return root_view;
    }
    @Override
    public void initView() {

        // Both services are given this fragment as listener; their replies are handled in
        // onTaskSuccess and onTaskFault.
        mangerService = new GlobalMangerService(mContext, this);
        globaService =new GlobalService(mContext, this);
        acctselect=(AccountSelectItemView)root_view. findViewById(R.id.glbaccount_select);
        glb_acctdetail_pu=(LinearLayout)root_view.findViewById(R.id.glb_acctdetail_pu);
        global_new_empty=(CommonTextViewEmptyView)root_view.findViewById(R.id.global_new_empty);
        // The no-result tip is set once here; the empty branches later only switch the view's
        // visibility.
        global_new_empty.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));
        newaccountdetail_havedate=(ScrollView)root_view.findViewById(R.id.newaccountdetail_havedate);
        glb_acctdetail_havedata=(LinearLayout)root_view.findViewById(R.id.glb_acctdetail_havedata);
        glb_acctdetail_list=(ListView)root_view.findViewById(R.id.glb_acctdetail_list);
        headnumview=(TextView)root_view.findViewById(R.id.headnumview);
        psn_acctstate=(TextView)root_view.findViewById(R.id.psn_acctstate);
    }

    /**
     * Copies the id, nickname, number and type of the selected account into an OvpAccountItem for
     * the selector header. It then shows the progress dialog and starts the detail-list query
     * whose reply drives every later step; the case that ends each chain hides the dialog.
     */
    @Override
    public void initData() {
        accountItem=new OvpAccountItem();
        accountItem.setAccountId(acctListResult_select_center.getAccountId());
        accountItem.setAccountNickName(acctListResult_select_center.getAccountNickName());
        accountItem.setAccountNumber(acctListResult_select_center.getAccountNumber());
        accountItem.setAccountType(acctListResult_select_center.getAccountType());
        acctselect.setAccountSelectViewContext(accountItem);
        //不需要旋转
        acctselect.setShowlingAndAngle(false);
        showProgressDialog();
        getOvpGlbAcctDetailListQry(RESULT_CODE_GET_RIGHT);//账户详情
    }

    @Override
    public void setListener() {

    }
    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_ma_am_accountdetails);
    }
   /*账户详情*/
    public void setAccountDate(OvpAcctListResult acctListResult_select_center){
        this.acctListResult_select_center=acctListResult_select_center;

    }
    /*关联的账户*/
    @SuppressWarnings("rawtypes")
  public void setJDKAccountNummber(String accountnummber){
        // Stored for the line flag "2", type "213" branch only; it must be set before the first
        // reply is handled.
        JDKAccountNummber=accountnummber;
    }
    @SuppressWarnings("unchecked")
@Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_GET_RIGHT:
               /*账户详情*/
             GlbAcctDetailListQryResult glb_lsit=(GlbAcctDetailListQryResult)result.obj;
             glb_lsit.getAcctList();
             if(acctListResult_select_center!=null){
                    // The type is compared by calling equals on the value itself, so a null
                    // account type throws here. The listed types send the debit-card detail query
                    // with the code that renders stacked rows; any other type sends the same query
                    // with the code that renders a clickable list.
                    if("0".equals(acctListResult_select_center.getLineFlg())){
                     if(acctListResult_select_center.getAccountType().equals("101")||//现期账户
                                acctListResult_select_center.getAccountType().equals("119")||//理财账户
                                acctListResult_select_center.getAccountType().equals("188")||//投资账户
                                acctListResult_select_center.getAccountType().equals("190")|| //组合账户
                                acctListResult_select_center.getAccountType().equals("201")|| //优才、薪享账户
                                acctListResult_select_center.getAccountType().equals("203")||//保诚境外
                                acctListResult_select_center.getAccountType().equals("204")||//国际信用卡
                                acctListResult_select_center.getAccountType().equals("205")||//贵宾金卡
                                acctListResult_select_center.getAccountType().equals("206")||//国银卡
                                acctListResult_select_center.getAccountType().equals("207")||
                                acctListResult_select_center.getAccountType().equals("208")||
                                acctListResult_select_center.getAccountType().equals("209")||
                                acctListResult_select_center.getAccountType().equals("212")||
                                acctListResult_select_center.getAccountType().equals("213")//国银卡
                                ){
                          //现钞理财保诚小计
                            getPsnAccountQueryAccountDetail(RESULT_CODE_PsnAccountQuery);
                        }else{
                       //他行账户集合查询
                          getPsnAccountQueryAccountDetail(RESULT_CODE_PsnAccountQuerySubAccountDetail);
                        }
                    }else if("1".equals(acctListResult_select_center.getLineFlg())){
                        // Flag "1" does not look at the type here; the type is checked when the
                        // RESULT_CODE_ACCT_DETAILQRY reply arrives.
                        getOvpAcctDetailQry(RESULT_CODE_ACCT_DETAILQRY);
                     }else if("2".equals(acctListResult_select_center.getLineFlg())){
                          // For type "213" the stored JDKAccountNummber is sent together with the
                          // account id; the other types send only the id.
                          if(acctListResult_select_center.getAccountType().equals("213")){
                               //实时余额查询
                            actionOvpNoAssoAcctBalanceQry(acctListResult_select_center.getAccountId(),JDKAccountNummber,CODE_OVP_ACCT_BALANCE_QRY);
                        }else{
                              //非JDK账户详情查询
                            glb_acctdetail_havedata.setVisibility(View.VISIBLE);
                            showProgressDialog();
                             actionOvpOtherAcctBalanceQry(acctListResult_select_center.getAccountId(),OvpAcctBalanceQryCode);
                        }

                  }
                }
                break;
            case OvpAcctBalanceQryCode://非JDK账户详情查询
                 // Both balance replies render the same way through setDateNewLine; they differ
                 // only in the request that produced them.
                 newaccountdetail_havedate.setVisibility(View.VISIBLE);
                  hideProgressDialog();
                  OvpAcctBalanceQryResult mOvpAcctBalanceQryResult = (OvpAcctBalanceQryResult) result.obj;
                  //则展示信息
                  setDateNewLine(mOvpAcctBalanceQryResult);
                break;
            case CODE_OVP_ACCT_BALANCE_QRY://实时余额查询
                newaccountdetail_havedate.setVisibility(View.VISIBLE);
                hideProgressDialog();
                final OvpAcctBalanceQryResult ovpAcctBalanceQryResult = (OvpAcctBalanceQryResult) result.obj;
                //则展示借记卡信息
                setDateNewLine(ovpAcctBalanceQryResult);
                break;
            case RESULT_CODE_ACCT_DETAILQRY://活劢新版本账户详情查询
               hideProgressDialog();
               final OvpAcctDetailQryResult acctDetailQry=(OvpAcctDetailQryResult)result.obj;
               // Types 202 and 211 get a clickable list and leave the case through the break
               // inside this block; every other type falls through to the dialog below.
               if(acctListResult_select_center.getAccountType().equals("202")||acctListResult_select_center.getAccountType().equals("211")){
                  //活劢账户
                    final List<PsnAcctDetailList> acctList1Result=acctDetailQry.getAcctDetailList();
                    // A null or empty row list hides both content containers and shows the empty
                    // view instead of a list.
                    if(acctList1Result!=null&&acctList1Result.size()>0){
                    GlbOldAcctListAdapter glbOld=new GlbOldAcctListAdapter(mContext);
                    glb_acctdetail_list.setAdapter(glbOld);
                    glbOld.setDate(acctList1Result);
                    // The header reads as the total label, the row count and the item label; for
                    // example, 3 rows give the total text, then " 3 ", then the item text.
                    headnumview.setText(UIUtils.getString(R.string.ovs_cc_os_total)+" "+acctList1Result.size()+" "+UIUtils.getString(R.string.ovs_gy_item));
                    glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                          // The clicked row is stored before the query is sent, so the
                          // RESULT_CODE_SUBACCT handler can show it next to the sub-account data.
                          psnAcctDetail=acctList1Result.get(position);
                            //活劢详情字账户查询
                         getOvpSubAcctDetailQry((acctList1Result.get(position).getSavingNumber()), RESULT_CODE_SUBACCT);
                        }
                    });
                }else{
                   newaccountdetail_havedate.setVisibility(View.GONE);
                   glb_acctdetail_havedata.setVisibility(View.GONE);
                    global_new_empty.setVisibility(View.VISIBLE);
                }
                  break;}
               // Reached only for types other than 202 and 211; the whole reply is handed to the
               // dialog, and no list is built.
               GlbNewAcctDetailDialog acctdetailDialog=new GlbNewAcctDetailDialog(mContext,acctListResult_select_center);
               acctdetailDialog.setDateOldLine(acctDetailQry);
               //设置详情数据
               acctdetailDialog.show();
                break;
            case RESULT_CODE_SUBACCT:
               /*活劢详情字账户查询*/
               final OvpSubAcctDetailQryResult  subAcct=(OvpSubAcctDetailQryResult)result.obj;
               // A null sub-account list shows no dialog, so that click has no visible result.
               if(subAcct.getSubAcctDetailList()!=null){
                 /*活劢详情dialog展示*/
                 GlbSubAcctDetailDialog subaccount=new GlbSubAcctDetailDialog(mContext,psnAcctDetail,subAcct);
                 subaccount.show();
               }
                  break;
                case RESULT_CODE_PsnAccountQuery:
                    /*查询借记卡信息*/
                    hideProgressDialog();
                    // The scroll view is shown before rendering; setAccounttDeta hides it again if
                    // the reply's list is null or empty.
                    newaccountdetail_havedate.setVisibility(View.VISIBLE);
                    PsnAccountQueryAccountDetailResult psnAcctquery=(PsnAccountQueryAccountDetailResult)result.obj;
                    //定期账户
                   setAccounttDeta( psnAcctquery);
                    break;
                case RESULT_CODE_PsnAccountQuerySubAccountDetail:
                    //他行账户集合查询
                    hideProgressDialog();
                     // This reply becomes a clickable list in glb_acctdetail_list rather than
                     // stacked rows; setPsnAccount sets the final visibility of all three views.
                     glb_acctdetail_havedata.setVisibility(View.VISIBLE);
                     PsnAccountQueryAccountDetailResult psnQueryAccount=(PsnAccountQueryAccountDetailResult)result.obj;
                     setPsnAccount(psnQueryAccount);
                    break;
                case RESULT_CODE_PSNACCOUNTSUNDATE:
                    hideProgressDialog();
                /*查询借记卡子账户详情信息*/
                    PsnAccountQuerySubAccountDetailResult psnAcctSubdetail=(PsnAccountQuerySubAccountDetailResult)result.obj;
                    // glbpsnQuery was created by the list click that sent this request, so it is
                    // set by the time this reply is handled.
                    glbpsnQuery.setSubAccountDetail(psnAcctSubdetail);
                    break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Failures are passed only to the base class; nothing here changes the content views or
        // shows the empty view.
        super.onTaskFault(result);
    }

    /**
     * 方法功能 1账户详情列表查询
     * @param reqCode 消息请求码
     */
    private void getOvpGlbAcctDetailListQry(int reqCode) {
        // The type list always holds exactly one entry: the selected account's type.
        GlbAcctDetailListQryParams params = new GlbAcctDetailListQryParams();
        final  List<String>accountType_list=new ArrayList<String>();
        accountType_list.add(acctListResult_select_center.getAccountType());
        params.setAcctTypeList(accountType_list);
        mangerService.getGlbAcctDetailListQry(params, reqCode);
    }
    /**
     * 方法功能 查询借记卡账户详情
     * @param reqCode 消息请求码
     */
    private void getPsnAccountQueryAccountDetail(int reqCode) {
        PsnAccountQueryAccountDetailParams mParams = new PsnAccountQueryAccountDetailParams();
            // Only the selected account's id is sent; the caller's reqCode alone decides whether
            // the reply becomes rows or a list.
            mParams.setAccountId(acctListResult_select_center.getAccountId());
            mangerService.getPsnAccountQueryAccountDetail(mParams, reqCode);
    }
    /**
     * 方法功能 查询借记卡子账户详情
     * @param reqCode 消息请求码
     */
    private void getPsnAccountQuerySubAccountDetail(String CdNumber,String volumenumberint,int reqCode) {
        PsnAccountQuerySubAccountDetailParams  mParams = new PsnAccountQuerySubAccountDetailParams();
        mParams.setAccountId(acctListResult_select_center.getAccountId());
        mParams.setVolumeNumber(volumenumberint);
        mParams.setCdNumber(CdNumber);
        // The sub-account params go through getPsnAccountQueryAccountDetail. The reply is routed
        // by reqCode and cast to PsnAccountQuerySubAccountDetailResult in onTaskSuccess.
        mangerService.getPsnAccountQueryAccountDetail(mParams, reqCode);
    }


    /**
     * actionOvpOtherAcctBalanceQry
     */
    private void actionOvpOtherAcctBalanceQry(String accountId,int reqCode) {
        // Shows the progress dialog itself; the OvpAcctBalanceQryCode case in onTaskSuccess hides
        // it.
        showProgressDialog();
        OvpAcctBalanceQryParams ovpAcctBalanceQryParams = new OvpAcctBalanceQryParams();
        ovpAcctBalanceQryParams.setAccountId(accountId);
        globaService.OvpAcctBalanceQry(ovpAcctBalanceQryParams, reqCode);
    }
    /**
     * action OvpNoAssoAcctBalanceQry
     */
    private void actionOvpNoAssoAcctBalanceQry(String accountID,String accountnummber,int reqCode) {
        // Shows the progress dialog itself; the CODE_OVP_ACCT_BALANCE_QRY case hides it when the
        // reply arrives.
        showProgressDialog();
        OvpNoAssoAcctBalanceQryParams params = new OvpNoAssoAcctBalanceQryParams();
        params.setAccountId(accountID);
        params.setAccountNumber(accountnummber);
        globaService.OvpNoAssoAcctBalanceQry(params, reqCode);
    }
    private void getOvpAcctDetailQry(int reqCode) {
        // Requests only the first page, with index "0", a page size of 50 and the refresh flag
        // set; the reply handler shows what arrives and asks for no further page.
        OvpAcctDetailQryParams mParams = new OvpAcctDetailQryParams();
        mParams.setAccountId(acctListResult_select_center.getAccountId());
        mParams.setCurrentIndex("0");
        mParams.setPageSize(String.valueOf(50));
        mParams.set_refresh("true");
        mangerService.getOvpAcctDetailQry(mParams, reqCode);
    }
    //活劢详情字账户查询
    private void getOvpSubAcctDetailQry(String saveNummber,int reqCode){
        // The account id comes from the selected account and the saving number from the clicked
        // row; the reply is routed as RESULT_CODE_SUBACCT.
        OvpSubAcctDetailQryParams mParams=new OvpSubAcctDetailQryParams();
        mParams.setAccountId(acctListResult_select_center.getAccountId());
        mParams.setSaveNumber(saveNummber);
        mangerService.getOvpSubAcctDetailQry(mParams, reqCode);
    }
    //境内借记卡
    private void setAccounttDeta(PsnAccountQueryAccountDetailResult psnAcctquery){
        // Renders a debit-card detail reply as stacked rows, one inflated detail view per entry
        // appended to glb_acctdetail_pu. Rows accumulate, since earlier views are not removed. A
        // null or empty list switches to the empty view.
        final  List<PsnAccountDetaiList> psnAcctqueryList=psnAcctquery.getAccountDetaiList();
        if(psnAcctqueryList!=null&&psnAcctqueryList.size()>0){
            // Only types 119, 188 and 190 show the account-level status line above the rows.
            if (acctListResult_select_center.getAccountType().equals("119")|| //理财账户
                acctListResult_select_center.getAccountType().equals("188")||//投资账户
                acctListResult_select_center.getAccountType().equals("190")){ //组合账户
               //三个账户 状态
                psn_acctstate.setVisibility(View.VISIBLE);
                psn_acctstate.setText(UIUtils.getString(R.string.ovs_gs_status)+":"+PublicCodeUtils.getAccountState(mContext, psnAcctquery.getAccountStatus()));//账户状态
            }
               //境内账户详情
               for(int i=0;i<psnAcctqueryList.size();i++){
                   View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_glbacctdetail_item_pu, null);
                   glb_transdetail_item = (DetailContentView) view.findViewById(R.id.glb_transdetail_item);
                   //放入信息展示可变的view
                 if(psnAcctquery.getAccountType().equals("101")){
                     //境内借记卡
                     glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_opendate), DateUtils.getFormatCountryDate(psnAcctqueryList.get(i).getOpenDate(), "yyyy/MM/dd",ApplicationContext.getInstance().getSegmentId(), false));//开户日期
                     glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_status), PublicCodeUtils.getAccountState(mContext, psnAcctqueryList.get(i).getStatus()));//账户状态
                 }
                   glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_currency), PublicCodeUtils.getCodeAndCure(mContext, psnAcctqueryList.get(i).getCurrencyCode()));//币种
                   // Currency "001" always shows "-" in the cash/remit row, whatever getCashRemit
                   // holds. Otherwise "01" and "02" choose the cash or the remit label, and any
                   // other value adds no row, so that entry shows one field fewer.
                   if("001".equals(psnAcctqueryList.get(i).getCurrencyCode())){
                       //现钞汇为减号
                       glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), "-");
                   }else if ("01".equals(psnAcctqueryList.get(i).getCashRemit())){
                       //现钞
                       glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_cashnow));
                   }else  if ("02".equals(psnAcctqueryList.get(i).getCashRemit())){
                       //现汇
                       glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_remit));
                   }
                   // Both balances are formatted with the entry's own currency code, so each row
                   // can show a different currency.
                   glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_balance),MoneyUtils.transMoneyFormat(psnAcctqueryList.get(i).getBookBalance(), psnAcctqueryList.get(i).getCurrencyCode()));//账户余额
                   glb_transdetail_item.addDetailRow1(mContext.getResources().getString(R.string.ovs_cc_cco_availablebalance),MoneyUtils.transMoneyFormat(psnAcctqueryList.get(i).getAvailableBalance(), psnAcctqueryList.get(i).getCurrencyCode()));//可用余额
                   glb_acctdetail_pu.addView(view);
               }
        }else{
            newaccountdetail_havedate.setVisibility(View.GONE);
            glb_acctdetail_havedata.setVisibility(View.GONE);
            global_new_empty.setVisibility(View.VISIBLE);
        }
    }
    //理财保诚
    public void setPsnAccount(PsnAccountQueryAccountDetailResult psnQueryAccount){
        // The reply's list is sized without a null check, so it must be non-null here. An empty
        // list shows the empty view, and a non-empty one shows only the list container.
        if ((psnQueryAccount.getAccountDetaiList().size()) == 0) {
            newaccountdetail_havedate.setVisibility(View.GONE);
            glb_acctdetail_havedata.setVisibility(View.GONE);
            global_new_empty.setVisibility(View.VISIBLE);
        } else {
            glb_acctdetail_havedata.setVisibility(View.VISIBLE);
            global_new_empty.setVisibility(View.GONE);
            newaccountdetail_havedate.setVisibility(View.GONE);
                headnumview.setText(mContext.getResources().getString(R.string.ovs_gy_total)+" "+ psnQueryAccount.getAccountDetaiList().size() + " " + mContext.getResources().getString(R.string.ovs_gy_item));
                final List<PsnAccountDetaiList> balanceList = psnQueryAccount.getAccountDetaiList();
                GlbPsnAcctAdapter psnacctAdapter = new GlbPsnAcctAdapter(mContext);
                glb_acctdetail_list.setAdapter(psnacctAdapter);
                psnacctAdapter.setDate(balanceList, accountItem);
                //点击监听
                glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
                        // */查询借记卡子账户详情信息*/
                        glbpsnQuery=new GlbPsnQuerySubDialog(mContext);
                          glbpsnQuery.show();
                        // Type 170 fetches the clicked entry's sub-account detail by its CD number
                        // and volume number. Other types fill the dialog at once from the loaded
                        // entry and the whole reply.
                        if (acctListResult_select_center.getAccountType().equals("170")) {
                            /**理财保诚*/
                            showProgressDialog();
                            getPsnAccountQuerySubAccountDetail(balanceList.get(position).getCdNumber(),balanceList.get(position).getVolumeNumber(),RESULT_CODE_PSNACCOUNTSUNDATE);
                        }else{
                          //dialog明细展示
                          glbpsnQuery.setAccountDetail(balanceList.get(position),psnQueryAccount);
                       }
                    }
                });
        }
    }
    //数据填充 和他行JDK查询
    private void setDateNewLine(OvpAcctBalanceQryResult balanceqry){
        // Renders a balance reply as stacked rows of currency, available balance and book balance
        // per entry, appended to glb_acctdetail_pu without removing earlier rows.
        final List<OvpAcctBalanceinfor> balanceList = balanceqry.getBalanceList();
        if(balanceList!=null&&balanceList.size()>0){
         for(int i=0;i<balanceList.size();i++){
             View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_glbacctdetail_item_pu, null);
             glb_transdetail_item = (DetailContentView) view.findViewById(R.id.glb_transdetail_item);
             glb_transdetail_item.addDetailRow1(mContext.getResources().getString(R.string.ovs_ma_td_currency), PublicCodeUtils.getCodeAndCure(mContext, balanceList.get(i).getCurrencyCode()));//币种
           // Type 204 shows "-" in place of an available balance; the book balance row below is
           // added for every type.
           if(acctListResult_select_center.getAccountType().equals("204")){
              //国际信用卡 可用余额 展示-
             glb_transdetail_item.addDetailRow1(mContext.getResources().getString(R.string.ovs_ma_ao_availablebalance),"-");
           }else{
             glb_transdetail_item.addDetailRow1(mContext.getResources().getString(R.string.ovs_ma_ao_availablebalance), MoneyUtils.transMoneyFormat(balanceList.get(i).getAvailableBalance(), balanceList.get(i).getCurrencyCode()));//可用余额
             }
             glb_transdetail_item.addDetailRow1(mContext.getResources().getString(R.string.ovs_ma_td_accountbalance), MoneyUtils.transMoneyFormat(balanceList.get(i).getBookBalance(), balanceList.get(i).getCurrencyCode()));//账户余额
             glb_acctdetail_pu.addView(view);
          }
        }else{
            // A null or empty balance list hides both content containers and shows the empty view.
            newaccountdetail_havedate.setVisibility(View.GONE);
            glb_acctdetail_havedata.setVisibility(View.GONE);
            global_new_empty.setVisibility(View.VISIBLE);
        }

    }
}
