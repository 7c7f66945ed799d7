package com.cytavel.android.bos.moped.business.taskcenter.config;

/**
 * Where a task detail is opened from, passed to the detail screens as the task centre tab they
 * belong to. A pushed task is the signed-in user's own, so it opens as the first tab's task.
 */
public final class TaskDetailSource {
    public static final int PUSH = 1;

    private TaskDetailSource() {
    }
}
