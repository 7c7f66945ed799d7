package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

/**
 * @description 子任务的view
 */
interface TaskDetailItemView {

    /**
     * @description 将数据绑定到view上
     */
    fun bindData(item: TaskDetailItem)
}
