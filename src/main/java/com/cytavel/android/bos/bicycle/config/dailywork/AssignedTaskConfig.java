package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * The two tabs of the assigned-task list, with their titles and the finished flag the list asks
 * the server for (0 not finished, 1 finished).
 */
public enum AssignedTaskConfig {
    UNDO_TASK(0, "未完成"),
    DONE_TASK(1, "已完成");

    private final int code;
    private final String title;

    AssignedTaskConfig(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
