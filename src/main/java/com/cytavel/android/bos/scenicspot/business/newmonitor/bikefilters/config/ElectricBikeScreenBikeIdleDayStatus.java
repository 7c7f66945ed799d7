package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * How long a bike has not been ridden, for the idle filter (noUseTimes): the first is "all", the others are days idle.
 */
public enum ElectricBikeScreenBikeIdleDayStatus {
    ALL("全部", 0),
    IDLE_1_DAY("1天以上", 1),
    IDLE_3_DAYS("3天以上", 3),
    IDLE_7_DAYS("7天以上", 7);

    private final String text;
    private final int value;

    ElectricBikeScreenBikeIdleDayStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
