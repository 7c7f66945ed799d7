/*
 * Carries an integer type; posted on EventBus with type 1 after a handover confirmation.
 */
package com.cytavel.android.bos.moped.business.batterydemand.event;

public class BatteryChangeEvent {
    private int type;

    public BatteryChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
