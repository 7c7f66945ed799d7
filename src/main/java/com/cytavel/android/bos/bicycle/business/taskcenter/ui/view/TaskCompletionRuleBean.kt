/*
 * Builds the task-detail list item that lists a task's completion rules and its operating
 * instructions. convertData copies every event name from the task info into completionRules, in
 * event order, and copies memo into operateInstructions. getType returns 12 for this item kind.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.tencent.matrix.trace.core.AppMethodBeat

data class TaskCompletionRuleBean(val taskGuid: String) : TaskDetailItem {
    var completionRules: MutableList<String>? = null
    var operateInstructions: String? = null

    override fun getType(): Int = 12

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskCompletionRuleBean {
            AppMethodBeat.i(98427);
            // taskGuid is asserted non-null, so task info without a guid throws a
            // NullPointerException here.
            val data = TaskCompletionRuleBean(taskDetail.taskInfo.taskGuid!!)
            // The list is always created, so with null events completionRules is empty rather than
            // null.
            data.completionRules = ArrayList()

            val events = taskDetail.taskInfo.events
            if (events != null) {
                for (taskEventsEntity in events) {
                    // A null event name becomes an empty string, which keeps exactly one rule
                    // entry per event.
                    data.completionRules?.add(taskEventsEntity.eventName ?: "")
                }
            }
            data.operateInstructions = taskDetail.taskInfo.memo

            AppMethodBeat.o(98427);
            return data
        }
    }
}
