package com.cytavel.android.bos.bicycle.config.screening;

/**
 * The bike statuses the monitor filter offers: the bike's status code (as BikeTagHelper names
 * them: 2 operating, 3 paused, 4 in maintenance, 6 pending) and the caption; ALL, the filter's
 * "all" row, takes -1, a code no bike has (README, values chosen).
 */
public enum ScreeningBikeStatus {
    ALL(-1, "全部"),
    OPERATING(2, "运营中"),
    PAUSE(3, "暂停运营"),
    MAINTENANCE(4, "维修中"),
    PENDING(6, "待处理");

    public final int code;
    public final String text;

    ScreeningBikeStatus(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
