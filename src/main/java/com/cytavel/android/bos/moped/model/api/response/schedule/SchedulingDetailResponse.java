/*
 * Binds the scheduling-detail API response envelope to a SchedulingDetailResult payload, adding
 * nothing of its own.
 */
package com.cytavel.android.bos.moped.model.api.response.schedule;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SchedulingDetailResult;

public class SchedulingDetailResponse extends BaseApiResponse<SchedulingDetailResult> {

}
