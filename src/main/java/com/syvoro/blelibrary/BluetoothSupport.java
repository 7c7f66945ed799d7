/*
 * Reports BLE support: false below API 18 (Jelly Bean MR2), where Android has no BLE APIs,
 * otherwise whatever the package manager reports for FEATURE_BLUETOOTH_LE.
 */
package com.syvoro.blelibrary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class BluetoothSupport {

    /**
     * Checks whether the device supports BLE.
     */
    public static boolean isBleSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }

        if (!context.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        } else {
            return true;
        }
    }
}
