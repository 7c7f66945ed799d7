/*
 * Builds the task-management query, filtered by city, small areas, users, task types and either a
 * day range or explicit start and end times. The fields are declared as zero or null, and init
 * then sets the paging and filter mode.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SmallAreaItem
import com.cytavel.android.bos.moped.business.taskcenter.model.response.NewMyManagerTaskResponse
import com.tencent.matrix.trace.core.AppMethodBeat

class NewMyManagerTaskRequest : AuthorOperateRequest<NewMyManagerTaskResponse>("maint.evBosTask.taskmanage") {
    // 城市guid
    var cityGuid: String? = null

    //小区列表
    var smallAreaList: List<SmallAreaItem>? = null

    // 日期选择
    var recentDays: Int? = null

    //任务类型
    var taskTypeList: List<Int>? = null

    //结束时间
    var endTime: Long? = null

    //开始时间
    var startTime: Long? = null

    //当前页，从1开始
    var pageIndex: Int = 0

    //每页显示条数
    var pageSize: Int = 0

    //过滤类型
    var selectType: Int = 0

    //人员列表
    var userList: List<SmallAreaItem>? = null

    /**
     * The declared zeros are replaced here, so each new request asks for page 1 with 30 rows,
     * filtered by the AREA mode's type.
     */
    init {
        AppMethodBeat.i(56860)
        pageIndex = 1
        pageSize = 30
        selectType = TaskSelectMode.AREA.type
        AppMethodBeat.o(56860)
    }

    override fun getResponseClazz() = NewMyManagerTaskResponse::class.java
}
