/*
 * Response type for one scheduling detail entry, carrying a SchedulingDetailItem payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.schedule;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;

public class ScheduleDetailItemResponse extends BaseApiResponse<SchedulingDetailItem> {
}
