/*
 * Types the BaseApiResponse envelope with one FaultVehicleItem, the type the matching list
 * response carries per entry.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.FaultVehicleItem;

public class GetFaultBikeOperationLoadOffDetailResponse extends BaseApiResponse<FaultVehicleItem> {
}
