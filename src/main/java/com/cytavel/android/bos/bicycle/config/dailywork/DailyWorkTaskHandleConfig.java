package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * The handling kinds of the daily work (a task item's code), in the order the overview tests them,
 * with the title and the tag's short title.
 */
public enum DailyWorkTaskHandleConfig {
    ALL(0, "全部", "全部"),
    HANDLE_USER_FAULT(1, "处理用户报障", "报障"),
    MARK_BIKE(2, "标记车辆", "标记"),
    SCHEDULE_BIKE(3, "调度车辆", "调度"),
    STOCK_IN(4, "车辆入库", "入库"),
    MAINT_ON_SITE_(5, "现场维修", "维修"),
    RECYCLING_BIKE(6, "回收车辆", "回收"),
    ERASING_BY_SYSTEM(7, "系统消除", "消除");

    private final int code;
    private final String title;
    private final String shortTitle;

    DailyWorkTaskHandleConfig(int code, String title, String shortTitle) {
        this.code = code;
        this.title = title;
        this.shortTitle = shortTitle;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    /** The kind with this code, or null. */
    public static DailyWorkTaskHandleConfig fromCode(int code) {
        for (DailyWorkTaskHandleConfig config : values()) {
            if (config.code == code) {
                return config;
            }
        }
        return null;
    }
}
