package com.cytavel.android.bos.bicycle.config.dailywork;

/**
 * How the daily work is grouped (the filter's processType): by fault or by handling.
 */
public enum DailyWorkProcessTypeConfig {
    FAULT_TYPE(1),
    HANDLE_TYPE(2);

    private final int code;

    DailyWorkProcessTypeConfig(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
