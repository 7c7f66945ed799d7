package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload is the task behind one map marker.
 */
public class GetTaskMapListResponse extends BaseApiResponse<TaskListBean> {
}
