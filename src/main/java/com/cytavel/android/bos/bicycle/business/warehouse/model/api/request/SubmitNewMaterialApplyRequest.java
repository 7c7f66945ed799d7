/*
 * Wraps one SubmitNewMaterialApply object as the whole payload of the applyAccessory call; the
 * constructor fixes the operation name, and getResponseClazz returns the class that matches the
 * EmptyApiResponse type argument.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SubmitNewMaterialApply;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SubmitNewMaterialApplyRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Stays null until setApply is called.
     */
    private SubmitNewMaterialApply apply;
    public SubmitNewMaterialApplyRequest() {
        super("maint.accessory.applyAccessory");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
