/*
 * Sends one bikeNo to maint.powerBike.updateLocation and expects the generic ObjectApiResponse
 * instead of a dedicated response type.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateMopedLocationRequest extends BaseApiRequest<ObjectApiResponse> {
    /**
     * This stays null until setBikeNo, which Lombok generates, is called.
     */
    private String bikeNo;

    public UpdateMopedLocationRequest() {
        super("maint.powerBike.updateLocation");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
