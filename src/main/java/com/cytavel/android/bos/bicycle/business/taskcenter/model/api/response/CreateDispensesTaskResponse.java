/*
 * Typed reply for creating a dispatch task, whose payload is read as CreateDispensesTaskResult.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.CreateDispensesTaskResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class CreateDispensesTaskResponse extends BaseApiResponse<CreateDispensesTaskResult> {
}
