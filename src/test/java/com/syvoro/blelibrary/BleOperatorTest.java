package com.syvoro.blelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.syvoro.blelibrary.exception.CRCErrorException;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;
import com.syvoro.blelibrary.uuid.BleUuids;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleOperatorTest {

    private static final String MAC = "00:11:22:33:AA:BB";

    @Before
    public void attachTraceHost() {
        TraceHost.attach();
    }

    /** Plays the lock: collects the frames written to it and notifies its answer block. */
    private static final class StandInLock extends BluetoothGattCallback {
        final BleOperator operator;
        final BluetoothGattCharacteristic notify;
        final List<HbPacket> received = new ArrayList<>();
        String command;
        String answer;

        StandInLock(BleOperator operator, BluetoothGattCharacteristic notify) {
            this.operator = operator;
            this.notify = notify;
        }

        /** Like a real stack, the write is acknowledged later, not inside writeCharacteristic. */
        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            final byte[] frame = characteristic.getValue().clone();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    operator.onCharacteristicWrite(gatt, characteristic, status);
                    receive(gatt, frame);
                }
            });
        }

        private void receive(BluetoothGatt gatt, byte[] frame) {
            try {
                HbPacket packet = new HbPacket().decode(frame);
                received.add(packet);
                if (packet.isLast()) {
                    command = PacketAssembler.merge(received).toHex();
                    for (HbPacket answerFrame : PacketAssembler.split(new CrcBlock(answer))) {
                        notify.setValue(answerFrame.toBytes());
                        operator.onCharacteristicChanged(gatt, notify);
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void commandIsSplitSentToTheLockAndItsAnswerDecoded() {
        final List<String> messages = new ArrayList<>();
        BleOperator operator = new BleOperator(new StatusCallback() {
            @Override
            public void onStatusMessage(int statusCode, String message) {
                messages.add(statusCode + ":" + message);
            }

            @Override
            public void setStatus(int status) {
                messages.add("status:" + status);
            }
        });
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(MAC);
        BluetoothGattService service = new BluetoothGattService(BleUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleUuids.WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleUuids.NOTIFY_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);

        operator.connect(RuntimeEnvironment.getApplication(), device);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        StandInLock lock = new StandInLock(operator, notify);
        lock.answer = "A1000102030405060708090A0B0C0D0E0F10";
        shadowOf(gatt).setGattCallback(lock);
        String command = "0102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E";
        operator.write(new CrcBlock(command));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, lock.received.size());
        assertEquals(command, lock.command.toUpperCase());
        assertTrue(messages.toString(), messages.contains("1:null"));
        assertTrue(messages.toString(), messages.contains("3:" + lock.answer));
    }

    @Test
    public void aLinkThatFailsBeforeDiscoveryIsReleasedOnClose() {
        final List<String> messages = new ArrayList<>();
        BleOperator operator = new BleOperator(new StatusCallback() {
            @Override
            public void onStatusMessage(int statusCode, String message) {
                messages.add(statusCode + ":" + message);
            }

            @Override
            public void setStatus(int status) {
                messages.add("status:" + status);
            }
        });
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(MAC);
        operator.connect(RuntimeEnvironment.getApplication(), device);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(device).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(messages.toString(), messages.contains("status:10"));
        operator.close();
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void aRejectedFirstWriteReportsOnlyTheWriteError() throws Exception {
        final List<String> messages = new ArrayList<>();
        BleOperator operator = new BleOperator(new StatusCallback() {
            @Override
            public void onStatusMessage(int statusCode, String message) {
                messages.add(statusCode + ":" + message);
            }

            @Override
            public void setStatus(int status) {
                messages.add("status:" + status);
            }
        });
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(MAC);
        BluetoothGattService service = new BluetoothGattService(BleUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        operator.connect(RuntimeEnvironment.getApplication(), device);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);
        operator.writeWithTimeout(new CrcBlock("0A0B0C"), 100);
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[1:null, status:30]", messages.toString());
    }

    @Test(expected = CRCErrorException.class)
    public void frameWithBrokenCrcIsRejected() throws Exception {
        byte[] frame = PacketAssembler.split(new CrcBlock("0A0B0C")).get(0).toBytes();
        frame[frame.length - 1] ^= 0x01;
        new HbPacket().decode(frame);
    }

    @Test(expected = CRCErrorException.class)
    public void blockWhoseFramesDoNotMatchItsCrcIsRejected() throws Exception {
        List<HbPacket> frames = PacketAssembler.split(new CrcBlock("000102030405060708090A0B0C0D0E0F1011"));
        List<HbPacket> decoded = new ArrayList<>();
        HbPacket forged = new HbPacket().encode(13, true, new HbPacket.Payload().withData(new byte[]{0x7F, 0x10, 0x11}));
        decoded.add(new HbPacket().decode(frames.get(0).toBytes()));
        decoded.add(new HbPacket().decode(forged.toBytes()));
        PacketAssembler.merge(decoded);
    }
}
