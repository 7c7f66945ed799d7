package com.cytavel.android.bos.moped.config;

/**
 * The take-bike task list's tabs: the code the presenter selects a tab by (its getTabIndex maps
 * task types 1, 2 and 5 to going, done and unload), the title, and whether the tab is the active
 * one.
 */
public enum BikePutTabType {
    TASK_GOING(1, "进行中"),
    TASK_DONE(2, "已完成"),
    TASK_RECEIVE(3, "待接收"),
    TASK_PLAN(4, "计划中"),
    TASK_UNLOAD(5, "待卸车");

    private final int code;
    private final String text;
    private boolean active;

    BikePutTabType(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
