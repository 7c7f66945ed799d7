/*
 * Mutable holder for one task level's counts plus its per-type TaskBoardItem list, which may be
 * null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class TaskBoardResult {
    var taskLevel: Int = 0
    var taskLevelDesc: String? = null
    var notFinishCount: Int = 0
    var finishCount: Int = 0
    var taskList: List<TaskBoardItem>? = null
}
