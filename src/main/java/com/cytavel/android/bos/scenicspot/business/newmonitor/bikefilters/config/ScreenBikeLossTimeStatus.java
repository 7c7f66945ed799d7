package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * How long a bike has been out of contact, for the lost-bike filter (missTimes): the first is "all", the others are hours lost, in a plain order.
 */
public enum ScreenBikeLossTimeStatus {
    ALL("全部", 0),
    LOST_24_HOURS("失联24小时以上", 24),
    LOST_48_HOURS("失联48小时以上", 48),
    LOST_72_HOURS("失联72小时以上", 72);

    public final String text;
    public final int value;

    ScreenBikeLossTimeStatus(String text, int value) {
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
