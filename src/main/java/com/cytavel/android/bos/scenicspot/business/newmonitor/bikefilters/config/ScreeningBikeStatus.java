package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * A bike's status, for the status filter (bikeStatus): the first is "all"; 3 is a paused bike, as the monitor's bike card reads it.
 */
public enum ScreeningBikeStatus {
    ALL("全部", 0),
    NORMAL("正常", 1),
    FAULT("故障", 2),
    PAUSE("暂停", 3);

    public final String text;
    public final int code;

    ScreeningBikeStatus(String text, int code) {
        this.text = text;
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public int getCode() {
        return code;
    }
}
