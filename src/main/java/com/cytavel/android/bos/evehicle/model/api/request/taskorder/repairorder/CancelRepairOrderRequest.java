/*
 * Request that cancels a repair order by its id with a reason text, sent as
 * "rent.bos.fixOrder.cancel" and answered with an EmptyApiResponse; both fields stay null until
 * their setters are called.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

public class CancelRepairOrderRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String fixOrderId;
    private String reason;

    public CancelRepairOrderRequest() {
        super("rent.bos.fixOrder.cancel");
    }

    public String getFixOrderId() {
        return fixOrderId;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setFixOrderId(String fixOrderId) {
        this.fixOrderId = fixOrderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
