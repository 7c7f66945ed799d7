package com.cytavel.supply.mainlogistics.scan.config;

/**
 * The lock operation that a short Bluetooth command is asked for (maint.operation.shortOperationCommand):
 * the operation code sent, and whether the bike's Bluetooth lock is to be enabled. The server reports the
 * command's outcome under the same code, which the put-bike presenters compare (-127, the lock opened).
 */
public enum BleStatusConfig {
    OPEN_LOCK("-127", null);

    public final String operation;
    public final String enableBle;

    BleStatusConfig(String operation, String enableBle) {
        this.operation = operation;
        this.enableBle = enableBle;
    }
}
