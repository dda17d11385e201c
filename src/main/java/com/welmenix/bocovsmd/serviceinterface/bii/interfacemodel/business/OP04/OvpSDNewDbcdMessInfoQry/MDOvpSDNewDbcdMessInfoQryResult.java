/*
 * Parses the reply of the OvpSDNewDbcdMessInfoQry method into status, lowLimit and highLimit
 * strings, a list of MDMessInfoList entries and a list of language strings. The messInfoList array
 * is read only when status equals "01", while the language array is read whatever the status.
 * Callers read the results through the getters after parserResult runs.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessInfoQry;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdMessInfoQryResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;

    private String status;
    private List<MDMessInfoList> messInfoList = new ArrayList<MDMessInfoList>();
    private String lowLimit;
    private String highLimit;
    /**
     * Both lists start empty and are never cleared, so a repeat call to parserResult appends to
     * what an earlier call added.
     */
    private List<String> language = new ArrayList<>();

    @Override
    public void parserResult(String result)
    {
        try
        {
            if (!TextUtils.isEmpty(result))
            {

            JSONObject json = new JSONObject(result);
            status = json.optString("status");
            lowLimit =json.optString("lowLimit");
            highLimit =json.optString("highLimit");
            // Example: a reply with status "02" and a non-empty messInfoList still leaves
            // messInfoList empty here.
            if ("01".equals(json.optString("status")))
            {
                JSONArray jsonArray = json.optJSONArray("messInfoList");
                if (jsonArray != null)
                {
                    for(int i = 0; i< jsonArray.length(); i++){
                        MDMessInfoList messageInfo = new MDMessInfoList();
                        // getJSONObject throws when an entry is not an object. The exception ends
                        // the whole parse, so earlier entries stay in the list and the language
                        // array is not read.
                        messageInfo.parserJSONObject(jsonArray.getJSONObject(i));
                        messInfoList.add(messageInfo);
                    }
                }
            }
            JSONArray jsonList = json.optJSONArray("language");
            if (jsonList != null)
            {
                for(int i =0 ;i < jsonList.length() ;i++ )
                {
                	language.add(jsonList.optString(i));
                }
            }
            }
        }
        catch (JSONException e)
        {
            // A JSON error is printed, not rethrown.
            e.printStackTrace();
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MDMessInfoList> getMessInfoList() {
        return messInfoList;
    }

    public void setMessInfoList(List<MDMessInfoList> messInfoList) {
        this.messInfoList = messInfoList;
    }

	public String getLowLimit() {
		return lowLimit;
	}

	public void setLowLimit(String lowLimit) {
		this.lowLimit = lowLimit;
	}

	public String getHighLimit() {
		return highLimit;
	}

	public void setHighLimit(String highLimit) {
		this.highLimit = highLimit;
	}

	public List<String> getLanguage()
	{
		return language;
	}

	public void setLanguage(List<String> language)
	{
		this.language = language;
	}
}
