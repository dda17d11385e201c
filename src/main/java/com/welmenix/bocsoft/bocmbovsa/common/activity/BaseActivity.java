/*
 * Base screen for the app's activities: onCreate builds a shared frame with an optional title bar
 * and a content area, registers the activity with AtivityManager, then calls the subclass hooks
 * init, initView, initData and setListener in that order. Subclasses supply content through
 * getContentView or getLayoutId, and the title through hasTitleHeader, getTitleBarView and
 * getTitleValue. A local broadcast receiver turns service fault and timeout broadcasts into error
 * dialogs, but only for the activity AtivityManager reports as current. Progress and error dialogs
 * are each held in a single reused field.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.ViewFinder;
import com.welmenix.bocsoft.bocmbovsa.common.view.TitleBarView;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.DialogHelper;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.ProgressDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.ProgressDialogControl;

public abstract  class BaseActivity extends FragmentActivity implements BaseViewInterface,ProgressDialogControl,
					OnTaskFinishListener{
	protected Context mContext;
	protected ViewFinder mViewFinder;
	
	protected LayoutInflater mInflater;
	protected ProgressDialog mProgressDialog;
	public static final int GOBACK_IN = R.anim.infromright;
	public static final int GOBACK_OUT = R.anim.outtoleft;
	public static final int JUMP_IN = R.anim.infromleft;
	public static final int JUMP_OUT = R.anim.outtoright;
	/**
	 * Set true only at the end of onCreate in this code; until then showProgressDialog returns
	 * null and hideProgressDialog does nothing.
	 */
	private boolean _isVisible;
	
	/**
	 * Created with the activity, so the delayed status bar measurement is posted to the thread
	 * that created it.
	 */
	private Handler mHandler = new Handler();
	private View mRootView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate and setContentView, because a window feature cannot be
		// requested once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		mContext = this;
		
		AtivityManager.getAppManager().addActivity(this);
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.welmenix.bocsoft.bocmbovsa.SERVICE_FAULT");
		filter.addAction("com.welmenix.bocsoft.bocmbovsa.SERVICE_TIMEOUT");
		faultReceiver = new InterfaceFaultReceiver();
		// Registered here and unregistered in onDestroy, so the receiver lives for the whole
		// activity lifetime.
		LocalBroadcastManager.getInstance(this).registerReceiver(faultReceiver, filter);
		
		setContentView(R.layout.activity_base);

		mViewFinder = new ViewFinder(this);
		
		onBeforeSetContentLayout();
		// getContentView wins over getLayoutId; if it is null and the id is 0, the content area
		// stays empty.
		if(getContentView()!=null){
			ViewGroup vg = (ViewGroup) mViewFinder.find(R.id.baseContext);
		    vg.addView(getContentView());
		}else if(getLayoutId()!=0){
		
			View view = View.inflate(this, getLayoutId(), null);
			ViewGroup vg = (ViewGroup) mViewFinder.find(R.id.baseContext);
		    vg.addView(view);
		}
		
		mInflater = getLayoutInflater();
		init(savedInstanceState);
		initView();
		initData();
		setListener();
		
		_isVisible = true;
		
		getStatusBarHeight();
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}

	/**
	 * Runs before the subclass content is added; initTitle later sets the same visibility again
	 * and fills the title container.
	 */
	protected void onBeforeSetContentLayout() {
		if (hasTitleHeader()) {
			mViewFinder.find(R.id.baseTitleView).setVisibility(View.VISIBLE);
		} else {
			mViewFinder.find(R.id.baseTitleView).setVisibility(View.GONE);
		}
	}

	protected void init(Bundle savedInstanceState) {
		this.initTitle();
	}

	private void initTitle() {
		ViewGroup viewGroup = (ViewGroup) mViewFinder.find(R.id.baseTitleView);
		if (hasTitleHeader()) {
			viewGroup.setVisibility(View.VISIBLE);
			// Clears the container so a repeated call never stacks a second title bar.
			viewGroup.removeAllViews();
			viewGroup.addView(getTitleBarView());
		} else {
			viewGroup.setVisibility(View.GONE);
		}
	}

	protected int getLayoutId() {
		return 0;
	}

	protected View getContentView() {
		return null;
	}
	
	protected View inflateView(int resId) {
		return mInflater.inflate(resId, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public ProgressDialog showProgressDialog(String message) {
		ProgressDialog d = null;
		// One dialog is reused across calls, and its message is replaced on each call even if it
		// is already showing.
		if (_isVisible) {
			if (mProgressDialog == null) {
				mProgressDialog = DialogHelper.getProgressDialog(this, message);
			}
			if (mProgressDialog != null) {
				mProgressDialog.setMessage(message);
				mProgressDialog.show();
			}
			d = mProgressDialog;
		}
		return d;
	}
	
	@Override
	public void hideProgressDialog() {
		if (_isVisible) {
			if (mProgressDialog != null) {
				try {
					mProgressDialog.dismiss();
					// Dropping the reference makes the next show build a new dialog, unlike
					// closeProgressDialog, which cancels but keeps the instance for reuse.
					mProgressDialog = null;
		        } catch ( Exception ex ) {
		            ex.printStackTrace( );
		        }
			}
		}
	}

	@Override
	public ProgressDialog showProgressDialog(int resid) {
		return null;
	}

	public ProgressDialog showProgressDialog() {
		return showProgressDialog("");
	}

	public void closeProgressDialog() {
		try {
	        if(mProgressDialog != null && mProgressDialog.isShowing()){
	            mProgressDialog.cancel();
	        }
        } catch ( Exception ex) {
            ex.printStackTrace( );
        }
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the hook returns true, the activity is finished and the key still reaches
			// super; when it returns false, the method returns false without calling super, so
			// default back handling is skipped.
			if (onKeyBackEvent()) {
				AtivityManager.getAppManager().finishActivity();
			}else{
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	protected boolean onKeyBackEvent() {
		return true;
	}
	
	protected boolean hasTitleHeader() {
		return true;
	}

	/**
	 * Builds the default header, with a back control that finishes the current activity and plays
	 * the left-in, right-out animation.
	 */
	protected View getTitleBarView() {
		View view = new TitleBarView().build(this, R.layout.view_title_header)
				.bindOnClick(R.id.ll_toBack, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AtivityManager.getAppManager().finishActivity();
						overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
					}
				}).setTextView(R.id.titleValue, getTitleValue()).create();
		return view;
	}

	protected String getTitleValue() {
		return "";
	}
	
	/**
	 * Null until the delayed status bar measurement has run, and it stays null when the height was
	 * already known at creation.
	 */
	public View getRootView(){
		return mRootView;
	}
	
    private InterfaceFaultReceiver faultReceiver;
    private ErrorMessageDialog errorDialog;
    
	public void showErrorDialog(String errorMsg){
    	synchronized (errorMsg) {
    		if(errorDialog==null){
    			errorDialog = new ErrorMessageDialog(this);
    		}
    		// While the dialog is showing, a new message is dropped rather than replacing the
    		// visible one.
    		if(!errorDialog.isShowing()){
    			errorDialog.setErrorMessgae(errorMsg);
    			// Any progress dialog is cancelled first, so the error is not covered by a
    			// spinner.
    			closeProgressDialog();
    			errorDialog.show();
    		}
		}
    }
    
	@Override
	public void onTaskSuccess(Message result) {
	}

	@Override
	public void onTaskFault(Message result) {
		this.closeProgressDialog();
		// The fault message carries its MARemoteException in obj; if obj is null, only the
		// progress dialog is closed.
		MARemoteException error = (MARemoteException)result.obj;
		if(error!=null)
			this.showErrorDialog(error.getMessage());
	}

	private ErrorMessageDialog timeOutDialog;
	// Once laid out, the root view's vertical screen offset gives the status bar height
    private void getStatusBarHeight() {
    	// Measured once per app: after the first successful run the shared value is positive and
    	// later activities skip the three-second delayed post.
    	if (ApplicationContext.STATUS_BAR_HEIGHT <= 0) {
    		mHandler.postDelayed(new Runnable() {
			
    			@Override
    			public void run() {
				mRootView = findViewById(R.id.ll_root);
				int[] location = new int[2];
				mRootView.getLocationOnScreen(location);
				// location[1] is the y offset of the root view on screen.
				ApplicationContext.STATUS_BAR_HEIGHT = location[1];
			}
		}, 3000);
    	}
	}
    
    public void onServiceTimeout(String message) {
    	this.closeProgressDialog();
		// The dialog and its listener are created once; later timeouts only update the message,
		// which changes even while it is showing.
		if(timeOutDialog==null){
			timeOutDialog = new ErrorMessageDialog(this);
			timeOutDialog.setConfirmButtonClickListener(new ErrorMessageDialog.ConfirmButtonClickListener() {
				
				@Override
				public void onConfirmButtonClick(Dialog dialog) {
					timeOutDialog.dismiss();
					
			        // Subclass hook run after the user confirms the timeout dialog; empty by
			        // default.
			        onSessionTimeout();
				}
			});
		}
		timeOutDialog.setErrorMessgae(message);
		if(!timeOutDialog.isShowing()){
			timeOutDialog.show();
		}
	}
	
	public void onServiceFault(String message) {
        // The broadcast message is ignored, and a fixed text is shown.
        this.showErrorDialog("请求失败错误，报系统繁忙");
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(faultReceiver);
		super.onDestroy();
	}
    
    private final class InterfaceFaultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Several activities may stay registered at once; this check lets only the top
            // activity react, so one broadcast never opens dialogs on each screen.
            if (BaseActivity.this != AtivityManager.getAppManager()
                    .currentActivity()) {
                return;
            }
            String action = intent.getAction();
            // The text shown in a timeout dialog comes from the "message" extra of the broadcast.
            String message = intent.getStringExtra("message");
            if (action.equals("com.welmenix.bocsoft.bocmbovsa.SERVICE_TIMEOUT")) {
            	onServiceTimeout(message);
            } else if (action.equals("com.welmenix.bocsoft.bocmbovsa.SERVICE_FAULT")) {
            	onServiceFault(message);
            }
        }
    }
    
    protected void onSessionTimeout( ) {
    }
}
