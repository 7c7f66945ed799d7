/*
 * Fixes the base response's type argument to a single NewMaterialApplyDeliveryAddress, not a list
 * of addresses.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.NewMaterialApplyDeliveryAddress;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetNewMaterialApplyDeliveryAddressResponse extends BaseApiResponse<NewMaterialApplyDeliveryAddress>{
}
