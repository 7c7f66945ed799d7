/*
 * Fixes the type parameter of BaseApiResponse to WorkOrderStatisResult and declares no members of
 * its own.
 */
package com.cytavel.android.bos.bicycle.model.api.response.workordernew;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderStatisResult;

public class WorkOrderStatisResponse extends BaseApiResponse<WorkOrderStatisResult> {
}
