package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * How the assigned-task list is grouped: by task type or by the assigned worker's name.
 */
public enum AssignedProcessTypeConfig {
    TASK_TYPE,
    ASSIGNED_WORKER_NAME
}
