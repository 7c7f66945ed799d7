/*
 * Finds lock devices by their advertised name while a Bluetooth LE scan runs. onLeScan caches
 * every device whose name starts with "HB", keyed by that name, and tells the ScanListener about
 * each newly seen one. startSearch records the name being sought and either resolves it at once
 * from the cache or starts a timeout timer. Later scan results retry the match until a hit posts
 * onDeviceFound or the timer posts error 11. Both outcomes go to the ScanCallback on the main
 * thread. startScan must be running for devices that are not yet cached to turn up.
 */
package com.syvoro.blelibrary;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.syvoro.blelibrary.codec.TimeoutTimer;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @description ble锁搜索
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleLockSearcher implements BluetoothAdapter.LeScanCallback {
  /**
   * Bound to the main looper, so ScanCallback methods run on the UI thread whatever thread
   * delivered the scan result or the timeout.
   */
  private Handler mainHandler;
  private BluetoothAdapter adapter;
  /**
   * Weak references do not keep the callback or listener alive; once either is collected, results
   * for it are silently dropped.
   */
  private WeakReference<ScanCallback> callback;
  private WeakReference<ScanListener> listener;
  /**
   * The mac passed to startSearch, handed back unchanged in the success callback.
   */
  private String target;
  /**
   * Name being searched for; null or empty means no search is pending, so scan results only fill
   * the cache.
   */
  private String pendingName;
  //缓存已经搜索到的设备，以蓝牙广播上携带的设备名为key
  private Map<String, BluetoothDevice> foundDevices;

  private final TimeoutTimer timer;

  public BleLockSearcher() {
    AppMethodBeat.i(77209);
    mainHandler = new Handler(Looper.getMainLooper());
    foundDevices = new HashMap<>(20);
    timer = new TimeoutTimer(new TimeoutTimer.TimeoutListener() {
      @Override
      public void onTimeout() {
        AppMethodBeat.i(77206);
        //超时则通知扫描失败
        postError(11);
        AppMethodBeat.o(77206);
      }
    });
    adapter = BluetoothAdapter.getDefaultAdapter();
    AppMethodBeat.o(77209);
  }

  private void postError(final int code) {
    AppMethodBeat.i(77219);
    if (this.callback != null) {
      this.mainHandler.post(new Runnable() {
        @Override
        public void run() {
          AppMethodBeat.i(77207);
          BleLockSearcher.this.notifyError(code);
          AppMethodBeat.o(77207);
        }
      });
    }

    // Clearing the pending name ends the search, so later scan results cannot report it a second
    // time.
    this.pendingName = null;
    AppMethodBeat.o(77219);
  }

  private void notifyFound(BluetoothDevice device, int rssi, String name) {
    AppMethodBeat.i(77218);
    if (this.listener != null) {
      ScanListener scanListener = this.listener.get();
      if (scanListener != null) {
        scanListener.onDeviceFound(new BleDevice(name, device.getAddress(), rssi));
      }
    }
    AppMethodBeat.o(77218);
  }

  private void postSuccess(final String mac, final BluetoothDevice device) {
    AppMethodBeat.i(77221);
    if (this.callback != null) {
      this.mainHandler.post(new Runnable()
      {
        @Override
        public void run() {
          AppMethodBeat.i(77208);
          BleLockSearcher.this.notifySuccess(mac, device);
          AppMethodBeat.o(77208);
        }
      });
    }
    this.pendingName = null;
    AppMethodBeat.o(77221);
  }

  private void notifyError(int errorCode) {
    AppMethodBeat.i(77220);
    if (this.callback != null) {
      ScanCallback scanCallback = this.callback.get();
      if (scanCallback != null) {
        scanCallback.setStatus(errorCode);
      }
    }
    AppMethodBeat.o(77220);
  }

  private void notifySuccess(String mac, BluetoothDevice device) {
    AppMethodBeat.i(77222);
    if (this.callback != null) {
      ScanCallback scanCallback = this.callback.get();
      if (scanCallback != null) {
        scanCallback.onDeviceFound(mac, device);
      }
    }
    AppMethodBeat.o(77222);
  }

  private boolean tryCachedDevice() {
    AppMethodBeat.i(77216);
    boolean bool = true;
    // Succeeds only when a search is pending and a device with exactly that advertised name is
    // already cached.
    if ((!TextUtils.isEmpty(this.pendingName)) && (this.foundDevices.containsKey(this.pendingName))) {
      // The timer is cancelled before the success is posted, so a late timeout cannot also report
      // error 11 for the same search.
      timer.cancel();
      postSuccess(this.target, this.foundDevices.get(this.pendingName));
    }else {
      bool = false;
    }
    AppMethodBeat.o(77216);
    return bool;
  }

  public void startScan() {
    AppMethodBeat.i(77210);
    // Starts delivering results to onLeScan; startSearch does not start scanning itself.
    this.adapter.startLeScan(this);
    AppMethodBeat.o(77210);
  }

  public void setListener(ScanListener scanListener) {
    AppMethodBeat.i(77223);
    this.listener = new WeakReference<>(scanListener);
    AppMethodBeat.o(77223);
  }

  public void searchWithTimeout(String mac, long timeout, ScanCallback scanCallback) {
    AppMethodBeat.i(77214);
    startSearch(mac, true, timeout, scanCallback);
    AppMethodBeat.o(77214);
  }

  public void search(String mac, ScanCallback scanCallback) {
    AppMethodBeat.i(77213);
    searchWithTimeout(mac, BleConfig.getInstance().getScanTimeout(), scanCallback);
    AppMethodBeat.o(77213);
  }

  //通过蓝牙扫描的方法来搜索设备
  public void startSearch(String mac, boolean useHb, long timeout, ScanCallback callback) {
    AppMethodBeat.i(77215);
    this.callback = new WeakReference<>(callback);
    this.target = mac;
    //如果useHb=true,则要连接的设备就是蓝牙广播包上含有HB+mac的设备；否则，蓝牙广播包上的设备名直接就是mac地址
    this.pendingName = (useHb ? "HB" + mac : mac);
    // On a cache hit the result is already posted, so no timer is started.
    if (!tryCachedDevice()) {
      this.timer.startTimer(timeout);
    } else {
      this.pendingName = null;
    }
    AppMethodBeat.o(77215);
  }

  public void stopScan(boolean clearCache) {
    AppMethodBeat.i(77212);
    // Stopping the scan does not cancel the timer or the pending name; a pending search then ends
    // by timeout unless a cached match is retried.
    this.adapter.stopLeScan(this);

    if (clearCache)
      this.foundDevices.clear();
    AppMethodBeat.o(77212);
  }

  public void stop() {
    AppMethodBeat.i(77211);
    stopScan(true);
    AppMethodBeat.o(77211);
  }

  @Override
  public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {
    AppMethodBeat.i(77217);
    if (device == null) {
      AppMethodBeat.o(77217);
      return;
    }
    String deviceName = device.getName();
    if (deviceName == null) {
      AppMethodBeat.o(77217);
      return;
    }
    // Devices whose names lack the "HB" prefix are ignored entirely: they are neither cached nor
    // reported.
    if (deviceName.startsWith("HB")) {
      // Repeated advertisements of the same name are reported once, and the first device object
      // stays in the cache.
      if (!foundDevices.containsKey(deviceName)) {
        Log.d("BleLockSearcher", "name=" + deviceName + "address=" + device.getAddress());
        foundDevices.put(deviceName, device);
        notifyFound(device, rssi, deviceName);
      }
      // Each HB advertisement retries the pending match, including one for a device cached just
      // above.
      if (!TextUtils.isEmpty(pendingName))
        tryCachedDevice();
    }
    AppMethodBeat.o(77217);
  }

  public static interface ScanListener {
    public abstract void onDeviceFound(BleDevice device);
  }
}
