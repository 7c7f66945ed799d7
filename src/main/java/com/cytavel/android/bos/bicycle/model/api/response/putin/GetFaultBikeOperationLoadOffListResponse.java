/*
 * Types the BaseApiResponse envelope so its payload is a list of FaultVehicleItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.FaultVehicleItem;

import java.util.List;

public class GetFaultBikeOperationLoadOffListResponse extends BaseApiResponse<List<FaultVehicleItem>> {
}
