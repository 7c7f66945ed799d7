/*
 * Types the ApiResponse envelope with a BusinessEvehicleOrderListFilterData payload. The class
 * itself declares no fields or methods.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;

public class OrderListFilterResponse extends ApiResponse<BusinessEvehicleOrderListFilterData> {
}
