/*
 * Binds the scheduling-list API response envelope to a payload that is a list of SchedulingItem
 * entries.
 */
package com.cytavel.android.bos.moped.model.api.response.schedule;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.SchedulingItem;

import java.util.List;

public class SchedulingListResponse extends BaseApiResponse<List<SchedulingItem>> {

}
