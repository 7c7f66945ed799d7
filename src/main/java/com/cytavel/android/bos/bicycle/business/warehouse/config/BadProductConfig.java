package com.cytavel.android.bos.bicycle.business.warehouse.config;

import com.cytavel.bicyclemaintain.R;

/**
 * The sign state of one bad product (by its number) in a bad-product sign: not yet confirmed,
 * confirmed, or confirmed with an exception; each with the title and colour the sign detail shows.
 */
public enum BadProductConfig {
    NO_CONFIRM(0, "未确认", R.color.color_999999),
    CONFIRM(1, "已确认", R.color.color_green),
    EXCEPTION_CONFIRM(2, "异常确认", R.color.color_FF5A0D);

    private final int code;
    private final String title;
    private final int color;

    BadProductConfig(int code, String title, int color) {
        this.code = code;
        this.title = title;
        this.color = color;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    /** The config whose code is id, or null. */
    public static BadProductConfig findConfigWithId(int id) {
        for (BadProductConfig config : values()) {
            if (config.code == id) {
                return config;
            }
        }
        return null;
    }
}
