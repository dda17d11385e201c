/*
 * Carries the customer id and segment id of an asset-total request as two strings on top of
 * BaseParamsModel, set through setters and with no getters here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the asset and debit totals of a global customer.
 */
public class GlbPerAssetSumParams extends BaseParamsModel {

    private String customerId;
    private String segmentId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
