/*
 * Keeps a BLE scan running and records every device whose advertised name starts with "HB", keyed
 * by that name. Each newly seen device goes at once to an optional ResultCallback on the scan
 * callback's thread. A search looks the target up in that record and posts either the device or
 * error code 11 to a ScanCallback on the main thread. Both callbacks are held through weak
 * references, so the searcher doesn't keep them alive. Devices must already have been seen by a
 * scan that startScan began for a search to find them, and stopScan(true) or stopSearch empties
 * the record.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talrelia.cknetworking.logger.Logger;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索蓝牙设备，并回调给presenter
 */

@TargetApi(18)
public class BleLockSearcher implements BluetoothAdapter.LeScanCallback {

    /**
     * Obtained once in the constructor and used for every scan start and stop.
     */
    private BluetoothAdapter bluetoothAdapter;
    private WeakReference<ResultCallback> callback;
    /**
     * Bound to the main looper so that ScanCallback events always arrive on the UI thread.
     */
    private Handler handler;
    /**
     * Keyed by the full advertised name, such as "HB123". Only the first device seen under a name
     * is kept.
     */
    private Map<String, BluetoothDevice> foundDevices;
    /**
     * The name exactly as the caller passed it, reported with the device so the listener gets the
     * name without the prefix.
     */
    private String targetName;
    /**
     * The cache key of the pending search; null or empty means no search is pending.
     */
    private String searchKey;

    private WeakReference<ScanCallback> listener;

    public interface ResultCallback {
        /**
         * 消息回调
         *
         * @param bleDevice
         */
        void onResult(BleDevice bleDevice);
    }

    public BleLockSearcher() {
        AppMethodBeat.i(45551);
        handler = new Handler(Looper.getMainLooper());
        foundDevices = new HashMap<>(20);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        AppMethodBeat.o(45551);
    }

    /**
     * Both the error and device paths clear searchKey at once, so each search is answered only
     * once.
     */
    private void postError(final int error) {
        AppMethodBeat.i(45560);
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(45549);
                    dispatchError(error);
                    AppMethodBeat.o(45549);
                }
            });
        }
        searchKey = null;
        AppMethodBeat.o(45560);
    }

    /**
     * Called directly from onLeScan, so the receiver runs on the scan callback's thread rather
     * than on the main thread.
     */
    private void notifyDevice(final BluetoothDevice device, final int rssi, final String name) {
        AppMethodBeat.i(45559);
        if (callback != null) {
            ResultCallback receiver = callback.get();
            if (receiver != null) {
                receiver.onResult(new BleDevice(name, device.getAddress(), rssi));
            }
        }
        AppMethodBeat.o(45559);
    }

    private void postDevice(final String name, final BluetoothDevice device) {
        AppMethodBeat.i(45562);
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(45550);
                    dispatchDevice(name, device);
                    AppMethodBeat.o(45550);
                }
            });
        }
        searchKey = null;
        AppMethodBeat.o(45562);
    }

    private void dispatchError(int error) {
        AppMethodBeat.i(45561);
        // The listener may have been garbage collected by the time the posted runnable runs; in
        // that case the event is dropped.
        if (listener != null) {
            ScanCallback searchListener = listener.get();
            if (searchListener != null) {
                searchListener.setStatus(error);
            }
        }
        AppMethodBeat.o(45561);
    }

    private void dispatchDevice(String name, BluetoothDevice device) {
        AppMethodBeat.i(45563);
        if (listener != null) {
            ScanCallback searchListener = listener.get();
            if (searchListener != null) {
                searchListener.onDeviceFound(name, device);
            }
        }
        AppMethodBeat.o(45563);
    }

    /**
     * 如果有目标，搜索到相应设备，则回调给监听器。
     * 抽成方法，在开启搜索，收到设备消息时个调用
     *
     * @return 已经找到目标，返回true，否则false
     */
    private boolean tryPendingDevice() {
        AppMethodBeat.i(45557);
        boolean result = false;
        // The search is answered only when a target is pending and its key is already in the
        // cache.
        if (!TextUtils.isEmpty(searchKey) && foundDevices.containsKey(searchKey)) {
            //检测到，则回调给上侧
            postDevice(targetName, foundDevices.get(searchKey));
            //更改搜索状态
            result = true;
        }
        AppMethodBeat.o(45557);
        return result;
    }

    /**
     * 仅开启搜索，不进行消息回调
     */
    public void startScan() {
        AppMethodBeat.i(45552);
        bluetoothAdapter.startLeScan(this);
        AppMethodBeat.o(45552);
    }

    /**
     * 搜索选项：HB加前缀搜索
     *
     * @param targetName 目标设备名
     * @param timeout    超时
     * @param listener   回调监听
     */
    public void startSearch(String targetName, final long timeout, ScanCallback listener) {
        AppMethodBeat.i(45555);
        searchWithOptions(targetName, true, timeout, listener);
        AppMethodBeat.o(45555);
    }

    /**
     * 开始搜索，非同步
     *
     * @param targetName 目标设备名
     * @param hbPrefix   是否自动加上HB前缀
     * @param timeout    搜索超时
     */
    public void searchWithOptions(String targetName, boolean hbPrefix, final long timeout, ScanCallback callback) {
        AppMethodBeat.i(45556);
        listener = new WeakReference<ScanCallback>(callback);
        this.targetName = targetName;
        // With hbPrefix on, target "123" is looked up as "HB123", matching the names the scan
        // caches.
        searchKey = hbPrefix ? "HB" + targetName : targetName;
        // Only devices already cached are checked, so the answer is decided at once against
        // earlier scan results.
        if (!tryPendingDevice()) {
            //没有拿到设备
            postError(11);
        } else {
            //拿到设备，清空搜索目标标记
            searchKey = null;
        }
        AppMethodBeat.o(45556);
    }

    /**
     * 仅关闭设备搜索，不进行消息回调
     *
     * @param clear 清空已搜索设备缓存
     */
    public void stopScan(boolean clear) {
        AppMethodBeat.i(45554);
        // Without clear the cache survives, so a later search can still match devices seen before
        // the stop.
        bluetoothAdapter.stopLeScan(this);
        if (clear) {
            foundDevices.clear();
        }
        AppMethodBeat.o(45554);
    }

    /**
     * 关闭搜索，不进行其他的操作和回调
     */
    public void stopSearch() {
        AppMethodBeat.i(45553);
        stopScan(true);
        AppMethodBeat.o(45553);

    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
        AppMethodBeat.i(45558);
        // The cache is keyed by name, so devices with no name can't be recorded and are skipped.
        if (device == null) {
            AppMethodBeat.o(45558);
            return;
        }
        final String getName = device.getName();
        if (getName == null) {
            AppMethodBeat.o(45558);
            return;
        }
        if (getName.startsWith("HB")) {
            //保存首次搜索的扫描设备
            if (!foundDevices.containsKey(getName)) {
                Logger.d("BleLockSearcher",
                        "name=" + getName + "address=" + device.getAddress());
                foundDevices.put(getName, device);
                //回调消息
                notifyDevice(device,rssi,getName);
            }

            //开启了搜索，则判断是否找到了目标
            if (!TextUtils.isEmpty(searchKey)) {
                tryPendingDevice();
            }
        }
        AppMethodBeat.o(45558);
    }
}
