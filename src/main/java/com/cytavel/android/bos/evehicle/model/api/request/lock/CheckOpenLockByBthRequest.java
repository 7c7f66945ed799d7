/*
 * Request asking whether Bluetooth can be used for a given bike, answered with a
 * BooleanApiResponse. The constructor fixes the action name.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BooleanApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CheckOpenLockByBthRequest extends BaseEvehicleApiRequest<BooleanApiResponse> {

    private String bikeNo;

    public CheckOpenLockByBthRequest() {
        super("maint.bluetooth.canuse");
    }

    @Override
    public Class<BooleanApiResponse> getResponseClazz() {
        return BooleanApiResponse.class;
    }
}
