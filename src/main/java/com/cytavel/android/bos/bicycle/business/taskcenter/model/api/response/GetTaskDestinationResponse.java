/*
 * Typed reply for a task destination, whose payload is read as TaskDestinationResult.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDestinationResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetTaskDestinationResponse extends BaseApiResponse<TaskDestinationResult> {
}
