/*
 * Binds ApiResponse's payload type to EvehicleDeliveryOrderListData, giving the delivery order
 * list a concrete, non-generic response class with no members of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.EvehicleDeliveryOrderListData;

public class DeliveryOrderListResponse extends ApiResponse<EvehicleDeliveryOrderListData> {
}
