/*
 * Declares a request with no fields of its own, sent under a fixed action name and answered by
 * PoleBikeFaultResponse.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.PoleBikeFaultResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PoleBikeFaultRequest extends BaseApiRequest<PoleBikeFaultResponse> {

    public PoleBikeFaultRequest() {
        super("maint.evBosPile.fault");
    }

    @Override
    public boolean canEqual(Object o) {
        // With no fields of its own, equality rests on superclass state plus this type check.
        return o instanceof PoleBikeFaultRequest;
    }

    @Override
    public Class<PoleBikeFaultResponse> getResponseClazz() {
        return PoleBikeFaultResponse.class;
    }

}
