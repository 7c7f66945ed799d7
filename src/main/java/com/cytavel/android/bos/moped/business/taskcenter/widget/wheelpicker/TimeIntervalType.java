package com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker;

/**
 * A relative time range the date pickers offer beside a day: its title and its length in days
 * (the task list sends it as recentDays).
 */
public enum TimeIntervalType {
    RECENT3DAY("近3天", 3);

    private final String title;
    private final int value;

    TimeIntervalType(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
