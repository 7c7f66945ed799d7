/*
 * Response type for the schedule history request; its data payload is a list of per-day history
 * items.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.response;

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleHistoryItem;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class BikeScheduleHistoryResponse extends BaseApiResponse<List<DayBikeScheduleHistoryItem>> {

}
