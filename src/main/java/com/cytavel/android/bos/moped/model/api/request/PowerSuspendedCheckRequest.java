/*
 * A request with no fields of its own, bound to power.suspended.check and typed to
 * PowerSuspendedCheckResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.PowerSuspendedCheckResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With no own fields, equality and hash depend only on base class state.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PowerSuspendedCheckRequest extends BaseApiRequest<PowerSuspendedCheckResponse> {


    public PowerSuspendedCheckRequest() {
        super("power.suspended.check");
    }

    @Override
    public Class<PowerSuspendedCheckResponse> getResponseClazz() {
        return PowerSuspendedCheckResponse.class;
    }
}
