/*
 * Result model holding a list of LastMsgModel entries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统</br>
 */
public class OvcGetLastMsgListResult extends BaseResultModel {

    /**
     * The annotation names LastMsgModel as the element class for this list. The list starts empty
     * rather than null, but setList can replace it with any list, null included.
     */
    @ListItemType(instantiate = LastMsgModel.class)
    private List<LastMsgModel> list = new ArrayList<>();

    public List<LastMsgModel> getList() {
        return list;
    }

    public void setList(List<LastMsgModel> list) {
        this.list = list;
    }
}
