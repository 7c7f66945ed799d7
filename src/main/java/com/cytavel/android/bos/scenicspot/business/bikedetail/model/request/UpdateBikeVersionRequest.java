/*
 * Sends one bike number to the maint.bike.upgradeBike action and reads the reply as an
 * ObjectApiResponse, with Lombok supplying the bikeNo accessors.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateBikeVersionRequest extends BaseApiRequest<ObjectApiResponse> {
    private String bikeNo;

    public UpdateBikeVersionRequest() {
        super("maint.bike.upgradeBike");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof UpdateBikeVersionRequest;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
