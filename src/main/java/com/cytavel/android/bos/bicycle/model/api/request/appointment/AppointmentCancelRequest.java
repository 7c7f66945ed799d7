/*
 * Wraps one bike number in a request bound to a fixed operation string, with the reply typed as
 * EmptyApiResponse; Lombok generates accessors and an equality check that also compares the fields
 * held by BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request.appointment;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppointmentCancelRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    public AppointmentCancelRequest() {
        super("maint.bike.bosReservCancel");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof AppointmentCancelRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
