/*
 * Binds the payload to AssignedTaskDetailResult, declared in this same package.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class AssignedTaskDetailResponse extends BaseApiResponse<AssignedTaskDetailResult> {

}
