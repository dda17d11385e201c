/*
 * Response model for the account-delete request; it adds nothing to BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdAccountDelResult extends BaseResultModel {

}
