/*
 * Item filter whose matches accepts every task, null included; the list activity passes it when
 * open type 1 starts assign mode.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskListAdapter

internal object AcceptAllFilterThree : TaskListAdapter.ItemFilter {
    override fun matches(bean: TaskItemBean?): Boolean {
        return true

    }

}
