/*
 * Holds a delivery list, a handover type and the user's location for the
 * "maint.evBattery.createHandover" call, paired with CreateHandoverResponse through chained Lombok
 * setters.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.CreateHandoverResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class CreateHandoverRequest extends BaseApiRequest<CreateHandoverResponse> {

    private List<String> deliveryList;

    private int handoverType;

    /**
     * Longitude and latitude are kept as strings, so no numeric range is checked here.
     */
    private String userLng;

    private String userLat;

    private String userAddress;

    public CreateHandoverRequest() {
        super("maint.evBattery.createHandover");
    }

    @Override
    public Class<CreateHandoverResponse> getResponseClazz() {
        return CreateHandoverResponse.class;
    }
}
