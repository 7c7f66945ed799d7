/*
 * Holds the GATT UUIDs this library uses, all built on the Bluetooth base UUID. 0x2902 is the
 * standard Client Characteristic Configuration descriptor. The notify and read constants share one
 * UUID, so both refer to the same characteristic.
 */
package com.syvoro.blelibrary.uuid;

import java.util.UUID;

public class BleUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("0000fee8-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    public static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
