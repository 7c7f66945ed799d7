/*
 * Submits how a repair order was handled, sent as "rent.bos.fixOrder.handle": the order id plus
 * one HandleRepairOrderPartInfoArgs per part, with EmptyApiResponse as the reply class. Both
 * fields stay null until set, and the list kept is the reference passed to setComponentList.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import java.util.List;

public class HandleRepairOrderRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String fixOrderId;
    private List<HandleRepairOrderPartInfoArgs> componentList;

    public HandleRepairOrderRequest() {
        super("rent.bos.fixOrder.handle");
    }

    public List<HandleRepairOrderPartInfoArgs> getComponentList() {
        return componentList;
    }

    public String getFixOrderId() {
        return fixOrderId;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setComponentList(List<HandleRepairOrderPartInfoArgs> componentList) {
        this.componentList = componentList;
    }

    public void setFixOrderId(String fixOrderId) {
        this.fixOrderId = fixOrderId;
    }

}
