package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload is the parking points to draw on the schedule map.
 */
public class SchedulePointResponse extends BaseApiResponse<SchedulePointBean> {
}
