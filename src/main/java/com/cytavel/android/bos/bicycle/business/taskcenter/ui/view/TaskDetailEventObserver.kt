package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

/**
 * @description 用于监听某个事件
 */
interface TaskDetailEventObserver {

    /**
     * @description 处理对应的事件
     * @param eventType 事件的类型
     */
    fun onEvent(eventType: EventType)

}
