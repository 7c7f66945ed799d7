/*
 * Request carrying a task id and a task creation time, both null until set; it passes the fixed
 * key "taskCenter.bos.taskLogList" to BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.TaskLogListResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class TaskLogListRequest : BaseApiRequest<TaskLogListResponse>("taskCenter.bos.taskLogList") {
    /**
     * 任务id
     */
    var taskGuid:String ? = null

    /**
     * 任务创建时间
     */
    var taskCreateDate:Long ? = null

    /**
     * Supplies the class token matching the generic argument, since the type argument alone is
     * erased at runtime.
     */
    override fun getResponseClazz(): Class<TaskLogListResponse> = TaskLogListResponse::class.java

}
