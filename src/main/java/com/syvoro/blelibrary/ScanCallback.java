/*
 * Receives scan results as a MAC string with its device, plus integer status updates.
 */
package com.syvoro.blelibrary;

import android.bluetooth.BluetoothDevice;

public interface ScanCallback {
    void onDeviceFound(String mac, BluetoothDevice device);

    void setStatus(int status);
}
