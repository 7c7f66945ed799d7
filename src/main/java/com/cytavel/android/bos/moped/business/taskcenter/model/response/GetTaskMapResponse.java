package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapOutBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload is the tasks and clusters inside the map bounds.
 */
public class GetTaskMapResponse extends BaseApiResponse<TaskMapOutBean> {
}
