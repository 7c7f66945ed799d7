/*
 * Builds the request that asks for the bind result of one wireless box number, its only field,
 * with the reply typed as StringResponse and accessors generated by Lombok's @Data.
 */
package com.cytavel.android.bos.evehicle.model.api.request.radio;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

import lombok.Data;

@Data
public class CheckRadioStatusRequest extends BaseEvehicleApiRequest<StringResponse> {

    private String wirelessNo;

    public CheckRadioStatusRequest() {
        super("rent.power.wirelessBox.bindResult");
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
