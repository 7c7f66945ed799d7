/*
 * Holds one stock-taking task as plain mutable fields, with status and mode codes in the companion
 * and two checks derived from them.
 */
package com.cytavel.android.bos.warehouse.home.model.data

class WarehouseStockState {
    var createTime: Long = 0
    var creator: String? = null
    var creatorName: String? = null
    var currentTask = false
    var endTime: Long = 0
    var guid: String? = null
    var mode: Int = 0
    var operator: String? = null
    var operatorName: String? = null
    var origin: Int = 0
    var sn: String? = null
    var startTime: Long = 0
    var status: Int = 0//10创建 20进行中
    var taskName: String? = null
    var taskType: Int = 0
    var type = false
    var updateTime: Long = 0
    var whName: String? = null
    var whSn: String? = null

    companion object {
        const val TASK_STATE_INIT = 10
        const val TASK_STATE_DOING = 20

        const val TASK_MODE_BRIGHT = 1 //任务模式——明盘
        const val TASK_MODE_BLIND = 2 //任务模式——暗盘
    }

    /**
     * True when status is 10 or 20; any other status, including the default 0, counts as no live
     * task.
     */
    fun isTaskExit() : Boolean{
        return status == WarehouseStockState.TASK_STATE_INIT || status == WarehouseStockState.TASK_STATE_DOING
    }

    /**
     * True only when the task is flagged current and its mode is 2; a current task in mode 1
     * returns false.
     */
    fun isBlindTask() : Boolean {
        return currentTask && mode == WarehouseStockState.TASK_MODE_BLIND
    }

}
