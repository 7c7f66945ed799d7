/*
 * Carries a bike number and a latitude/longitude pair as a request whose operation string is fixed
 * at construction and whose reply is typed as AppointmentBikeResponse; Lombok supplies accessors,
 * plus equality over these fields and the base class's.
 */
package com.cytavel.android.bos.bicycle.model.api.request.appointment;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentBikeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppointmentBikeRequest extends BaseApiRequest<AppointmentBikeResponse> {

    private String bikeNo;
    private double lat;
    private double lng;

    public AppointmentBikeRequest() {
        super("maint.bike.bosReserv");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof AppointmentBikeRequest;
    }

    @Override
    public Class<AppointmentBikeResponse> getResponseClazz() {
        return AppointmentBikeResponse.class;
    }
}
