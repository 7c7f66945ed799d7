/*
 * Fixes the type parameter of BaseApiResponse to WorkOrderDetailInfo; every member is inherited
 * from the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workorder;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;

public class WorkOrderDetailInfoResponse extends BaseApiResponse<WorkOrderDetailInfo> {
}
