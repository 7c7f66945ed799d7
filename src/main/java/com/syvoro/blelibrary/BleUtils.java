package com.syvoro.blelibrary;

/**
 * The BLE support check under the name the e-vehicle screens use.
 */
public class BleUtils extends BluetoothSupport {
}
