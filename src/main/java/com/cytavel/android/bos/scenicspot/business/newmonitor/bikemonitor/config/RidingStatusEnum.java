package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config;

/**
 * A bike's riding state (runType): idle or being ridden, with the text the bike card shows.
 */
public enum RidingStatusEnum {
    UNUSED(0, "空闲"),
    WORK(1, "骑行中");

    private final int value;
    private final String text;

    RidingStatusEnum(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    /** The text of a runType; an unknown one shows nothing. */
    public static String getTypeStr(int runType) {
        for (RidingStatusEnum status : values()) {
            if (status.value == runType) {
                return status.text;
            }
        }
        return "";
    }
}
