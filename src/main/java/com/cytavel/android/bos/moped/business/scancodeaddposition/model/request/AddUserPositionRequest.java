/*
 * Carries the bike number, coordinates and scan type for the position-upload API call. The
 * response is typed as AddUserPositionResponse.
 */
package com.cytavel.android.bos.moped.business.scancodeaddposition.model.request;

import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and its equals and hashCode also include the base request's fields
 * because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddUserPositionRequest extends BaseApiRequest<AddUserPositionResponse> {
    private String bikeNo;
    private Double lat;
    private Double lng;
    private Integer scanType;

    public AddUserPositionRequest() {
        // The API method name is fixed here, so every instance targets the same endpoint.
        super("power.evBosData.add.userPosition");
    }

    @Override
    public Class<AddUserPositionResponse> getResponseClazz() {
        return AddUserPositionResponse.class;
    }
}
