/*
 * Fixes the type parameter of BaseApiResponse to WorkOrderDayDetail and has no fields or methods
 * of its own.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workorder;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetail;

public class WorkOrderDayDetailResponse extends BaseApiResponse<WorkOrderDayDetail> {
}
