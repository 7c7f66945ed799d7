/*
 * Carries the guid, city code and both battery numbers needed to add a battery to a delivery. It
 * ties a fixed action string to AddDeliveryBatteryResponse.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddDeliveryBatteryRequest extends BaseApiRequest<AddDeliveryBatteryResponse> {

    private String guid;

    private String cityCode;

    private String batteryNo;

    private String vendorBatteryNo;

    public AddDeliveryBatteryRequest() {
        super("maint.evBattery.addDeliveryBattery");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof AddDeliveryBatteryRequest;
    }

    @Override
    public Class<AddDeliveryBatteryResponse> getResponseClazz() {
        return AddDeliveryBatteryResponse.class;
    }
}
