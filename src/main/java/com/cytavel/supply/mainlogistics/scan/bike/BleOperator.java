/*
 * Drives one BLE peripheral over GATT as its own callback. connect() opens a connection and starts
 * the shared timer; once connected, service discovery runs, and onServicesDiscovered stores the
 * handle, optionally enables notifications and reports code 1. send() and sendSplit() split a
 * CrcBlock into packets and write them one per write callback, reporting code 2 when the queue is
 * used up. Bytes from reads or notifications are buffered and assembled into a CrcBlock whose hex
 * is reported with code 3. Every report cancels the timer and is posted to the listener on the
 * main thread, and state picks the code a timeout reports.
 */
package com.cytavel.supply.mainlogistics.scan.bike;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cytavel.android.component.common.log.Logger;
import com.syvoro.blelibrary.BleConfig;
import com.syvoro.blelibrary.PacketAssembler;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.codec.HexUtils;
import com.syvoro.blelibrary.codec.TimeoutTimer;
import com.syvoro.blelibrary.exception.CRCErrorException;
import com.syvoro.blelibrary.exception.UnPackOutOfSizeException;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;
import com.syvoro.blelibrary.uuid.BleUuids;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@TargetApi(18)
public class BleOperator extends BluetoothGattCallback implements TimeoutTimer.TimeoutListener {

    /**
     * Operation kinds stored in state; onTimeout maps CONNECT, SEND and RECEIVE to codes 11, 31
     * and 23.
     */
    private static final int CONNECT = 1;
    private static final int SEND = 2;
    private static final int RECEIVE = 3;

    /**
     * Defaults come from the library. Only serviceUuid has a setter, so the write and notify
     * characteristics are looked up under whichever service is set.
     */
    private UUID serviceUuid = BleUuids.SERVICE_UUID;
    private UUID writeUuid = BleUuids.WRITE_CHARACTERISTIC_UUID;
    private UUID extraUuid = BleUuids.READ_CHARACTERISTIC_UUID;
    private UUID notifyUuid = BleUuids.NOTIFY_CHARACTERISTIC_UUID;

    /**
     * Bound to the main looper, so listener methods run on the UI thread and not on the thread
     * that delivers the GATT callbacks.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private TimeoutTimer timer;

    private BluetoothGatt gatt;
    // handle returned by connectGatt, kept until service discovery stores it in gatt
    private BluetoothGatt connectingGatt;

    /**
     * Index of the next packet in writeQueue to write; each send resets it to 0.
     */
    private int writeIndex = 0;
    private List<HbPacket> writeQueue = new ArrayList<>();
    /**
     * readBuffer collects packets that arrive through reads, and notifyBuffer those from
     * notifications, so the two streams are assembled separately.
     */
    private List<HbPacket> readBuffer = new ArrayList<>();
    private List<HbPacket> notifyBuffer = new ArrayList<>();

    private StatusCallback listener;
    private boolean notifyEnabled = false;
    /**
     * When true, incoming bytes are kept raw and joined with PacketUtils.pack instead of being
     * decoded and merged by the library.
     */
    private boolean useLocalProtocol = false;
    // current operation, decides which timeout code is reported
    private int state;

    /**
     * The timer is created with this object as its listener, so its expiry arrives in onTimeout.
     */
    public BleOperator() {
        super();
        createConnection();
    }

    /**
     * Cancels the timer before posting, so a timeout cannot also fire for an operation that has
     * already ended. The listener is checked again inside the Runnable because setListener may
     * replace it before the post runs.
     */
    private void reportStatus(final int code) {
        cancelTimeout();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.setStatus(code);
                    }
                }
            });
        }
    }

    /**
     * Same pattern as reportStatus but carries a message; codes 1 (connected), 2 (all packets
     * written) and 3 (received data as hex) go through here.
     */
    private void reportResult(final int code, final String message) {
        cancelTimeout();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStatusMessage(code, message);
                    }
                }
            });
        }
    }

    /**
     * Called once by send/sendSplit and again from each successful onCharacteristicWrite, so only
     * one write is in flight at a time. For a 3-packet queue it writes indexes 0, 1 and 2; the
     * fourth call finds 3 >= 3 and reports 2.
     */
    private void writeNextPacket(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (writeIndex >= writeQueue.size()) {
            cancelTimeout();
            reportResult(2, null);
            return;
        }

        HbPacket packet = writeQueue.get(writeIndex);
        Log.d("BleOperator", "write value: " + HexUtils.bytesToHex(packet.toBytes()));
        characteristic.setValue(packet.toBytes());
        boolean success = gatt.writeCharacteristic(characteristic);

        // The index moves on only when the write was accepted; on rejection, code 30 is reported
        // and the sequence stops.
        if (success) {
            writeIndex++;
        } else {
            reportStatus(30);
        }
    }

    /**
     * Enables the characteristic locally, then writes the enable or disable value into the client
     * configuration descriptor. If the local call fails, no descriptor is touched.
     */
    private static void setNotification(BluetoothGatt gatt, boolean enable, BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) return;

        boolean success = gatt.setCharacteristicNotification(characteristic, enable);

        if (!success) {
            return;
        }

        List<BluetoothGattDescriptor> descriptorList = characteristic.getDescriptors();
        if (descriptorList == null || descriptorList.isEmpty()) return;

        for (BluetoothGattDescriptor descriptor : descriptorList) {
            // Only the client configuration descriptor is written, and only the first one found.
            if (descriptor == null || !BleUuids.CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) continue;
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
            break;
        }
    }

    /**
     * fromHand is true for data from onCharacteristicRead and false for notifications. An empty
     * read value is not buffered; the characteristic is read again instead, so a read keeps
     * polling until bytes arrive.
     */
    private void handleData(BluetoothGattCharacteristic characteristic, boolean fromHand) {
        if (!fromHand || characteristic.getValue().length != 0){
            List<HbPacket> buffer;
            if (fromHand) {
                buffer = readBuffer;
            } else {
                buffer = notifyBuffer;
            }

            HbPacket tmp = new HbPacket();
            try {
                Logger.logInfoWithTag("BleOperator", "-----------------read data: " + HexUtils.bytesToHex(characteristic.getValue()));
                // With the library protocol, decode checks each packet. A CRC or size failure
                // reports 21 or 22 and drops only this packet, while earlier buffered packets
                // stay.
                if (useLocalProtocol) tmp.setCache(characteristic.getValue());
                else tmp.decode(characteristic.getValue());
            } catch (CRCErrorException e) {
                reportStatus(21);
                return;
            } catch (UnPackOutOfSizeException e) {
                reportStatus(22);
                return;
            }
            buffer.add(tmp);

            // The buffer is cleared after every pack, so here it holds only the current packet,
            // and each incoming chunk is reported on its own with code 3.
            if (useLocalProtocol) {
                CrcBlock block = PacketUtils.pack(buffer);
                if (block != null) {
                    buffer.clear();
                    reportResult(3, block.toHex());
                } else {
                    buffer.clear();
                    reportStatus(24);
                }
            } else {
                // Library packets pile up until one is flagged last; then the whole buffer is
                // merged, and the buffer is cleared whether the merge succeeds or fails.
                if (tmp.isLast()) {
                    try {
                        CrcBlock block = PacketAssembler.merge(buffer);
                        if (block != null) {
                            buffer.clear();
                            reportResult(3, block.toHex());
                        } else {
                            buffer.clear();
                            reportStatus(24);
                        }
                    } catch (CRCErrorException e) {
                        buffer.clear();
                        reportStatus(21);
                    }
                } else {
                    // Not last yet, so the same characteristic is read again through the stored
                    // gatt to pull the next chunk. This happens for notifications too.
                    gatt.readCharacteristic(characteristic);
                }
            }
        }else {
            gatt.readCharacteristic(characteristic);
        }
    }

    private void createConnection() {
        timer = new TimeoutTimer(this);
    }

    /**
     * Needs gatt to be set, so it runs only after service discovery; a missing service silently
     * leaves notifications off.
     */
    private void startNotifyRead() {
        Log.d("BleOperator", "start notifyRead");

        BluetoothGattService service = gatt.getService(getServiceUuid());
        if (service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(getNotifyUuid());
            setNotification(gatt, true, characteristic);
        }
    }


    private void stopNotifyRead() {
        Log.d("BleOperator", "stop notifyRead");

        BluetoothGattService service = gatt.getService(getServiceUuid());
        if (service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(getNotifyUuid());
            setNotification(gatt, false, characteristic);
        }
    }

    private void cancelTimeout() {
        timer.cancel();
    }

    /**
     * Closes both the pending connection handle and the established one. Notifications are
     * switched off before closing when they were enabled.
     */
    public void disconnect() {
        if (connectingGatt != null) {
            connectingGatt.close();
            connectingGatt = null;
        }
        if (gatt != null) {
            if (notifyEnabled) {
                stopNotifyRead();
            }
            gatt.close();
            gatt = null;
        }
    }

    public void connect(Context context, BluetoothDevice device, long timeout) {
        connect(context, device, timeout, true);
    }

    /**
     * Records CONNECT first so a timeout reports 11. The application context keeps the long-lived
     * GATT connection from holding the caller's context. The two-argument overload passes
     * autoConnect = true.
     */
    public void connect(Context context, BluetoothDevice device, long timeout, boolean autoConnect) {
        state = CONNECT;
        connectingGatt = device.connectGatt(context.getApplicationContext(), autoConnect, this);
        timer.startTimer(timeout);
    }

    public void send(CrcBlock block) {
        send(block, BleConfig.getInstance().getWriteTimeout());
    }

    /**
     * gatt is set only in onServicesDiscovered, so sending before discovery reports 12. The timer
     * is started before the first write, so it covers the whole packet sequence and not each
     * packet.
     */
    public void send(CrcBlock block, long timeout) {
        if (gatt == null) {
            reportStatus(12);
        } else {
            state = SEND;
            writeIndex = 0;
            writeQueue = PacketAssembler.split(block);
            BluetoothGattService service = gatt.getService(getServiceUuid());
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(getWriteUuid());
            timer.startTimer(timeout);
            writeNextPacket(gatt, characteristic);
        }
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    public void setServiceUuid(UUID uuid) {
        serviceUuid = uuid;
    }

    public void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    @Override
    public void onTimeout() {
        if (state == CONNECT) {
            reportStatus(11);
        } else if (state == SEND) {
            reportStatus(31);
        } else if (state == RECEIVE) {
            reportStatus(23);
        } else {
            // No known operation is recorded, so the timer is only cancelled and nothing is
            // reported.
            cancelTimeout();
        }
    }

    public void sendSplit(CrcBlock block) {
        sendSplit(block, BleConfig.getInstance().getWriteTimeout());
    }

    /**
     * Same flow as send, but PacketUtils.split cuts the payload into raw chunks of up to 20 bytes
     * instead of using the library framing.
     */
    public void sendSplit(CrcBlock block, long timeout) {
        if (gatt == null) {
            reportStatus(12);
        } else {
            state = SEND;
            writeIndex = 0;
            writeQueue = PacketUtils.split(block);
            BluetoothGattService service = gatt.getService(getServiceUuid());
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(getWriteUuid());
            timer.startTimer(timeout);
            writeNextPacket(gatt, characteristic);
        }
    }

    public void setUseLocalProtocol(boolean useLocalProtocol) {
        this.useLocalProtocol = useLocalProtocol;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public UUID getWriteUuid() {
        return writeUuid;
    }

    public UUID getNotifyUuid() {
        return notifyUuid;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        Logger.logInfoWithTag("BleOperator", "--------- onCharacteristicChanged --------");
        handleData(characteristic, false);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        String fromDevice = HexUtils.bytesToHex(characteristic.getValue());
        Log.d("BleOperator", gatt.getDevice().getName() + "   recieved " + fromDevice + " status: " + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            handleData(characteristic, true);
        } else {
            reportStatus(20);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        super.onCharacteristicWrite(gatt, characteristic, status);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            writeNextPacket(gatt, characteristic);
        } else {
            reportStatus(30);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);

        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.e("BleOperator", "Cannot connect device with error status: " + status);
            reportStatus(10);
            return;
        }

        if (newState == BluetoothGatt.STATE_CONNECTED) {
            gatt.discoverServices();
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            cancelTimeout();
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        this.gatt = gatt;
        connectingGatt = null;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (notifyEnabled) {
                startNotifyRead();
            }
            reportResult(1, null);
        }
    }
}
