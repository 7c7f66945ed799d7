package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * The two tabs of the user's own assigned tasks, with their titles.
 */
public enum MyAssignedTaskConfig {
    MY_TASK("我的任务"),
    DONE_TASK("已完成");

    private final String title;

    MyAssignedTaskConfig(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
