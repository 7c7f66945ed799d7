package com.cytavel.android.bos.bicycle.business.common.config;

/**
 * The lock operations that a short Bluetooth command is asked for (maint.operation.shortOperationCommand):
 * the operation code sent, and whether the bike's Bluetooth lock is to be enabled ("1") or not ("0")
 * where the operation switches it. The server reports each command's outcome under the same code
 * (-127 the lock opened, -123 the transport mode left, -121 the electric check).
 */
public enum BleStatusConfig {
    OPEN_LOCK("-127", null),
    EXIT_TRANLATE_MODEL("-123", null),
    CHECK_BLE_ELECTRIC("-121", null),
    RING_BELL_BY_BLE("-120", null),
    ENABLE_BLE_LOCK("-119", "1"),
    UN_ENABLE_BLE_LOCK("-118", "0");

    public final String operation;
    public final String enableBle;

    BleStatusConfig(String operation, String enableBle) {
        this.operation = operation;
        this.enableBle = enableBle;
    }
}
