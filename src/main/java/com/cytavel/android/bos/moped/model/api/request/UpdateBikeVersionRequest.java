/*
 * A request holding one bike number, bound to maint.bike.upgradeBike and typed to an empty
 * response.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class UpdateBikeVersionRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    public UpdateBikeVersionRequest() {
        super("maint.bike.upgradeBike");
    }

    /**
     * The returned class must agree with the generic argument given to BaseApiRequest.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
