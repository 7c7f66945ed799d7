/*
 * Response type for the bike information used in scheduling, carrying a SchedulingBikeInfo
 * payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.schedule;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingBikeInfo;

public class SchedulingBikeInfoResponse extends BaseApiResponse<SchedulingBikeInfo> {
}
