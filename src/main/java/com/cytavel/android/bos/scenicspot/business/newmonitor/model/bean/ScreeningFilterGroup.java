package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

/**
 * The filter groups of the scenic monitor's screening page, each with the title its group row
 * shows.
 */
public enum ScreeningFilterGroup {
    EXCEPTION_TAG("异常车辆标签"),
    LONG_TIME_NOT_RIDING("长时间未骑行车辆"),
    LOST_BIKES("失联车辆"),
    USER_COVERAGE("用户报障"),
    LOWER_ELECTRICITY_EFFECT_RIDING("低电影响骑行"),
    OUT_BOH("超时未运营"),
    DEFEND_FLY_CAR("防飞车"),
    ZERO_BATTERY_ELE_BIKES("零电车辆"),
    VEHICLE_STATUS("车辆状态"),
    RIDING_STATUS("骑行状态"),
    BIKE_VERSION("车辆版本");

    private final String title;

    ScreeningFilterGroup(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
