/*
 * Describes the "maint.operation.abandonOperateBike" call with reply type EmptyApiResponse, naming
 * the bike by operationBikeNo and operationGuid and adding a latitude and longitude pair.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AbandonOperateBikeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String operationBikeNo;

    private String operationGuid;

    /**
     * Both coordinate doubles default to 0.0 when never set.
     */
    private double lat;

    private double lng;

    public AbandonOperateBikeRequest() {
        super("maint.operation.abandonOperateBike");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
