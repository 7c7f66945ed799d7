package com.cytavel.android.bos.bicycle.config.mark;

/**
 * The mark list's tabs: the mark type each shows (the code the recycling list asks the server for)
 * and its title. The list opens on code 2 (the schedule tab, first in schedule mode); the tree gives
 * no other code: 1 recycle, 2 schedule, 3 maintain, as recycle_filter_mark_type lists them after
 * "all"; the recycling tabs show the same marks (README, values chosen).
 */
public enum BikeMarkerConfigNew {
    MARK_SCHEDULE(2, "调度"),
    MARK_RECYCLE(1, "回收"),
    MARK_MAINTAIN(3, "维修"),
    MARK_RECYCLING_SCHEDULE(2, "待调度"),
    MARK_RECYCLING_RECYCLE(1, "待回收");

    private final int code;
    private final String text;

    BikeMarkerConfigNew(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
