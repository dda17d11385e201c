/*
 * Shows a branch-specific "about us" page: onCreateView inflates the layout, initView finds the
 * text views and makes the phone row clickable, and initData fills in the branch name, phone
 * numbers and email from the segment id held in the application context. Tapping the phone row
 * builds the dialable numbers for the same segment through getPhoneList. It calls directly when
 * there is one number and offers a pick list otherwise. initData and getPhoneList switch on the
 * same segment ids, so a branch added to one needs adding to the other.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.set.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 关于我们
 */
public class AboutUsFragment extends BaseFragment implements
		android.view.View.OnClickListener {
	private View root_view;
	private TextView aboutustvbranchbank;
	private TextView tv_telephone1;
	private TextView tv_telephone2;
	private TextView tv_email;
	/**
	 * Supplies the segment id that drives both initData and getPhoneList, while the language check
	 * reads ApplicationContext.getInstance() instead.
	 */
	private ApplicationContext application = new ApplicationContext();
	private LinearLayout ll_view2;

	@Override
	public void initView() {
		// Uses root_view assigned in onCreateView, so this must run after it; ll_view2 is the only
		// view given a click listener.
		aboutustvbranchbank = (TextView) root_view
				.findViewById(R.id.aboutustvbranchbank);
		tv_telephone1 = (TextView) root_view.findViewById(R.id.tv_telephone1);
		tv_telephone2 = (TextView) root_view.findViewById(R.id.tv_telephone2);
		tv_email = (TextView) root_view.findViewById(R.id.tv_email);
		ll_view2 = (LinearLayout) root_view.findViewById(R.id.ll_view2);
		ll_view2.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		// 这些分行只显示所在国家/城市名称，其余分行套用格式化文案
		if(application.getSegmentId().equals("52")||application.getSegmentId().equals("91")||application.getSegmentId().equals("93")||application.getSegmentId().equals("1")||application.getSegmentId().equals("10")||application.getSegmentId().equals("66")){
			aboutustvbranchbank.setText(PublicCodeUtils.getBankCountry(mContext, application.getSegmentId()));
		}else{
		// The formatted string gets the country name from getBankCountry substituted into the
		// ovs_mp_boc text, unlike the listed segments above that show the bare name.
		aboutustvbranchbank.setText(PublicUtils.getFormatLanguage(UIUtils.getString(R.string.ovs_mp_boc), PublicCodeUtils.getBankCountry(mContext, application.getSegmentId())));
		}
		
		// The id is trimmed and parsed as an integer, so it must be a numeric string or parseInt
		// throws; a segment with no case below leaves the phone and email views as the layout
		// defines them.
		switch (Integer.parseInt(application.getSegmentId().trim())) {
		case 63: // 柬埔寨
			tv_telephone1.setText("00855 20000006");
			// Only one number exists for this segment, so the second phone line is hidden rather
			// than left empty.
			tv_telephone2.setVisibility(View.GONE);
			tv_email.setText("service.kh@bank.example");
			break;
		case 7: // 澳大利亚
			// Any language value other than "zh", compared case-insensitively, gets the English
			// suffixes.
			if ("zh".equalsIgnoreCase(ApplicationContext.getInstance()
					.getLanguageTemp())) {
				tv_telephone1.setText("1800000001（澳大利亚境内）");
				tv_telephone2.setText("+61 3 9000 0000（澳大利亚境外）");
			} else {
				tv_telephone1.setText("1800000001（Within Australia）");
				tv_telephone2.setText("+61 3 9000 0000（Overseas）");
			}
			tv_email.setText("ebanking.au@bank.example");
			break;
		case 12: // 法国
			tv_telephone1.setText("0033 1 00000003");
			tv_telephone2.setVisibility(View.GONE);
			tv_email.setText("ebanking.fr@bank.example");
			break;
		case 9: // 英国
			tv_telephone1.setText("0800 000 0001");
			tv_telephone2.setText("020 7000 0002");
			tv_email.setText("service.uk@bank.example");
			break;
		case 14: // 新加坡
			if ("zh".equalsIgnoreCase(ApplicationContext.getInstance()
					.getLanguageTemp())) {
				tv_telephone1.setText("1800 00 00004");
				tv_telephone2.setText("+（65） 60000005 （海外）");
			} else {
				tv_telephone1.setText("1800 00 00004");
				tv_telephone2.setText("+（65） 60000005 （Overseas）");
			}
			tv_email.setText("enquiry.sg@bank.example");
			break;
		}
	}

	@Override
	public void setListener() {

	}

	@Override
	protected String getTitleValue() {
		return UIUtils.getString(R.string.ovs_mp_aboutus);
	}

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		root_view = mInflater
				.inflate(R.layout.dialog_aboutus, null);
		return root_view;
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_view2:
			// The list is rebuilt on every tap. Segment 63 yields one number, which is called at
			// once. Segment 9 yields two, which go to the dialog. A segment outside the switch
			// yields an empty list, whose size 0 also takes the dialog path.
			if(getPhoneList().size() == 1) {//只有一个号码直接拨打
				// This action string is Intent.ACTION_CALL, which places the call immediately
				// instead of opening the dialer; the number becomes a tel: URI.
				Intent phoneIntent = new   Intent("android.intent.action.CALL");
				phoneIntent.setData(Uri.parse("tel:" + getPhoneList().get(0)));
				this.startActivity(phoneIntent);
			} else {
				showPhoneDialog(getPhoneList());
			}
			
			break;
		default:
			break;
		}

	}
	
	/**
	 * Each item tap starts a call to the string shown at that position, so the list entries must
	 * be in dialable form.
	 */
	private void showPhoneDialog(final List<String> phoneList) {
		SelectListDialog selectListDialog = new SelectListDialog(mContext, phoneList, false);
		selectListDialog.setSelectListDialogItemClickListener(new SelectListDialog.SelectListItemListener() {
			
			@Override
			public void onItemClick(int pos, String phone) {
				Intent phoneIntent = new   Intent("android.intent.action.CALL");
				phoneIntent.setData(Uri.parse("tel:" + phone));
				startActivity(phoneIntent);
			}
		});
		selectListDialog.show();
	}
	
	/**
	 * Returns dialable numbers, which can differ from the display text set in initData. For
	 * example, segment 7's second entry drops the spaces and the "Overseas" suffix.
	 */
	private List<String> getPhoneList() {
		List<String> phoneList = new ArrayList<String>();
		switch (Integer.parseInt(application.getSegmentId().trim())) {
		case 63: //柬埔寨
			phoneList.add("00855 20000006");
			break;
		case 7: //澳大利亚
			phoneList.add("1800000001");
			phoneList.add("+61390000000");
			break;
		case 12: //法国
			phoneList.add("0033 1 00000003");
			break;
		case 9: //英国
			phoneList.add("0800 000 0001");
			phoneList.add("020 7000 0002");
			break;
		case 14: //新加坡
			phoneList.add("1800 00 00004");
			phoneList.add("+（65）60000005");
			break;
		}
		return phoneList;
	}

}
