package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config;

/**
 * Special bikes, for the abnormal filter (abnormalTypes): the first is "all"; OVER_AREA is listed for the area filter only.
 */
public enum ScreeningSpecialBike {
    ALL("全部", 0),
    NOT_FOUND("找不到的车", 1),
    NO_GPS("无定位车辆", 2),
    OVER_AREA("超区车辆", 3);

    private final String text;
    private final int value;

    ScreeningSpecialBike(String text, int value) {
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
