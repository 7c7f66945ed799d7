/*
 * Fixes the type parameter of BaseApiResponse to a List of WorkOrderItem from the entity.workorder
 * package.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workorder;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderItem;

import java.util.List;

public class WorkOrderListResponse extends BaseApiResponse<List<WorkOrderItem>> {
}
