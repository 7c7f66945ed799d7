/*
 * Builds the request that changes a vehicle's plate, holding the bike number and the new plate
 * number, with Lombok's @Data generating the accessors.
 */
package com.cytavel.android.bos.evehicle.model.api.request.plate;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

import lombok.Data;

@Data
public class ChangePlateRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String bikeNo;
    private String plateNumber;

    public ChangePlateRequest() {
        super("rent.power.operation.changePlateNumber");
    }

    /**
     * Returns the reply's Class token, since generic types are erased at runtime.
     */
    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
