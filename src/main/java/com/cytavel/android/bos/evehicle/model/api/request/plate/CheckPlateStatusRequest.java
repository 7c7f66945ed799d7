/*
 * Builds the request that asks for the bind result of one plate number, its only field, with the
 * reply typed as StringResponse and accessors generated by Lombok's @Data.
 */
package com.cytavel.android.bos.evehicle.model.api.request.plate;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

import lombok.Data;

@Data
public class CheckPlateStatusRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String plateNo;

    public CheckPlateStatusRequest() {
        super("rent.power.plateNumber.bindResult");
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
