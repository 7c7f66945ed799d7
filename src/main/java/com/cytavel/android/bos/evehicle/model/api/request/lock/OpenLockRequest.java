/*
 * Request to open a bike's lock, answered with StringResponse. The default constructor fixes the
 * action name, and the action-taking constructor sends the same fields under another action.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OpenLockRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String bikeNo;
    private String cityGuid;
    private int openLockMode;
    private int openLockType;

    public OpenLockRequest() {
        super("rent.power.operation.openLock");
    }

    public OpenLockRequest(String action) {
        super(action);
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
