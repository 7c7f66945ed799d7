/*
 * Binds ApiResponse's payload to Object, so the detail body stays untyped.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class DeliveryOrderDetailResponse extends ApiResponse<Object> {
}
