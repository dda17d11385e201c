package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview;

import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;

/**
 * 选择账户结束监听
 * 
 */
public interface OnSelectAccountListener {
	 /**
	  * 选择账户完成回调
	  */
	  public void onSelectAccountFinished(OvpAccountItem account);
}
