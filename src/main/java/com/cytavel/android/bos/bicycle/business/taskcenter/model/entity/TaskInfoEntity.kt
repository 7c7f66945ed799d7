/*
 * Mutable holder for one task's descriptive fields, log lists and vehicle counts. Identity rests
 * on taskGuid alone: equals compares only it, and the data-class hashCode, toString and copy use
 * only the constructor property, so copy() resets every body field to its default.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

data class TaskInfoEntity(var taskGuid: String? = null) {
    //任务名称
    var taskName: String? = null
    //任务等级
    var taskLevel: Int = 0
    var taskLevelDesc: String? = null
    //任务创建时间
    var createDate: Long = 0
    //任务code
    var taskCode: String? = null
    //任务状态
    var taskStatus: Int = 0
    var taskStatusName: String? = null
    //任务code数字
    var taskCodeNum: String? = null
    //任务创建原因
    var createReasonDesc: String? = null
    //任务创建人
    var createUserGuid: String? = null
    var unfitSpotsCount: Int = 0
    //任务备注
    var memo: String? = null
    //任务详情日志列表
    var events: List<TaskEventsEntity>? = null
    //是否展示日志
    var showLog: Boolean = false
    //任务完成日志
    var eventsOfHandle: List<TaskEventsEntity>? = null
    //需要回收的车辆数
    var scheduleCount: Int = 0
    //已经回收的车辆
    var actualRecoverCount: Int = 0
    //当前在停车点数
    var currentParkCount: Int = 0
    //任务取消原因
    var cancelTypeDesc: String? = null
    //任务取消时间
    var cancelDate: Long = 0
    //任务点类型
    var spotType: Int? = null
    //任务生成时间
    var recommendedTime: String? = null

    /**
     * Defaults to 0, which matches none of the MAIN_TYPE constants below.
     */
    var mainType: Int = 0

    companion object {
        const val MAIN_TYPE_BIKE = 1
        const val MAIN_TYPE_LOCATION = 2
        //自定义地点
        const val MAIN_TYPE_DEFINE_LOCATION = 3
    }

    /**
     * Two entities are equal when their taskGuid values match, including when both are null. This
     * stays consistent with the generated hashCode, which also depends only on taskGuid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is TaskInfoEntity) taskGuid == other.taskGuid else false
    }

}
