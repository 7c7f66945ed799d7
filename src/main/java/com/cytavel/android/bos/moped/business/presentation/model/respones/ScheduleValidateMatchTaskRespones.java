/*
 * Response for the match-task validation request, typed with a Boolean result.
 */
package com.cytavel.android.bos.moped.business.presentation.model.respones;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class ScheduleValidateMatchTaskRespones extends BaseApiResponse<Boolean> {
}
