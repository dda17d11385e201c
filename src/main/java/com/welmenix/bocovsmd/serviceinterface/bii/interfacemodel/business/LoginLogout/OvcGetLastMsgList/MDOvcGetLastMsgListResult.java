/*
 * Parses the OvcGetLastMsgList response text into MDLastMsgModel entries, one for each element of
 * its "list" array, copying content, globalMsgId and subject. Parse errors are logged, not thrown,
 * so callers read whatever getList holds afterwards.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetLastMsgList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应body类
 *
 */
public class MDOvcGetLastMsgListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String LIST = "list";

    private static final String CONTENT = "content";

    private static final String GLOBALMSGID = "globalMsgId";

    private static final String SUBJECT = "subject";

    /**
     * Starts empty rather than null. parserResult appends without clearing, so parsing a second
     * response adds to the earlier entries.
     */
    private List<MDLastMsgModel> list = new ArrayList<MDLastMsgModel>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject dataJson = new JSONObject(result);
                JSONArray jsonObject = dataJson.optJSONArray(LIST);
                // the response may carry no list at all
                if (jsonObject != null) {
                    for (int i = 0; i < jsonObject.length(); i++) {
                        MDLastMsgModel model = new MDLastMsgModel();
                        JSONObject json = jsonObject.getJSONObject(i);
                        // getString throws JSONException when a key is missing, which ends the
                        // loop, but models already added stay in the list; if the second of three
                        // elements lacks subject, only the first is kept.
                        model.setContent(json.getString(CONTENT));
                        model.setGlobalMsgId(json.getString(GLOBALMSGID));
                        model.setSubject(json.getString(SUBJECT));
                        list.add(model);
                    }
                }
            }
        }
        catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDLastMsgModel> getList() {
        return list;
    }

    public void setList(List<MDLastMsgModel> list) {
        this.list = list;
    }
}
