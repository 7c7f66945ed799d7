package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload is one page of tasks with the total count.
 */
public class TaskListResponse extends BaseApiResponse<TaskBean> {
}
