/*
 * Builds a side dialog that confirms opening or closing an overseas debit card function. It shows
 * the card details and the function type and, when opening, a start–end period the user can change
 * in a date picker. setInitDate or the four-argument constructor runs initView, which inflates the
 * layout and calls initDate. initDate creates the picker, seeds the period through initTime and
 * initTimeConfig, and wires the confirm button to pass the current mStartTime and mEndTime to the
 * OnButtonClickListener. For closing, setTime later adds a read-only period row; it and the
 * picker's confirm handler both write the shared period fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 开通或关闭境外交易的确认Dialog
 */
public class OpenDbcdTransConfirmDialog extends BaseSideDialog {

    private View root_view;


	private Context mContext;
    private TitleTextView opendbcdtrans_title;
    private ArrowSelectView opendbcdtrans_timebutton;
    private BottomButtonView oversea_btn_commit;
    private DetailContentView oversea_transtype;
    private DetailContentView oversea_opentrans_content;
	//选择账号
	private OvpAccountItem account_select;
	//打开或关闭境外交易
	private String function;


	/**上送做交易周期时候用（开通）格式化后**/
    public String mStartTime,mEndTime;
	/**
	 * Function code from the caller: "0" adds the magnetic stripe row and "1" the cash row in
	 * initDate; any other value adds no type row.
	 */
	private String actionflag;
    /**
     * Date pattern chosen once in initView from isSingaPore; every range bound and the default end
     * date are formatted with it, and it is passed to each picker.
     */
    private String dateFormat;
    /**
     * One Calendar shared by every changeDate call; each call resets it with setTime, so offsets
     * do not pile up across calls.
     */
    private Calendar calendar;
    /**
     * Picker bounds filled by initTimeConfig; the two defaults only configure the first picker,
     * while later pickers open on mStartTime and mEndTime.
     */
    private String minDateStart,maxDateStart,minDateEnd,maxDateEnd,defaultDateStart,defaultDateEnd;
    /**
     * Two-year span check built in initTimeConfig and handed to every picker instance.
     */
    private LimitDatePicker.Check check;
    /**
     * Server time read when the view is built; every bound and the default end date are offsets
     * from it.
     */
    private Date currentServerTime;
    /**
     * Replaced by a new instance on each click of the period row, so its handlers must be attached
     * again through setOnTimeClickListener.
     */
    private LimitDatePickerDialog datePicker;//日期选择器

	/**
	 * Receives the period when the confirm button is pressed; for a close dialog these are the
	 * values last given to setTime.
	 */
	public interface OnButtonClickListener{

		void onButtonClick(String startTime, String backEndTime);
	}
	private OnButtonClickListener buttonClickListener;
    /**
     *
     * @param context
     * @param account_select
     * @param function（要做的交易，open 开通或者close 关闭）
     * @param actionflag（0代表磁条功能 1代表取现功能）
     */
	public OpenDbcdTransConfirmDialog(Context context,OvpAccountItem account_select,String function,String actionflag) {
		super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mContext = context;
		this.account_select = account_select;
		this.function = function;
		this.actionflag = actionflag;
		initView();
	}
	/**
	 * Builds no views; setInitDate must run before setTime or show, since both rely on the widgets
	 * and account that initView sets up.
	 */
	public OpenDbcdTransConfirmDialog(Context context) {
		super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mContext = context;
	}

    /**
     * Same setup as the four-argument constructor, for dialogs created with only a context;
     * account_select must be non-null because initDate reads its number, type, nickname and bank.
     */
    public void setInitDate( OvpAccountItem account_select, String function, String actionflag){
        this.account_select = account_select;
        this.function = function;
        this.actionflag = actionflag;
        initView();
    }
	private void initView() {
		root_view = View.inflate(mContext, R.layout.dialog_opendbcdtrans, null);
        // A function other than "open" or "close" leaves the title as the base dialog has it.
        if ("close".equals(function)) {
            setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ou_closeoverseas));
        } else if ("open".equals(function)) {
            setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ou_openoverseas));
        }

        // Must be read before initDate runs, because initTime and initTimeConfig derive every date
        // from it.
        currentServerTime = ApplicationContext.currentServerTime;
        dateFormat = DateUtils.getDateFormat(isSingaPore());
        calendar = Calendar.getInstance();
		oversea_btn_commit = (BottomButtonView) root_view.findViewById(R.id.oversea_btn_commit);
		oversea_btn_commit.setisShowViewNum(false);
		oversea_btn_commit.setViewButtonName(UIUtils.getString(R.string.ovs_cc_ccrs_confirm));
		oversea_transtype = (DetailContentView) root_view.findViewById(R.id.oversea_transtype);
		oversea_opentrans_content = (DetailContentView) root_view.findViewById(R.id.oversea_opentrans_content);
		opendbcdtrans_title = (TitleTextView) root_view .findViewById(R.id.opendbcdtrans_title);
		opendbcdtrans_title.setTitleText(UIUtils.getString(R.string.ovs_tr_startend));

		/**周期**/
		opendbcdtrans_timebutton = (ArrowSelectView) root_view.findViewById(R.id.opendbcdtrans_timebutton);
		opendbcdtrans_timebutton.setDefaultItemView();

		setDialogContentView(root_view);

		// Runs last so the picker can be configured with the fields and widgets found above.
		initDate();
	}
    private void initDate() {
        // The first picker must exist before initTime, since initTimeConfig calls setDateConfig on
        // it.
        datePicker = new LimitDatePickerDialog(mContext);
        initTime();
        opendbcdtrans_timebutton
                .setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

                    @Override
                    public void onArrowSelectViewClick() {
                        // Each click discards the previous picker and builds a fresh one that
                        // reopens on the period last confirmed, not the original defaults.
                        datePicker=null;
                        datePicker =	new LimitDatePickerDialog(mContext);

                        datePicker.setDateConfig(minDateStart, maxDateStart, minDateEnd, maxDateEnd, mStartTime,
                                mEndTime, dateFormat, check);// 设置默认时间，最大最小日期
                        datePicker.show();
                        // Attaches to the new picker the same validation and confirm handling that
                        // the first picker gets below.
                        setOnTimeClickListener(datePicker);
                    }
                });

        if("0".equals(actionflag)){
			oversea_transtype
					.addDetailRow1(UIUtils.getString(R.string.ovs_cc_os_transactiontype),
							UIUtils.getString(R.string.ovs_dcs_ou_magneticfunction));
		}else if("1".equals(actionflag)){
			oversea_transtype
					.addDetailRow1(UIUtils.getString(R.string.ovs_cc_os_transactiontype),
							UIUtils.getString(R.string.ovs_dcs_ou_cashfunction));
		}

        // The period title and selector are made visible only for opening; for closing, setTime
        // hides them and adds a fixed period row.
        if ("open".equals(function)) {
            opendbcdtrans_title.setVisibility(View.VISIBLE);
            opendbcdtrans_timebutton.setVisibility(View.VISIBLE);
        }
        oversea_opentrans_content.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_common_cardno),account_select.getAccountNumber());
		oversea_opentrans_content.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_type),PublicCodeUtils.getAccountTypeControl(mContext, account_select.getAccountType()));
		oversea_opentrans_content.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_aalias),account_select.getAccountNickName());
		oversea_opentrans_content.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_accountopeningbank),PublicCodeUtils.getbankCodeName(getContext(), account_select.getAccountIbknum()));


        oversea_btn_commit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

            @Override
            public void onBottomViewClick() {
                // Sends the current period, which is still the initTime default if the user never
                // confirmed a new one.
                buttonClickListener.onButtonClick(mStartTime,mEndTime);
            }
        });

        // Validation for the first picker. Dates are compared by day only: a start and end on the
        // same calendar day, even at different hours, format to the same yyyy/MM/dd string and are
        // refused with a toast.
        datePicker.setValidation(new LimitDatePicker.Validation() {

            @Override
            public boolean validation(Calendar startDate, Calendar endDate) {

                boolean valid = false;
                boolean equals = false;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                String start = formatter.format(startDate.getTime());
                String starend = formatter.format(endDate.getTime());

                equals = start.equals(starend);

                if (equals) {
                    Toast.makeText(mContext, UIUtils.getString(R.string.ovs_date_range_noequal), Toast.LENGTH_SHORT).show();
                } else {
                    valid = DateUtils.compareDateRange(start,
                            starend, 24);//判断时间间隔是否在24个月以内，是的话返回true
                    if (!valid) {
                        Toast.makeText(mContext, UIUtils.getString(R.string.ovs_date_range_nolongerthan_24m), Toast.LENGTH_SHORT).show();
                    }
                }

                return valid;
            }
        });
        datePicker.setOnPickerListener(new LimitDatePickerDialog.OnPickerListener() {
            @Override
            public void onCancel() {
                datePicker.dismiss();
            }

            @Override
            public boolean onConfirm(String startDate, String endDate) {
                // Confirmed dates overwrite the shared period fields, which the commit button and
                // the next picker read.
                mStartTime = startDate;
                mEndTime = endDate;
                opendbcdtrans_timebutton
                        .setContentText(mStartTime + "—" + mEndTime);
                return false;
            }

        });
    }
    /**
     * Default period: the start is the app's system time passed through UtilTime.getxjpTime, and
     * the end is the server date plus one year in dateFormat. Needs datePicker and
     * opendbcdtrans_timebutton to exist already.
     */
    public void initTime(){
        mStartTime = UtilTime.getxjpTime(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()));
        mEndTime = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.YEAR, 1), dateFormat);//默认结束时间
        opendbcdtrans_timebutton.setContentText(mStartTime + "—" + mEndTime);
        
        initTimeConfig();
    }
    
    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener){
    	this.buttonClickListener = buttonClickListener;
    }

    /**
     *
     * @param mStartTime
     * @param mEndTime
     * @param local   0 代表境内 1 代表境外。
     */
	public void setTime(String mStartTime, String mEndTime,int local) {
		// Overwrites the period that the confirm button sends back for both open and close
		// dialogs; the display row below is added only when function is "close".
		this.mStartTime = mStartTime;
		this.mEndTime = mEndTime;
		if("close".equals(function)){
			opendbcdtrans_title.setVisibility(View.GONE);
			opendbcdtrans_timebutton.setVisibility(View.GONE);
			// local 0 treats the strings as yyyy/MM/dd and reformats them for the current segment,
			// local 1 shows them unchanged, and any other value adds no row.
			if (local==0) {
				oversea_transtype.addDetailRow1(UIUtils.getString(R.string.ovs_gs_startandenddate),DateUtils.getFormatCountryDate(mStartTime,"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(),false)+ "-" +DateUtils.getFormatCountryDate(mEndTime,"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(),false));
			}else if (1==local) {
				oversea_transtype.addDetailRow1(UIUtils.getString(R.string.ovs_gs_startandenddate), mStartTime+ "-" +mEndTime);
			}

		}
	}
    public void initTimeConfig(){
        // With server day D, the start may be picked from D to D plus one year and the end from D
        // plus one day to D plus three years, defaulting to D and D plus one year; the Check caps
        // the span at 2.0 years.
        minDateStart = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DATE, 0), dateFormat);//开始时间可选范围的最小值
        maxDateStart = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.YEAR, 1), dateFormat);// 开始时间可选范围的最大值
        minDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DATE, 1), dateFormat);//结束时间可选范围的最小值
        maxDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.YEAR, 3), dateFormat);//结束时间可选范围的最大值
        defaultDateStart = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DATE, 0), dateFormat);//默认开始时间
        defaultDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.YEAR, 1), dateFormat);//默认结束时间
        check =  new LimitDatePicker.Check(2.0, LimitDatePicker.Check.Unit.y,
                UIUtils.getString(R.string.ovs_date_range_nolongerthan_24m));
        datePicker.setDateConfig(minDateStart, maxDateStart, minDateEnd, maxDateEnd, defaultDateStart,
                defaultDateEnd, dateFormat, check);// 设置默认时间，最大最小日期
    }

    /**
     * 将指定日期的指定字段加上指定的值
     *
     * @param defaultDate
     *            指定的日期
     * @param field
     *            增加的字段，如Calendar.YEAR或Calendar.DATE
     * @param value
     * @return 格式化后的日期字符串
     */

    private String changeDate(Date defaultDate, int field, int value) {
        // Resetting from defaultDate on each call keeps calls independent even though calendar is
        // shared; callers pass the result through S2SWithFormat with dateFormat.
        calendar.setTime(defaultDate);
        // Every caller in this dialog passes a value of 0, 1 or 3.
        calendar.add(field, value);// add方法的第一个参数表示要增加的字段，第二个参数表示增加的值
        return DateUtils.getDateString2(calendar.getTime());
    }
    //判断是否是新加坡
    public boolean isSingaPore(){
        // Compares the segment id with "14" ignoring case; the result only selects the date
        // pattern used in initView.
        if(ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14")){
            return true;
        }else{
            return false;
        }

    }


    /**
     * Must be set before the back key is pressed, because onBackPressed calls it directly.
     */
    private onBackClickListener onbackClickListener;
    /**
     * 返回键点击事件
     * */
    public interface onBackClickListener{
        public void backClickListener();
    }

    /**
     * 设置返回键监听
     * @param onbackClickListener
     */
    public void setOnBackKeyClickListener(
            onBackClickListener onbackClickListener
    ) {
        this.onbackClickListener = onbackClickListener;
    }
    @Override
    public void onBackPressed() {
        // Does not call the superclass, so the dialog's own back handling is skipped and the
        // listener decides what happens.
        onbackClickListener.backClickListener();
    };

    /**
     * Gives a freshly built picker the same day-level and 24-month validation and the same confirm
     * handling as the first picker in initDate.
     */
    private void setOnTimeClickListener(final LimitDatePickerDialog datePicker) {
        datePicker.setValidation(new LimitDatePicker.Validation() {

            @Override
            public boolean validation(Calendar startDate, Calendar endDate) {

                boolean valid = false;
                boolean equals = false;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                String start = formatter.format(startDate.getTime());
                String starend = formatter.format(endDate.getTime());

                equals = start.equals(starend);

                if (equals) {
                    Toast.makeText(mContext, UIUtils.getString(R.string.ovs_date_range_noequal), Toast.LENGTH_SHORT).show();
                } else {
                    valid = DateUtils.compareDateRange(start,
                            starend, 24);//判断时间间隔是否在24个月以内，是的话返回true
                    if (!valid) {
                        Toast.makeText(mContext, UIUtils.getString(R.string.ovs_date_range_nolongerthan_24m), Toast.LENGTH_SHORT).show();
                    }
                }

                return valid;
            }
        });
        datePicker.setOnPickerListener(new LimitDatePickerDialog.OnPickerListener() {
            @Override
            public void onCancel() {
                // Cancel only dismisses the picker; mStartTime and mEndTime keep their last
                // confirmed values.
                datePicker.dismiss();
            }

            @Override
            public boolean onConfirm(String startDate, String endDate) {
                mStartTime = startDate;
                mEndTime = endDate;
                opendbcdtrans_timebutton
                        .setContentText(mStartTime + "—" + mEndTime);
                return false;
            }

        });

    }

}
