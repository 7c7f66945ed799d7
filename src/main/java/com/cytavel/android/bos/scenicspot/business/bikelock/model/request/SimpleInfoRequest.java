/*
 * Request for the maint.evBosData.simpleInfo operation, keyed only by bikeNo, with Lombok
 * accessors.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.SimpleInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SimpleInfoRequest extends BaseApiRequest<SimpleInfoResponse> {

    private String bikeNo;

    public SimpleInfoRequest() {
        super("maint.evBosData.simpleInfo");
    }

    @Override
    public Class<SimpleInfoResponse> getResponseClazz() {
        return SimpleInfoResponse.class;
    }
}
