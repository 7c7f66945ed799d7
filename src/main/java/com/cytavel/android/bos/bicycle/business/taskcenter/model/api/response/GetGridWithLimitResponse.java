/*
 * Typed reply for grids with limits, whose payload is read as TaskGridLimitResult.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridLimitResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetGridWithLimitResponse extends BaseApiResponse<TaskGridLimitResult> {
}
