package com.cytavel.android.bos.bicycle.config;

/**
 * The Bluetooth pile's readable characteristics (on the pile service 00001420-…), in the order the
 * pile detail lists them, with the row caption. The tree names only the service and the reboot
 * (1437) and clock (1438) characteristics: these take the numbers between, in this order
 * (README, values chosen).
 */
public enum BluetoothPileUUIDConfig {
    PILE_NO("00001421-1212-efde-1523-785feabcd123", "桩编号"),
    SOFT_VERSION("00001422-1212-efde-1523-785feabcd123", "固件版本"),
    BATTERY("00001423-1212-efde-1523-785feabcd123", "电池电压"),
    RUN_TIME("00001424-1212-efde-1523-785feabcd123", "运行天数"),
    GPS_LOCATION("00001425-1212-efde-1523-785feabcd123", "位置"),
    SCAN_PERIOD("00001426-1212-efde-1523-785feabcd123", "扫描周期"),
    SCAN_TIMES("00001427-1212-efde-1523-785feabcd123", "扫描次数"),
    PER_SCAN_TIME("00001428-1212-efde-1523-785feabcd123", "每次扫描时长"),
    SCAN_MODE_STATE("00001429-1212-efde-1523-785feabcd123", "扫描模式");

    private final String uuid;
    private final String infoName;

    BluetoothPileUUIDConfig(String uuid, String infoName) {
        this.uuid = uuid;
        this.infoName = infoName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getInfoName() {
        return infoName;
    }
}
