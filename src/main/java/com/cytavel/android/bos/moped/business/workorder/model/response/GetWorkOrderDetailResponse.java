/*
 * Specializes BaseApiResponse with a List of WorkOrderDetailItem, while
 * EChangeBatteryRepairResponse carries a single WorkOrderDetailItem.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetWorkOrderDetailResponse extends BaseApiResponse<List<WorkOrderDetailItem>> {

}
