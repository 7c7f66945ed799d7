/*
 * Typed reply for a task location's detail, whose payload is TaskLocationDetail.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetTaskLocationDetailResponse extends BaseApiResponse<TaskLocationDetail>{
}
