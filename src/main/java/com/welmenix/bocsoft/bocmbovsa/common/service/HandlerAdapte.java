/*
 * Adapts remote service results for a ServiceCallback. Faults go to performOnFault, and each
 * success result is copied into a fresh instance of the class that the callback returns from
 * getTargetModel. Single results reach the callback's model overload, while batch results become a
 * map keyed by item id.
 */
package com.welmenix.bocsoft.bocmbovsa.common.service;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.serviceinterface.MABIIResultHandler;
import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResModel;
import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResponseItem;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes remote results to a ServiceCallback, turning each one into an instance of the callback's
 * target model class. T names that class for callers that write it.
 */
public class HandlerAdapte<T extends BaseResultModel> implements MABIIResultHandler {
    /**
     * All three handlers share this callback. Its target model must be set before a success
     * arrives, since both onSuccess methods instantiate it.
     */
    private ServiceCallback callback;

    public HandlerAdapte(ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFault(MARemoteException ex) {
        callback.performOnFault(ex);
    }

    @Override
    public void onSuccess(MABIIResModel resModel) {
        MABIIBaseResultResModel resultModel = resModel.getResult();
        Class<? extends BaseResultModel> clazz = callback.getTargetModel();
        try {
            // Class.newInstance needs an accessible no-argument constructor; if it fails, the
            // exception is only printed and the callback receives neither onSuccess nor onFault.
            BaseResultModel model = clazz.newInstance();
            model.transformParamsModel(resultModel);
            callback.onSuccess(model);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(MABIIBatchResModel resModel) {
        try {
            List<? extends MABIIBatchResponseItem> itemList = resModel.getResult();
            BaseResultModel model;
            // LinkedHashMap keeps the response items in order; an item whose id repeats replaces
            // the earlier model under that key.
            Map<String, BaseResultModel> resultMap = new LinkedHashMap<String, BaseResultModel>();
            MABIIBaseResultResModel resultItem;
            Class<? extends BaseResultModel> clazz = callback.getTargetModel();
            for (MABIIBatchResponseItem item : itemList) {
                resultItem = item.getResult();
                // Each item gets a new model, so the entries never share state.
                model = clazz.newInstance();
                model.transformParamsModel(resultItem);
                resultMap.put(item.getId(), model);
            }
            callback.onSuccess(resultMap);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
