/*
 * Plain key-value item for a task detail list, with the fixed type 18 and a factory that just
 * calls the constructor.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

data class TaskSimpleBean(val key: String, val value: String) : TaskDetailItem {

    override fun getType(): Int {
        return 18
    }

    companion object {
        fun convertData(key: String, value: String): TaskSimpleBean {
            return TaskSimpleBean(key, value)
        }
    }
}
