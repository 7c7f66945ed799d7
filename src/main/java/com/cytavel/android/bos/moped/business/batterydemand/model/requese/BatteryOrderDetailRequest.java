/*
 * Request for maint.evBattery.orderDetail that asks for one record by guid. Its reply type is
 * BatteryOrderDetailResponse.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.business.batterydemand.model.response.BatteryOrderDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatteryOrderDetailRequest extends BaseApiRequest<BatteryOrderDetailResponse> {

    private String guid;

    public BatteryOrderDetailRequest() {
        super("maint.evBattery.orderDetail");
    }

    /**
     * Must stay in step with the generic argument on the class declaration, since both name the
     * reply type.
     */
    @Override
    public Class<BatteryOrderDetailResponse> getResponseClazz() {
        return BatteryOrderDetailResponse.class;
    }

}
