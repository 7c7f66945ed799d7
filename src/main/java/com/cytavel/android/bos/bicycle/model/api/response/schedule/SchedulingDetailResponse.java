/*
 * Response type for the details of a scheduling task, carrying a SchedulingDetailResult payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.schedule;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.SchedulingDetailResult;

public class SchedulingDetailResponse extends BaseApiResponse<SchedulingDetailResult> {
}
