/*
 * One detail row of a task: a bike number, its numeric status, a close flag and an operation time,
 * all mutable with defaults.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class TaskDetailItem(

    /**
     * 关闭任务
     */
    var close: Boolean = false,

    /**
     * 状态
     */
    var operationStatus : Int = 0,

    /**
     * 车辆编号
     */
    var bikeNo : String? = null,

    /**
     * 运营时间
     */
    var operationTime : Long = 0L
)
