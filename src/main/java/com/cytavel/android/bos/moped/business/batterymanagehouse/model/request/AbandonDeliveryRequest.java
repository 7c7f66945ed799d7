/*
 * Builds the request that abandons one delivery, identified by guid. It passes a fixed action
 * string to the base request and names AbandonDeliveryResponse as the reply type, while Lombok
 * supplies chained setters, equality and toString.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.AbandonDeliveryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@ToString
public class AbandonDeliveryRequest extends BaseApiRequest<AbandonDeliveryResponse> {

    private String guid;

    public AbandonDeliveryRequest() {
        super("maint.evBattery.abandonDelivery");
    }

    /**
     * Limits Lombok's generated equals, which also compares base-class fields, to other
     * AbandonDeliveryRequest instances.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof AbandonDeliveryRequest;
    }

    @Override
    public Class<AbandonDeliveryResponse> getResponseClazz() {
        return AbandonDeliveryResponse.class;
    }
}
