/*
 * Wraps the legacy LE scan of the default adapter and reports each device whose name starts with
 * "HBT" at most once per scan, keyed by name. stopScan clears that record, so the next scan
 * reports the same devices again.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

@TargetApi(18)
public class LockScanner implements BluetoothAdapter.LeScanCallback {

  private BluetoothAdapter adapter;
  private ScanCallback callback;
  private Map<String, BluetoothDevice> foundDevices;

  public LockScanner() {
    foundDevices = new HashMap<>(20);
    adapter = BluetoothAdapter.getDefaultAdapter();
  }

  public void startScan() {
    adapter.startLeScan(this);
  }

  public void setCallback(ScanCallback callback) {
    this.callback = callback;
  }

  public void stopScan() {
    adapter.stopLeScan(this);
    foundDevices.clear();
  }

  @Override
  public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
    if (device != null && !TextUtils.isEmpty(device.getName())) {
      // Keying by name means two locks that share a name are reported once, for whichever was seen
      // first; devices with no name are skipped.
      if (device.getName().startsWith("HBT") && !foundDevices.containsKey(device.getName())) {
        Log.d("BleLockSearcher",
            "name=" + device.getName() + "address=" + device.getAddress());
        foundDevices.put(device.getName(), device);
        if (callback != null) {
          callback.onDeviceFound(device, rssi, scanRecord);
        }
      }
    }
  }

  public interface ScanCallback {

    void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);
  }
}
