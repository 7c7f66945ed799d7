/*
 * A request carrying one bike number, bound to maint.powerBike.updateLocation and typed to an
 * empty response.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class UpdateMopedLocationRequest extends BaseApiRequest<EmptyApiResponse> {

    // 车辆编号
    private String bikeNo;

    /**
     * The action string is fixed per class, so every instance targets the same operation.
     */
    public UpdateMopedLocationRequest() {
        super("maint.powerBike.updateLocation");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
