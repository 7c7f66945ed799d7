/*
 * Describes a parameterless call for the available material application types, fixing its method
 * name and response class.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNewMaterialApplyTypeResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * No fields are declared, so the generated equals and hashCode rest only on the BaseApiRequest
 * part, via callSuper.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetNewMaterialApplyTypeRequest extends BaseApiRequest<GetNewMaterialApplyTypeResponse> {
    public GetNewMaterialApplyTypeRequest() {
        super("bike.repertory.getApplyType");
    }

    @Override
    public Class<GetNewMaterialApplyTypeResponse> getResponseClazz() {
        return GetNewMaterialApplyTypeResponse.class;
    }
}
