/*
 * Asks a Bluetooth device to start or drop pairing by finding a public no-argument method named
 * createBond or removeBond on the given class and invoking it on the device, returning the Boolean
 * that call yields.
 */
package com.cytavel.android.bos.bicycle.business.common.utils;

import android.bluetooth.BluetoothDevice;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothBondUtils {
    public static boolean createBondReflective(Class cls, BluetoothDevice bluetoothDevice) throws Exception {
        AppMethodBeat.i(84251);
        // If getMethod finds no such method or the call itself fails, the exception goes straight
        // to the caller.
        boolean booleanValue = ((Boolean) cls.getMethod("createBond").invoke(bluetoothDevice)).booleanValue();
        AppMethodBeat.o(84251);
        return booleanValue;
    }

    public static boolean removeBondReflective(Class<?> cls, BluetoothDevice bluetoothDevice) throws Exception {
        AppMethodBeat.i(84252);
        boolean booleanValue = ((Boolean) cls.getMethod("removeBond").invoke(bluetoothDevice)).booleanValue();
        AppMethodBeat.o(84252);
        return booleanValue;
    }
}
