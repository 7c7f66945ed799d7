/*
 * Request to close a bike's lock, carrying the bike number, close mode, city guid and coordinates.
 * The default constructor fixes the action name, and the second one accepts another action.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CloseLockRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String bikeNo;
    private int closeLockMode;

    private String cityGuid;

    /**
     * If never set, the coordinates stay at 0.0, which is a real position rather than a marker for
     * absence.
     */
    private double lat;
    private double lng;


    public CloseLockRequest() {
        super("rent.power.operation.closeLock");
    }

    public CloseLockRequest(String action) {
        super(action);
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
