package com.cytavel.android.bos.bicycle.config;

/**
 * The tools of the bike-tools page, each with the title its entry shows.
 */
public enum BikeTool {
    REBOOT_BIKE("重启车辆"),
    CHANGE_RESERVE_QR("更换备用码"),
    BLUETOOTH_PILE("蓝牙桩"),
    ADD_BIKE_FRAME("添加车架信息"),
    BIKE_LOCK_UNBOUND("车锁解绑"),
    BLE_MODEL_SWITCH("电源模式切换"),
    BIEK_REFURBISH("车辆翻新"),
    BIEK_QUALITY_CHECK("车辆质检");

    private final String title;

    BikeTool(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
