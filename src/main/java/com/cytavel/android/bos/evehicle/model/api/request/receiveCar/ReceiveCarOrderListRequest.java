/*
 * Asks for the list of pick-up orders for a depot and a store, both set through chainable setters,
 * with replies typed as ReceiveCarOrderBean. It also implements RequestBody, and the Jackson
 * annotation makes unknown JSON properties be ignored when this class is read.
 */
package com.cytavel.android.bos.evehicle.model.api.request.receiveCar;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;

/**
 * 获取接车单列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
public class ReceiveCarOrderListRequest extends ApiRequest<ReceiveCarOrderBean> implements RequestBody {

    //停车点id
    private String depotId;
    //网点id
    private String storeId;

    public ReceiveCarOrderListRequest() {
        super("rent.bos.getPickUpOrderList");
    }

    @Override
    public Class<ReceiveCarOrderBean> getDataClazz() {
        return ReceiveCarOrderBean.class;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Returns this so depot and store can be chained. Lombok's equals and hashCode compare both
     * fields along with the superclass result, so two requests that differ only in depot are
     * unequal.
     */
    public ReceiveCarOrderListRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public ReceiveCarOrderListRequest setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }
}
