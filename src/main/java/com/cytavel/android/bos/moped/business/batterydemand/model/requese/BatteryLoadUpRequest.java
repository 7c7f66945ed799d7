/*
 * Request for maint.evBattery.loadUp. It bundles a vehicle number and type, depot details and a
 * list of AddBatteryBean entries under one guid, and its reply type is EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatteryLoadUpRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;
    private String driverCarNo;
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int driverCarType;
    /**
     * The Lombok setter stores the given list reference as is, so later changes to the caller's
     * list also change this request.
     */
    private List<AddBatteryBean> batteryList;
    private String depotGuid;
    private String depotUserName;

    public BatteryLoadUpRequest() {
        super("maint.evBattery.loadUp");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
