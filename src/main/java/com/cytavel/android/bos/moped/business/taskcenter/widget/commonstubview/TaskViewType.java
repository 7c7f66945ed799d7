package com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview;

/**
 * The task card that CommonViewStubView shows over the task map: a bike task, a scout task, a
 * schedule task, or the general card for any other task.
 */
public enum TaskViewType {
    GENERAL_TASK_MAP_VIEW,
    BIKE_TASK_MAP_VIEW,
    SCOUT_TASK_MAP_VIEW,
    SCHEDULE_TASK_MAP_VIEW
}
