/*
 * Describes a paged query for one depot's deliveries, filtered by delivery type and optionally by
 * driver name and status, and links it to BatteryDeliveryListResponse. Chained setters let callers
 * fill every filter in one expression.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryDeliveryListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@ToString
public class BatteryDeliveryListRequest extends BaseApiRequest<BatteryDeliveryListResponse> {

    private String depotGuid;

    private int deliveryType;

    private int pageIndex;

    private int pageSize;

    private String driverName;

    /**
     * Boxed so it can stay null when no status filter is set, whereas the int fields default to 0.
     */
    private Integer deliveryStatus;

    public BatteryDeliveryListRequest() {
        super("maint.evBattery.deliveryList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BatteryDeliveryListRequest;
    }

    @Override
    public Class<BatteryDeliveryListResponse> getResponseClazz() {
        return BatteryDeliveryListResponse.class;
    }
}
