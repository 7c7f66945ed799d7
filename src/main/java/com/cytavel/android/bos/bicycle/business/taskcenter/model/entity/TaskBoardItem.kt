/*
 * Plain mutable holder for one task type's finished and unfinished counts, both starting at 0.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class TaskBoardItem {
    var taskType: String? = null
    var taskTypeDesc: String? = null
    var notFinishCount: Int = 0
    var finishCount: Int = 0
}
