/*
 * Runs a time-limited scan for BLE locks and publishes its progress through LiveData. startScan
 * stops any running search and timer, builds the searcher and countdown controller on first use,
 * clears earlier results, and then starts both. The searcher's callback feeds onDeviceFound, which
 * records each device by MAC address and publishes it. The controller's ticks publish the
 * remaining time, and its finish marks the result done and stops the scan. Found devices stay
 * readable through getDevices until the next startScan, resetDevices or release, and release runs
 * on ON_DESTROY once this object observes a lifecycle.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;

import com.cytavel.android.bos.evehicle.legacy.maintain.CountDownController;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LifecycleAwareBleLockScanner implements LifecycleObserver, CountDownController.TimerListener {
    private CountDownController lockController;
    /**
     * Holds the latest device reported by the searcher, not a user choice. It is set to null when
     * a scan starts and on reset.
     */
    private final MutableLiveData<BleDevice> selectedDevice;
    private final MutableLiveData<Boolean> scanning;
    private final MutableLiveData<Long> countdown;
    private final MutableLiveData<Boolean> resultFinished;
    private BleLockSearcher scanner;
    /**
     * Keyed by MAC address and created lazily on the first find, so it is null before any device
     * arrives and after startScan or release.
     */
    private Map<String, BleDevice> devices;

    public LifecycleAwareBleLockScanner() {
        AppMethodBeat.i(124722);
        this.selectedDevice = new MutableLiveData<>();
        this.scanning = new SingleLiveEvent<>();
        this.countdown = new SingleLiveEvent<>();
        this.resultFinished = new SingleLiveEvent<>();
        AppMethodBeat.o(124722);
    }

    @Override
    public void onTimerFinish() {
        AppMethodBeat.i(124726);
        // This method, the tick and the found callbacks use postValue, so they may run off the
        // main thread. Observers get the values later on the main thread, and several posts before
        // delivery keep only the last.
        this.resultFinished.postValue(Boolean.valueOf(true));
        stopScan();
        AppMethodBeat.o(124726);
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
        AppMethodBeat.i(124727);
        this.countdown.postValue(Long.valueOf(millisUntilFinished));
        AppMethodBeat.o(124727);
    }

    public void onDeviceFound(BleDevice device) {
        AppMethodBeat.i(124728);
        if (device == null) {
            AppMethodBeat.o(124728);
            return;
        }
        if (this.devices == null) {
            this.devices = new HashMap<>();
        }
        String macAddressStr = device.getMacAddress();
        // A device seen again replaces its earlier entry: finding A, B and then A again leaves two
        // entries and publishes A last.
        this.devices.put(macAddressStr, device);
        this.selectedDevice.postValue(device);
        AppMethodBeat.o(124728);
    }

    public LiveData<Boolean> getScanning() {
        return this.scanning;
    }

    public void startScan(long millis) {
        AppMethodBeat.i(124725);
        // Stopping first makes a repeated call restart the scan and timer instead of running two
        // at once.
        if (this.scanner != null) {
            this.scanner.stop();
        }
        if (this.lockController != null) {
            this.lockController.cancelTimer();
        }
        if (this.scanner == null) {
            this.scanner = new BleLockSearcher();
            // The listener is set only when the searcher is created, so it stays in place across
            // every restart.
            this.scanner.setListener(new BleLockSearcher.ScanListener() {
                @Override
                public void onDeviceFound(BleDevice device) {
                    AppMethodBeat.i(124721);
                    LifecycleAwareBleLockScanner.this.onDeviceFound(device);
                    AppMethodBeat.o(124721);
                }
            });
        }
        if (this.lockController == null) {
            this.lockController = new CountDownController(this);
        }
        // Drops the previous scan's results before starting. The setValue calls here require the
        // main thread.
        this.devices = null;
        this.selectedDevice.setValue(null);
        this.scanning.setValue(Boolean.valueOf(true));
        this.scanner.startScan();
        // Example: startScan(10000) posts the remaining milliseconds on each tick, and when the
        // timer ends it posts true to resultFinished and stops the scan.
        this.lockController.startTimer(millis);
        AppMethodBeat.o(124725);
    }

    public LiveData<Long> getCountdown() {
        return this.countdown;
    }

    public LiveData<Boolean> getResultFinished() {
        return this.resultFinished;
    }

    public LiveData<BleDevice> getSelectedDevice() {
        return this.selectedDevice;
    }

    public List<BleDevice> getDevices() {
        AppMethodBeat.i(124723);
        List<BleDevice> deviceList = new ArrayList<>();
        if (this.devices != null) {
            // Iterates over a copy of the map. The list order follows HashMap iteration, not
            // discovery order, and the list is empty before any device is found.
            for (Map.Entry<String, BleDevice> entry : new HashMap<>(this.devices).entrySet()) {
                deviceList.add(entry.getValue());
            }
        }
        AppMethodBeat.o(124723);
        return deviceList;
    }

    /**
     * Clears results without stopping a running scan, so devices found afterwards are still
     * collected. resultFinished is set to false, and setValue requires the main thread.
     */
    public void resetDevices() {
        AppMethodBeat.i(124724);
        if (this.devices != null) {
            this.devices.clear();
        }
        this.selectedDevice.setValue(null);
        this.resultFinished.setValue(Boolean.valueOf(false));
        AppMethodBeat.o(124724);
    }

    /**
     * Keeps the found devices, so after the countdown ends getDevices still returns them. The
     * searcher and controller are kept for the next startScan.
     */
    public void stopScan() {
        AppMethodBeat.i(124729);
        if (this.scanner != null) {
            this.scanner.stop();
        }
        if (this.lockController != null) {
            this.lockController.cancelTimer();
        }
        // Sent even when no scan was running.
        this.scanning.setValue(Boolean.valueOf(false));
        AppMethodBeat.o(124729);
    }

    /**
     * Cancels and drops the searcher and controller, so a later startScan creates new ones. It
     * leaves scanning and the other LiveData values unchanged.
     */
    public void release() {
        AppMethodBeat.i(124731);
        if (this.lockController != null) {
            this.lockController.cancelTimer();
        }
        if (this.scanner != null) {
            this.scanner.stop();
        }
        this.scanner = null;
        this.lockController = null;
        this.devices = null;
        AppMethodBeat.o(124731);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppMethodBeat.i(124730);
        release();
        AppMethodBeat.o(124730);
    }
}
