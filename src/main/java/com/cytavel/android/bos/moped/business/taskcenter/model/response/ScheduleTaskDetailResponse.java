package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload is the detail of one schedule task.
 */
public class ScheduleTaskDetailResponse extends BaseApiResponse<ScheduleTaskDetailBean> {
}
