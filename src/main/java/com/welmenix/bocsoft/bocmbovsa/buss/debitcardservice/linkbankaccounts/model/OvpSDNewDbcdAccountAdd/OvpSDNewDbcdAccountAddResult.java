/*
 * Response model for the account-add request; it adds nothing to BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAdd;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdAccountAddResult extends BaseResultModel {

}
