package com.cytavel.android.bos.evehicle.model.api.request.receiveCar;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

/**
 * 接车单详情请求
 * api:rent.bos.getPickOrderDetail
 */
public class PickUpOrderDetailRequest extends ApiRequest<EVehiclePickUpOrderDetail> implements RequestBody {

    /**
     * 订单id
     */
    private String guid;

    /**
     * This also implements RequestBody. The reply is parsed as EVehiclePickUpOrderDetail, the
     * type whose nested spec classes the submit request uses.
     */
    public PickUpOrderDetailRequest() {
        super("rent.bos.getPickOrderDetail");
    }

    @Override
    public Class<EVehiclePickUpOrderDetail> getDataClazz() {
        return EVehiclePickUpOrderDetail.class;
    }

    public PickUpOrderDetailRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public String getGuid() {
        return guid;
    }
}
