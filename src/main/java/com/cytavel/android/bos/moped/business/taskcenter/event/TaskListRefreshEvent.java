package com.cytavel.android.bos.moped.business.taskcenter.event;

/**
 * Posted on the default EventBus when a task changed and the task lists are to load again.
 */
public class TaskListRefreshEvent {
}
