/*
 * Binds ApiResponse's payload to RepairOrderDetailInfo, so the repair order detail body arrives
 * typed with no extra members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;

public class RepairOrderDetailResponse extends ApiResponse<RepairOrderDetailInfo> {
}
