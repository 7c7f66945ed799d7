package com.cytavel.android.bos.moped.config.screening.electricbike;

/**
 * The battery-level filter's quick ranges: from 0 up to this percentage. The program gives none;
 * they rise in a plain order (README, values chosen).
 */
public enum ElectricityBikeEleRange {
    BELOW_10(10, "10%以下"),
    BELOW_20(20, "20%以下"),
    BELOW_30(30, "30%以下"),
    BELOW_50(50, "50%以下");

    private final int value;
    private final String text;

    ElectricityBikeEleRange(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
