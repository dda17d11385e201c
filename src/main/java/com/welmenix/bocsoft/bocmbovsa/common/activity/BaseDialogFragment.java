/*
 * Fragment whose content is handed in through setContentView instead of being inflated, shown
 * under a title bar whose cancel control goes back through the fragment navigation.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.TitleBarView;

public class BaseDialogFragment extends BaseFragment {

	private View mContentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Must be called before the fragment's view is created, because initView adds whatever view is
	 * stored at that moment.
	 */
	public View setContentView(View contentView) {
		mContentView = contentView;
		return mContentView;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		// The base class cleared the container and added nothing, since onCreateView returns null,
		// so this view is the only content.
		containerView.addView(mContentView);
	}

	@Override
	public void setListener() {

	}

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		return null;
	}

	@Override
	protected View getTitleBarView() {

		View view = new TitleBarView()
				.build(mContext, R.layout.view_title_header_cancel)
				.bindOnClick(R.id.toCancel, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goBack();
					}
				}).setTextView(R.id.titleValue, getTitleValue()).create();
		return view;
	}

}
