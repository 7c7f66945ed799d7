/*
 * Sends a list of returned accessories, together with the operator and repository handling them,
 * through "maint.accessory.back", and declares EmptyApiResponse as the reply class.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GiveBackAccessoryRequest extends BaseApiRequest<EmptyApiResponse> {

    private String operatorGuid;
    private String operatorName;
    private String repertoryGuid;
    /**
     * Holds AccessoryDetail entries; the Lombok setter stores the given list reference as it is
     * rather than copying it.
     */
    private List<AccessoryDetail> backAccessories;

    public GiveBackAccessoryRequest() {
        super("maint.accessory.back");
    }

    /**
     * Only instances of this class pass canEqual, so Lombok's equals, which also compares the base
     * fields, rejects other request types.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof GiveBackAccessoryRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
