package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapOutBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * The manager's task map: the tasks and clusters inside the map bounds, as the task map's reply.
 */
public class GetTaskMapManagerResponse extends BaseApiResponse<TaskMapOutBean> {
}
