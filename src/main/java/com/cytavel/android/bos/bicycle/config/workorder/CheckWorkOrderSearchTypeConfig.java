package com.cytavel.android.bos.bicycle.config.workorder;

/**
 * What the work-order check search looks for: a grid or a user, with the option's title. The
 * tree gives no codes: 1 and 2 in the order the search pop-up lists them.
 */
public enum CheckWorkOrderSearchTypeConfig {
    GRID(1, "网格"),
    USER(2, "人员");

    private final int code;
    private final String title;

    CheckWorkOrderSearchTypeConfig(int code, String title) {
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
