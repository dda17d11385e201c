/*
 * Fragment base for screens that switch between a data view and an empty placeholder. The subclass
 * layout must contain data_view and an empty_view of type CommonEmptyView. setEmptyView is called
 * once both are found, and showOrHideDataView keeps exactly one of them visible.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;


public abstract class BaseDataFragment extends BaseFragment {
	
	protected View data_view;
	protected CommonEmptyView empty_view;
	protected abstract void setEmptyView();
	
	@Override
	public void initView() {
		
		data_view =mViewFinder.find( R.id.data_view);
		empty_view = ( CommonEmptyView)mViewFinder.find( R.id.empty_view);
		setEmptyView( );
		
	}
	
	/**
	 * True shows the data and hides the placeholder; false does the reverse.
	 */
	public void showOrHideDataView(boolean hasData) {
		if ( hasData) {
			data_view.setVisibility( View.VISIBLE);
			empty_view.setVisibility( View.GONE);
			
		}else {

			data_view.setVisibility( View.GONE);
			empty_view.setVisibility( View.VISIBLE);
		}
	}
	
}
