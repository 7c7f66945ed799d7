package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * The fault kinds of the daily work (a task item's code), in the order the overview tests them,
 * with the tag title.
 */
public enum DailyWorkFaultTypeConfig {
    ALL(0, "全部"),
    LOSS_BIKE(1, "丢失车辆"),
    USER_FAULT(2, "用户报障"),
    IDLE_BIKE(3, "闲置车辆");

    private final int code;
    private final String title;

    DailyWorkFaultTypeConfig(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /** The kind with this code, or null. */
    public static DailyWorkFaultTypeConfig fromCode(int code) {
        for (DailyWorkFaultTypeConfig config : values()) {
            if (config.code == code) {
                return config;
            }
        }
        return null;
    }
}
