/*
 * Base fragment for screens hosted by BaseFragmentsActivity. It builds a frame with a title bar
 * and a content container, then runs the subclass hooks in order. Navigation goes through the
 * host's FragmentNavInterface. Progress and error dialogs are forwarded to the host activity, so
 * every fragment shares the host's single dialog instances.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.ViewFinder;
import com.welmenix.bocsoft.bocmbovsa.common.view.TitleBarView;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.ProgressDialog;

public abstract class BaseFragment extends Fragment implements BaseViewInterface,OnTaskFinishListener{
	protected Context mContext;

	protected ViewFinder mViewFinder;

	private FragmentNavInterface navInterface;



	protected View mContentView;

	protected FrameLayout containerView;

	protected BaseFragmentsActivity mBaseFragmentsActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// The cast requires the host to be a BaseFragmentsActivity; the navigation interface is
		// fetched once here, before any view exists.
		mBaseFragmentsActivity = (BaseFragmentsActivity) getActivity();
		navInterface = mBaseFragmentsActivity.getFragmentNavInterface();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// mViewFinder wraps this root, so later lookups also reach views added to the content
		// container.
		mContentView = inflater.inflate(R.layout.fragment_base, null);
		mViewFinder = new ViewFinder(mContentView);

		containerView = (FrameLayout) mViewFinder.find(R.id.baseContext);

		initTitle();
		containerView.removeAllViews();

		// The subclass content goes in only after the title is built and the container is cleared;
		// initView, initData and setListener then run in that order.
		View view = onCreateView(inflater);
		if (view != null) {
			containerView.addView(view);
		}
		initView();
		initData();
		setListener();
		return mContentView;
	}

	private void initTitle() {
		ViewGroup viewGroup = (ViewGroup) mViewFinder
				.find(R.id.baseTitleView);
		if (hasTitleHeader()) {
			viewGroup.setVisibility(View.VISIBLE);
			viewGroup.removeAllViews();
			viewGroup.addView(getTitleBarView());
		} else {
			viewGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * May return null, in which case the container is left empty for the subclass to fill.
	 */
	protected abstract View onCreateView(LayoutInflater inflater);

	protected View getTitleBarView() {
		View view = new TitleBarView()
				.build(mContext, R.layout.view_title_header)
				.bindOnClick(R.id.toBack, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goBack();
					}
				}).setTextView(R.id.titleValue, getTitleValue()).create();
		return view;
	}

	protected String getTitleValue() {
		return "";
	}

	/**
	 * Relies on the title bar being the only child of the title container, as initTitle leaves it;
	 * it needs hasTitleHeader to have been true.
	 */
	protected void setTitleValue(String titleText) {
		ViewGroup viewGroup = (ViewGroup) mViewFinder
				.find(R.id.baseTitleView);
		ViewFinder finder = new ViewFinder(viewGroup.getChildAt(0));
		finder.textView(R.id.titleValue).setText(titleText);
	}

	protected boolean hasTitleHeader() {
		return true;
	}

	/**
	 * Changes only visibility; the title bar view stays in place, so setTitleValue still works
	 * after hiding it.
	 */
	protected void setTitleHeaderVisibility(boolean isVisble) {
		ViewGroup viewGroup = (ViewGroup) mViewFinder
				.find(R.id.baseTitleView);
		if (isVisble) {
			viewGroup.setVisibility(View.VISIBLE);
		} else {
			viewGroup.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onTaskSuccess(Message result) {
	}
	
	@Override
	public void onTaskFault(Message result) {
		// The shared progress dialog is always closed, but the error appears only while this
		// fragment is visible, so a hidden fragment's failure shows no dialog.
		this.closeProgressDialog();
		if(this.isVisible()){
			MARemoteException error = (MARemoteException)result.obj;
			if(error!=null)
				this.showErrorDialog(error.getMessage());
		}
	}
	
	public void jumpToFragment(BaseFragment fragment) {
		navInterface.jump2Fragment(fragment);
	}

	/**
	 * isReplace is passed unchanged to the navigation interface.
	 */
	public void jumpToFragment(BaseFragment fragment, boolean isReplace) {
		navInterface.jump2Fragment(fragment, isReplace);
	}

	
	public void goBack() {
		navInterface.goBack();
	}

	/**
	 * Empty hook for subclasses.
	 */
	public void onBack() {

	}

	public void hideProgressDialog() {
		mBaseFragmentsActivity.hideProgressDialog();
	}

	public ProgressDialog showProgressDialog(int resid) {
		return mBaseFragmentsActivity.showProgressDialog(resid);
	}

	public ProgressDialog showProgressDialog() {
		return mBaseFragmentsActivity.showProgressDialog();
	}

	/**
	 * Cancels the host's shared progress dialog, which may have been opened by another fragment.
	 */
	public void closeProgressDialog() {
		mBaseFragmentsActivity.closeProgressDialog();
	}
	
	public void showErrorDialog(String errorMsg){
		mBaseFragmentsActivity.showErrorDialog(errorMsg);
	}
	
	public String getResourcesString(int mResources){
		return mBaseFragmentsActivity.getResources().getString(mResources);
	}
}
