package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * The task-status filter of the daily work (the filter's completed flag: 0 undone, 1 done; -1 all,
 * as the module's other "all" filters), with the tab title.
 */
public enum DailyWorkTaskStatus {
    ALL(-1, "全部"),
    UNDO(0, "未完成"),
    DONE(1, "已完成");

    private final int code;
    private final String title;

    DailyWorkTaskStatus(int code, String title) {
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
