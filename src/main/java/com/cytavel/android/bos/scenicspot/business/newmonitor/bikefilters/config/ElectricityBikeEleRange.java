package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * The battery levels the electricity filter offers as presets: each value is the top of a range from 0 (percent).
 */
public enum ElectricityBikeEleRange {
    BELOW_10("10%以下", 10),
    BELOW_20("20%以下", 20),
    BELOW_30("30%以下", 30),
    BELOW_50("50%以下", 50);

    private final String text;
    private final int value;

    ElectricityBikeEleRange(String text, int value) {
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
