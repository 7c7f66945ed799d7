package com.cytavel.android.bos.bicycle.config;

/**
 * The operations the Bluetooth pile's setup screen lists, one row each, in this order, with the
 * row caption.
 */
public enum BluetoothPileOperatorConfig {
    PILE_REFRESH("更新扫描配置"),
    PILE_REBOOT("重启蓝牙桩"),
    RESET_TIME("校准时间"),
    PILE_REFRESH_LOCATION("更新桩位置");

    private final String opName;

    BluetoothPileOperatorConfig(String opName) {
        this.opName = opName;
    }

    public String getOpName() {
        return opName;
    }
}
