/*
 * Fixes the type parameter of BaseApiResponse to a List of WorkOrderItem from the
 * entity.workordernew package, not the entity.workorder package.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workordernew;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderItem;

import java.util.List;

public class GetWorkOrderListResponse extends BaseApiResponse<List<WorkOrderItem>>{
}
