/*
 * Fixes the type parameter of BaseApiResponse to a single WorkOrderDetailItem and adds no members.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workorder;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailItem;

public class GetWorkOrderInfoResponse extends BaseApiResponse<WorkOrderDetailItem> {
}
