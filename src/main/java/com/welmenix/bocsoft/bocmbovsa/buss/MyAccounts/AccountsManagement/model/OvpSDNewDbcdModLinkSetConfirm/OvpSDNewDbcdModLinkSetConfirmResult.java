/*
 * Gives this reply its own type while adding no fields or methods to BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSetConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdModLinkSetConfirmResult extends BaseResultModel {
}
