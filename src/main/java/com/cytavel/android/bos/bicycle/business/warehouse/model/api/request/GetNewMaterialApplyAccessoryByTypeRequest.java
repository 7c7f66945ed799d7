/*
 * Request for the accessories of one type, used when filling in a new material application; the
 * type is its only field.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNewMaterialApplyAccessoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetNewMaterialApplyAccessoryByTypeRequest extends BaseApiRequest<GetNewMaterialApplyAccessoryResponse> {
    /**
     * Integer rather than int, so it stays null until a caller sets it with the chained setter.
     */
    private Integer accessoryType;

    /**
     * The method name is fixed at construction; only accessoryType varies between instances.
     */
    public GetNewMaterialApplyAccessoryByTypeRequest() {
        super("maint.accessory.getAccessoryByType");
    }

    @Override
    public Class<GetNewMaterialApplyAccessoryResponse> getResponseClazz() {
        return GetNewMaterialApplyAccessoryResponse.class;
    }
}
