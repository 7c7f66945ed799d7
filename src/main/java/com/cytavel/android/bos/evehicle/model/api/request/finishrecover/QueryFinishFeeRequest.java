/*
 * Asks "rent.bos.chaseOrder.queryFinishFee" for the fees of one chase order, identified by
 * chaseOrderId, and declares OrderOverDueBean as the type its reply data is read into.
 */
package com.cytavel.android.bos.evehicle.model.api.request.finishrecover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;

public class QueryFinishFeeRequest extends ApiRequest<OrderOverDueBean> {

    private String chaseOrderId;

    public QueryFinishFeeRequest() {
        super("rent.bos.chaseOrder.queryFinishFee");
    }

    public String getChaseOrderId() {
        return chaseOrderId;
    }

    @Override
    public Class<OrderOverDueBean> getDataClazz() {
        return OrderOverDueBean.class;
    }

    /**
     * Returns this, so creating the request and setting its id fit in one chained expression.
     */
    public QueryFinishFeeRequest setChaseOrderId(String chaseOrderId) {
        this.chaseOrderId = chaseOrderId;
        return this;
    }
}
