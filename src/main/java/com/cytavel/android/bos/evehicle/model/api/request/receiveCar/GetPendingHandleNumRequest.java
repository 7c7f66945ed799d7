/*
 * Asks for the number of pending orders for a depot and a store, both set through chainable
 * setters. Unlike the plate and radio requests, it extends ApiRequest and names its reply class,
 * PendingHandlerNumBean, through getDataClazz instead of getResponseClazz.
 */
package com.cytavel.android.bos.evehicle.model.api.request.receiveCar;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.PendingHandlerNumBean;

/**
 * 获取待办订单数量
 * api:rent.bos.getPendingHandleNum
 */
public class GetPendingHandleNumRequest extends ApiRequest<PendingHandlerNumBean> {

    private String depotId;//停车点id
    private String storeId;//网点id

    public GetPendingHandleNumRequest() {
        super("rent.bos.getPendingHandleNum");
    }

    @Override
    public Class<PendingHandlerNumBean> getDataClazz() {
        return PendingHandlerNumBean.class;
    }

    /**
     * Returns this, so store and depot can be set in one chained expression after the constructor.
     */
    public GetPendingHandleNumRequest setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public GetPendingHandleNumRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getStoreId() {
        return storeId;
    }
}
