/*
 * Holds request items and serializes them to a JSON array in order. The constructor seeds one
 * empty item, which callers fill through getRequests because no setter replaces the list.
 */
package com.welmenix.bocovsma.serviceinterface.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MABIIBodyReqModel implements SerialJsonArray {
    private List<MABIIRequsetItem> requests = new ArrayList<MABIIRequsetItem>();
    
    public MABIIBodyReqModel(){
        requests.add(new MABIIRequsetItem());
    }
    @Override
    public JSONArray serialJsonArray() throws Exception {
        JSONArray param = new JSONArray();
        for (MABIIRequsetItem request : requests) {
            param.put(request.serialJsonObject());
        }
        return param;
    }
   
    public List<MABIIRequsetItem> getRequests() {
        return requests;
    }

    
}
