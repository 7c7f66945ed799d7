/*
 * Fetches the battery type list with no fields at all, only a fixed action string and
 * BatteryTypeResponse as the reply type. Without Lombok, it keeps whatever equals and toString its
 * base class provides.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryTypeResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

public class BatteryTypeListRequest extends BaseApiRequest<BatteryTypeResponse> {

    public BatteryTypeListRequest() {
        super("maint.evBattery.batteryTypeList");
    }

    @Override
    public Class<BatteryTypeResponse> getResponseClazz() {
        return BatteryTypeResponse.class;
    }
}
