/*
 * Runs a Bluetooth LE scan with the default adapter and forwards each newly seen named device to a
 * ScanCallback. Results are de-duplicated by device name in a map, and stopScan clears that map,
 * so a later scan reports the same devices again. Null results and devices without a name are
 * dropped before any lookup.
 */
package com.cytavel.bos.joint.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@TargetApi(18)
public class BleLockSearcher implements BluetoothAdapter.LeScanCallback {

    /**
     * Keyed by advertised name, not address, so two devices sharing a name are reported only once.
     */
    private Map<String, BluetoothDevice> devices;

    private BluetoothAdapter adapter;

    public BleLockSearcher() {
        AppMethodBeat.i(23492);
        this.devices = new HashMap<>(20);
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        AppMethodBeat.o(23492);
    }

    public void startScan() {
        AppMethodBeat.i(23493);
        adapter.startLeScan(this);
        AppMethodBeat.o(23493);
    }

    public void stopScan() {
        AppMethodBeat.i(23494);
        adapter.stopLeScan(this);
        this.devices.clear();
        AppMethodBeat.o(23494);
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
        AppMethodBeat.i(23495);
        if (bluetoothDevice == null || TextUtils.isEmpty(bluetoothDevice.getName())) {
            AppMethodBeat.o(23495);
            return;
        }
        // Each device name is reported only once per scan
        if (bluetoothDevice.getName().startsWith("") &&
                !devices.containsKey(bluetoothDevice.getName())) {

            Log.d("BleLockSearcher", "name=" + bluetoothDevice.getName() + "address=" + bluetoothDevice.getAddress());
            devices.put(bluetoothDevice.getName(), bluetoothDevice);

            if (callback != null) {
                callback.onFound(bluetoothDevice, i, bytes);
            }
        }
        AppMethodBeat.o(23495);
    }


    /**
     * May be null or replaced at any time; a device found while no callback is set is still
     * recorded, so it is not reported later in the same scan.
     */
    private ScanCallback callback;

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public interface ScanCallback {
        void onFound(BluetoothDevice bluetoothDevice, int i, byte[] bytes);
    }
}
