/*
 * Holds the batch request items and serializes them as a JSON array, one object per item, in list
 * order. The constructor seeds one empty item, so serializing before setRequestData gives an array
 * holding one empty object.
 */
package com.welmenix.bocovsma.serviceinterface.batch.request;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.serviceinterface.request.SerialJsonArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 *批量请求的body 模型定义
 */
public class MABIIBatchBodyReqModel implements SerialJsonArray{
     private List<MABIIBatchRequsetItem> requests = new ArrayList<MABIIBatchRequsetItem>();
     public MABIIBatchBodyReqModel(){
       requests.add(new MABIIBatchRequsetItem());
        
    }
    @Override
    public JSONArray serialJsonArray() throws Exception{
        JSONArray param = new JSONArray();
        for (MABIIBatchRequsetItem batchRequsetItem : requests) {
            param.put(batchRequsetItem.serialJsonObject());
        }
        return param;
    }
   
    public List<MABIIBatchRequsetItem> getRequests() {
        return requests;
    }
    
    /**
     * Clears the list first, so each call replaces the items rather than adding to them. An empty
     * params list leaves no items. The returned list is the live field.
     */
    public List<? extends MABIIBatchRequsetItem> setRequestData(List<? extends MABIIBaseParamsReqModel> params) {
       
           requests.clear();
		 for (MABIIBaseParamsReqModel param : params) {
			   MABIIBatchRequsetItem item = new  MABIIBatchRequsetItem();
	            item.setParams(param);
	            requests.add(item);
		}
            
    
      return requests;
    }

}
