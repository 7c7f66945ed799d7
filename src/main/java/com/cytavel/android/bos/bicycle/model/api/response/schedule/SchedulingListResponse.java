/*
 * Response type for a scheduling task listing, whose payload is a list of SchedulingItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.schedule;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingItem;

import java.util.List;

public class SchedulingListResponse extends BaseApiResponse<List<SchedulingItem>> {
}
