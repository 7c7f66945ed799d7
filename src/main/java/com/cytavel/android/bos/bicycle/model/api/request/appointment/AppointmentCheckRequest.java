/*
 * Builds a request with no fields of its own that names a fixed operation string and types its
 * reply as AppointmentCheckResponse, so its equality depends only on BaseApiRequest's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.appointment;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppointmentCheckRequest extends BaseApiRequest<AppointmentCheckResponse> {

    public AppointmentCheckRequest() {
        super("maint.bike.bosReservCheck");
    }

    @Override
    public boolean canEqual(Object o) {
        // Matching on this exact class keeps Lombok's equals symmetric, because each side must
        // accept the other.
        return o instanceof AppointmentCheckRequest;
    }

    @Override
    public Class<AppointmentCheckResponse> getResponseClazz() {
        return AppointmentCheckResponse.class;
    }
}
