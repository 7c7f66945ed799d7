/*
 * Request for the shipping address of one warehouse, used for a new material application, keyed by
 * repertoryGuid.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNewMaterialApplyDeliveryAddressResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetNewMaterialApplyDeliveryAddressRequest extends BaseApiRequest<GetNewMaterialApplyDeliveryAddressResponse> {
    /**
     * A String left null until set through the Lombok-generated setter, which returns this for
     * chaining.
     */
    private String repertoryGuid;

    /**
     * The method name sits under the bike.repertory prefix, unlike the maint. names used by most
     * of the other requests here.
     */
    public GetNewMaterialApplyDeliveryAddressRequest() {
        super("bike.repertory.getRepertoryShippingAddress");
    }

    @Override
    public Class<GetNewMaterialApplyDeliveryAddressResponse> getResponseClazz() {
        return GetNewMaterialApplyDeliveryAddressResponse.class;
    }
}
