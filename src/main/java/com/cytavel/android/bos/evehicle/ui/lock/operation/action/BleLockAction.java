/*
 * Runs one Bluetooth lock command: it scans for the lock matching bikeNo, opens a GATT connection
 * once both the device and the key are present, optionally enables notifications, writes the key
 * wrapped in a CrcBlock, and, when needAuth is set, reads back and checks a result packet. The
 * state field advances 1→2→(4)→5→(6) as events arrive through onStatusMessage, while setStatus
 * turns a failing status in the current state into a negative error code. setKey and onDeviceFound
 * both call connect, so they may arrive in either order. onStop tears down the scan, the timeout
 * and the connection, and leaves state at 7.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.lock.operation.LockOperationTracker;
import com.cytavel.android.bos.evehicle.ui.lock.operation.Operation;
import com.cytavel.android.bos.evehicle.ui.lock.operation.ble.GattConnection;
import com.cytavel.android.bos.evehicle.ui.lock.operation.ble.GattEventListener;
import com.cytavel.android.bos.evehicle.ui.lock.operation.ble.ResultPacket;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.codec.HexUtils;
import com.syvoro.blelibrary.packet.CrcBlock;

import java.util.concurrent.TimeUnit;

public final class BleLockAction extends BleAction<String> implements GattEventListener, ScanCallback {
    /**
     * Each of the three limits is 10 000 ms.
     */
    private static final long SCAN_TIMEOUT = TimeUnit.SECONDS.toMillis(10);
    private static final long CONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(10);
    private static final long KEY_TIMEOUT = TimeUnit.SECONDS.toMillis(10);

    private final String bikeNo;
    @Operation
    private final int operation;
    private String key;
    /**
     * This is read only inside connect and onStatusMessage. When false, notifications stay off and
     * a finished write reports success with an empty string, without reading any result.
     */
    private boolean needAuth = false;
    private GattConnection operator;
    private BleLockSearcher scanner;
    private BluetoothDevice device;
    /**
     * Posted in sendKey and removed only in onStop, so the same 10 s covers both the write and the
     * read. When it fires during state 5 it becomes -8209, and during state 6 it becomes -8210.
     */
    private Runnable timeoutTask = () -> onTimeout();
    // 0 idle, 1 scanning, 2 connecting, 4 registering notify, 5 sending key, 6 reading result, 7 stopped
    private
    @OperationBleAction.Status
    int state = 0;

    public BleLockAction(@NonNull String bikeNo, @Operation int operation) {
        this.operation = operation;
        this.bikeNo = bikeNo;
    }

    /**
     * Operation 1 matches when the packet is not locked, 2 when it is locked, and 3 when the
     * battery is not locked. Any other operation value yields false.
     */
    private boolean isStateMatch(@Operation int operation, ResultPacket packet) {
        if (1 == operation && !packet.isLocked()) {
            return true;
        }
        if (2 == operation && packet.isLocked()) {
            return true;
        }
        return 3 == operation && !packet.isBatteryLocked();
    }

    /**
     * This can be called repeatedly. The scanner is re-armed with no target and no callback before
     * it is stopped and dropped, and discovery is cancelled whether or not a scanner existed.
     */
    private void registerReceiver() {
        if (scanner != null) {
            scanner.searchWithTimeout(null, SCAN_TIMEOUT, null);
            scanner.stop();
            scanner = null;
        }

        // 先关闭本地蓝牙扫描
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
    }

    /**
     * synchronized because it is reached from both setKey and the scan callback. The
     * GattConnection is created once with this action as its listener and is reused until onStop.
     */
    private synchronized void connect() {
        if (state == 2) {
            return;
        }

        // Whichever of the key or the device arrives second is the call that actually starts the
        // connection.
        if (device == null || key == null || key.trim().isEmpty()) {
            return;
        }

        if (operator == null) {
            operator = new GattConnection(this);
        }

        state = 2;

        // Packets buffered by an earlier attempt on the reused connection are cleared before
        // reconnecting.
        operator.clearReadPackets();
        operator.clearNotifyPackets();
        operator.setNotifyEnabled(needAuth);

        LockOperationTracker.getInstance().markConnectStart();
        // Discovery was started in doStart and is cancelled again here before the connect.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        operator.connectInternal(context, device, CONNECT_TIMEOUT, false);
    }

    /**
     * Both guards stop the action before throwing, so the throw leaves no scan or connection
     * running.
     */
    private void sendKey() {
        if (key == null || key.trim().isEmpty()) {
            onStop();
            throw new IllegalArgumentException("key didn't find when connected");
        }

        if (operator == null) {
            onStop();
            throw new IllegalArgumentException("operator didn't find when connected");
        }

        LockOperationTracker.getInstance().markWriteStart();

        state = 5;
        handler.postDelayed(timeoutTask, KEY_TIMEOUT);
        operator.writeWithTimeout(new CrcBlock(key), KEY_TIMEOUT);
    }

    private void onTimeout() {
        setStatus(31);
    }

    // Maps a failure status in the current state to an error code.
    @Override
    public void setStatus(int status) {
        // A status of 12 while sending the key throws instead of being reported.
        if (state == 5 && status == 12) {
            throw new IllegalArgumentException("Please establish a gatt connection first.");
        }

        // The status only has meaning together with the state. For example, 11 maps to -8197 while
        // scanning, -8198 while connecting and -8200 while registering notify. Combinations not
        // listed are ignored, including every status after onStop has set state to 7.
        if (state == 1 && status == 11) {
            onStop();
            onFailure(-8197, null, null);
        } else if (state == 2 && status == 11) {
            onStop();
            onFailure(-8198, null, null);
        } else if (state == 2 && status == 10) {
            onStop();
            onFailure(-8199, null, null);
        } else if (state == 4 && status == 40) {
            onStop();
            onFailure(-8201, null, null);
        } else if (state == 4 && status == 11) {
            onStop();
            onFailure(-8200, null, null);
        } else if (state == 5 && status == 30) {
            onStop();
            onFailure(-8208, null, null);
        } else if (state == 5 && status == 31) {
            onStop();
            onFailure(-8209, null, null);
        } else if (state == 6 && status == 21) {
            onStop();
            onFailure(-8212, null, null);
        } else if (state == 6 && status == 22) {
            onStop();
            onFailure(-8213, null, null);
        } else if (state == 6 && status == 24) {
            onStop();
            onFailure(-8214, null, null);
        } else if (state == 6 && status == 31) {
            onStop();
            onFailure(-8210, null, null);
        }
    }

    @Override
    public void onStatusMessage(int status, String content) {
        // Status 1 while connecting either moves to notify registration (needAuth) or goes
        // straight to writing the key.
        if (state == 2 && status == 1) {
            LockOperationTracker.getInstance().markConnectEnd();

            if (needAuth) {
                LockOperationTracker.getInstance().markNotifyStart();
                state = 4;
            } else {
                sendKey();
            }
        } else if (state == 4 && status == 4) {
            LockOperationTracker.getInstance().markNotifyEnd();
            sendKey();
        } else if (state == 5 && status == 2) {
            LockOperationTracker.getInstance().markWriteEnd();
            if (needAuth) {
                LockOperationTracker.getInstance().markReadStart();
                state = 6;
            } else {
                onStop();
                onSuccess("");
            }
        } else if (state == 6 && status == 3) {
            LockOperationTracker.getInstance().markReadEnd();

            onStop();

            // The hex is turned into bytes and read with the platform default charset, so "4142"
            // becomes "AB".
            final String hexResult = new String(HexUtils.hexToBytes(content));
            LockOperationTracker.getInstance().setBleResult(hexResult);

            final ResultPacket resultPacket = ResultPacket.parse(hexResult);
            // An unparseable or unverified packet gives -8214. An opResult of 1 succeeds outright.
            // An opResult of 2 succeeds only when isStateMatch holds (for example, operation 2
            // with a locked packet), and anything else gives -8215.
            if (resultPacket == null || !resultPacket.isVerified()) {
                onFailure(-8214, null, hexResult);
            } else if (resultPacket.getOpResult() == 1 || (resultPacket.getOpResult() == 2 && isStateMatch(operation, resultPacket))) {
                onSuccess(hexResult);
            } else {
                onFailure(-8215, null, hexResult);
            }
        }
    }

    public void setKey(String key) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("key must not be null or empty.");
        }

        this.key = key;
        connect();
    }

    @Override
    public void onDeviceFound(String address, BluetoothDevice device) {
        LockOperationTracker.getInstance().markScanEnd();

        registerReceiver();
        this.device = device;
        connect();
    }

    /**
     * This must be set before the key and device are both present, because connect reads it once.
     */
    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    /**
     * The scanner object is kept between starts. Bluetooth adapter discovery is started alongside
     * the library scan.
     */
    @Override
    protected void doStart() {
        if (!isEnabling()) {
            throw new IllegalArgumentException("need run enable() first.");
        }

        if (scanner == null) {
            scanner = new BleLockSearcher();
        }

        state = 1;
        scanner.searchWithTimeout(bikeNo, SCAN_TIMEOUT, this);
        LockOperationTracker.getInstance().markScanStart();
        BluetoothAdapter.getDefaultAdapter().startDiscovery();
        scanner.startScan();
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(timeoutTask);
        state = 7;
        registerReceiver();

        if (operator != null) {
            operator.setCallback(null);
            operator.close();
            operator = null;
        }

        key = null;
        device = null;
        super.onStop();
    }
}
