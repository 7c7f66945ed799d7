/*
 * Types the ApiResponse envelope so its payload is read as one EVehicleOrderDetail, adding no
 * members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.order;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;

public class OrderDetailResponse extends ApiResponse<EVehicleOrderDetail> {

}
