/*
 * Builds the request that swaps the wireless box on a vehicle, holding the bike number and the new
 * wireless box number, with Lombok's @Data generating the accessors and a StringResponse reply.
 */
package com.cytavel.android.bos.evehicle.model.api.request.radio;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

import lombok.Data;

@Data
public class ChangeRadioRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String bikeNo;
    private String wirelessNo;

    public ChangeRadioRequest() {
        super("rent.power.operation.changeWirelessBox");
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
