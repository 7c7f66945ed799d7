/*
 * Has the same shape as SubmitNewMaterialApplyRequest but for the reapplyAccessory call, carrying
 * one SubmitNewMaterialReapply object and expecting an EmptyApiResponse reply.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SubmitNewMaterialReapply;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseApiRequest, not only the apply field.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SubmitNewMaterialReapplyRequest extends BaseApiRequest<EmptyApiResponse> {
    private SubmitNewMaterialReapply apply;
    public SubmitNewMaterialReapplyRequest() {
        super("maint.accessory.reapplyAccessory");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
