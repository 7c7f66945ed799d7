/*
 * Fixes the type parameter of BaseApiResponse to a List of WorkOrderDayDetailItem and adds no
 * members of its own.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workorder;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;

import java.util.List;

public class WorkOrderDetailListResponse extends BaseApiResponse<List<WorkOrderDayDetailItem>> {
}
