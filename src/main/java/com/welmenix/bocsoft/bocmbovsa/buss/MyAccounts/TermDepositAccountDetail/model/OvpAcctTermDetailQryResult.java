/*
 * Response model for the term-deposit detail query: a record count kept as a string and a list of
 * DetailListResult entries, made Serializable with a fixed version id.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:OvpAcctTermDetailQry响应报文
 */

public class OvpAcctTermDetailQryResult extends BaseResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    //次数
    private String recordNumber;
    //定期信息
    @ListItemType(instantiate = DetailListResult.class)
    private List<DetailListResult> detailListResults = new ArrayList<>();

    /**
     * The list field starts as an empty ArrayList, so this returns an empty list rather than null
     * unless the setter was given null.
     */
    public List<DetailListResult> getDetailListResults() {
        return detailListResults;
    }

    public void setDetailListResults(List<DetailListResult> detailListResults) {
        this.detailListResults = detailListResults;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

}
