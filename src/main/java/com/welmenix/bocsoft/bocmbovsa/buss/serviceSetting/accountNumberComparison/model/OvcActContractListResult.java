/*
 * Carries the internal/external comparison reply; the fragment caches it and passes getResultList
 * straight to the dialog's view.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：内外账号对照列表
 */
public class OvcActContractListResult extends BaseResultModel {
    /**
     * Records the element class, which the erased generic type cannot give at runtime. The empty
     * default keeps getResultList non-null unless setResultList is given null.
     */
    @ListItemType(instantiate = OvcActConstractBeanResult.class)
    private List<OvcActConstractBeanResult> resultList = new ArrayList<OvcActConstractBeanResult>();

    public List<OvcActConstractBeanResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<OvcActConstractBeanResult> resultList) {
        this.resultList = resultList;
    }
}
