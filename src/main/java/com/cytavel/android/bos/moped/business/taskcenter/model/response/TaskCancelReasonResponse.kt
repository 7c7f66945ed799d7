package com.cytavel.android.bos.moped.business.taskcenter.model.response

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskCancelData
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

/**
 * 任务中心
 */
class TaskCancelReasonResponse : BaseApiResponse<List<TaskCancelData>>() {

}
