package com.cytavel.android.bos.bicycle.config.bicycle;

/**
 * The filter groups of the bike-monitor screening page, each with the title its tab shows.
 */
public enum ScreeningFilterGroup {
    GRID("网格"),
    BIKE_STATUS("车辆状态"),
    BIKE_TYPES_SCHOOL_OR_NOT("校园车辆"),
    ABNORMAL_BIKE("异常车辆"),
    ABNORMAL_TAG("异常标签"),
    USER_FAULT("用户报障"),
    IDLE_BIKE("闲置车辆"),
    IDLE_FOR_SHORT_TIME("短时闲置"),
    LOSS_BIKE("丢失车辆"),
    LOSS_BIKE_ALMOST("即将丢失"),
    SPECIAL_BIKE("特殊车辆"),
    SPECIAL_SITE("特殊站点"),
    MANUAL_LABEL("人工标签"),
    LOCK_VERSION("锁版本"),
    BIKE_SEND_YEAR("投放年份");

    private final String title;

    ScreeningFilterGroup(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
